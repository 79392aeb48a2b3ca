/*
 * Gives typed access to the fragment_mine layout, whose root is a SwipeRefreshLayout. The inflate
 * methods build the tree and hand it to bind, which resolves 40 child views by id in a fixed
 * order, casts the root part way through, and throws on the first id it cannot find. Only when
 * every lookup succeeds is the immutable holder built. The root is exposed twice, as refreshLayout
 * and rootLayout, and both fields point to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalterel.shop.R;
import com.zalterel.shop.view.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Set from the root passed to bind and returned by getRoot; it is the same object as rootLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Field names do not mirror the ids: btnImage is filled from iv_btn. Each field's id is fixed
   * only by its lookup in bind, so renaming a field here does not change which view it receives.
   */
  @NonNull
  public final ImageView btnImage;

  @NonNull
  public final ImageView editImage;

  /**
   * Typed as CircleImageView, so the view with id iv_header must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView headerImage;

  @NonNull
  public final ImageView inviteImage;

  @NonNull
  public final ImageView msgImage;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final ImageView topImage;

  /**
   * Typed ConstraintLayout, so layout_money must be that class for its lookup in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout moneyLayout;

  /**
   * The six divider fields are plain View, so any widget carrying the ids line1 through line4
   * satisfies them; bind only checks that they exist.
   */
  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView1_1;

  @NonNull
  public final View dividerView1_2;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final View dividerView3;

  @NonNull
  public final View dividerView4;

  /**
   * A second handle on the root, not found by id; bind passes the same cast root for both this
   * field and refreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout rootLayout;

  @NonNull
  public final RecyclerView recRecycler;

  @NonNull
  public final RecyclerView serviceRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * text and text1 come from the ids tv and tv_1. The other TextView fields follow their tv_ ids,
   * with the ids ending in _str feeding the fields named with Label.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView collectNumText;

  @NonNull
  public final TextView dayMoneyLabel;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView officialMoneyText;

  @NonNull
  public final TextView officialMoneyLabel;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final TextView seeNumText;

  @NonNull
  public final TextView todayMoneyText;

  @NonNull
  public final TextView totalMoneyText;

  @NonNull
  public final TextView totalMoneyLabel;

  @NonNull
  public final TextView vipPriceText;

  /**
   * Unlike the other view_ fields, this one is typed ConstraintLayout, so view_charge must be a
   * ConstraintLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout chargeLayout;

  /**
   * collectView, historyView and orderView are plain View and accept any widget with their view_
   * ids.
   */
  @NonNull
  public final View collectView;

  @NonNull
  public final View historyView;

  @NonNull
  public final View orderView;

  /**
   * Parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share a type, so a swap would still compile but silently bind the wrong views.
   */
  public FragmentMineBinding(@NonNull SwipeRefreshLayout refreshLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnImage,
      @NonNull ImageView editImage, @NonNull CircleImageView headerImage,
      @NonNull ImageView inviteImage, @NonNull ImageView msgImage,
      @NonNull ImageView settingImage, @NonNull ImageView topImage,
      @NonNull ConstraintLayout moneyLayout, @NonNull View dividerView1,
      @NonNull View dividerView1_1, @NonNull View dividerView1_2, @NonNull View dividerView2,
      @NonNull View dividerView3, @NonNull View dividerView4,
      @NonNull SwipeRefreshLayout rootLayout, @NonNull RecyclerView recRecycler,
      @NonNull RecyclerView serviceRecycler, @NonNull Toolbar toolbar,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView collectText,
      @NonNull TextView collectNumText, @NonNull TextView dayMoneyLabel,
      @NonNull TextView historyText, @NonNull TextView idText, @NonNull TextView moreText,
      @NonNull TextView nameText, @NonNull TextView officialMoneyText,
      @NonNull TextView officialMoneyLabel, @NonNull TextView orderText,
      @NonNull TextView orderNumText, @NonNull TextView seeNumText,
      @NonNull TextView todayMoneyText, @NonNull TextView totalMoneyText,
      @NonNull TextView totalMoneyLabel, @NonNull TextView vipPriceText,
      @NonNull ConstraintLayout chargeLayout, @NonNull View collectView,
      @NonNull View historyView, @NonNull View orderView) {
    this.refreshLayout = refreshLayout;
    this.appBarLayout = appBarLayout;
    this.btnImage = btnImage;
    this.editImage = editImage;
    this.headerImage = headerImage;
    this.inviteImage = inviteImage;
    this.msgImage = msgImage;
    this.settingImage = settingImage;
    this.topImage = topImage;
    this.moneyLayout = moneyLayout;
    this.dividerView1 = dividerView1;
    this.dividerView1_1 = dividerView1_1;
    this.dividerView1_2 = dividerView1_2;
    this.dividerView2 = dividerView2;
    this.dividerView3 = dividerView3;
    this.dividerView4 = dividerView4;
    this.rootLayout = rootLayout;
    this.recRecycler = recRecycler;
    this.serviceRecycler = serviceRecycler;
    this.toolbar = toolbar;
    this.text = text;
    this.text1 = text1;
    this.collectText = collectText;
    this.collectNumText = collectNumText;
    this.dayMoneyLabel = dayMoneyLabel;
    this.historyText = historyText;
    this.idText = idText;
    this.moreText = moreText;
    this.nameText = nameText;
    this.officialMoneyText = officialMoneyText;
    this.officialMoneyLabel = officialMoneyLabel;
    this.orderText = orderText;
    this.orderNumText = orderNumText;
    this.seeNumText = seeNumText;
    this.todayMoneyText = todayMoneyText;
    this.totalMoneyText = totalMoneyText;
    this.totalMoneyLabel = totalMoneyLabel;
    this.vipPriceText = vipPriceText;
    this.chargeLayout = chargeLayout;
    this.collectView = collectView;
    this.historyView = historyView;
    this.orderView = orderView;
  }

  /**
   * Returns refreshLayout; rootLayout holds the same view.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return refreshLayout;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. attachToParent true requires a
    // non-null parent, since adding is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run top to bottom; if several views are missing, only the first in this order is
    // reported, e.g. appBarLayout before iv_btn.
    missingId: {
      // findViewById searches the root and all its descendants, so these views may be nested at
      // any depth inside the layout.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView btnImage = rootView.findViewById(id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView editImage = rootView.findViewById(id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView inviteImage = rootView.findViewById(id);
      if (inviteImage == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView msgImage = rootView.findViewById(id);
      if (msgImage == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView settingImage = rootView.findViewById(id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.layout_money;
      ConstraintLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      // Only presence is checked for the line ids; their class does not matter.
      id = R.id.line1;
      View dividerView1 = rootView.findViewById(id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.line1_1;
      View dividerView1_1 = rootView.findViewById(id);
      if (dividerView1_1 == null) {
        break missingId;
      }

      id = R.id.line1_2;
      View dividerView1_2 = rootView.findViewById(id);
      if (dividerView1_2 == null) {
        break missingId;
      }

      id = R.id.line2;
      View dividerView2 = rootView.findViewById(id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View dividerView3 = rootView.findViewById(id);
      if (dividerView3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View dividerView4 = rootView.findViewById(id);
      if (dividerView4 == null) {
        break missingId;
      }

      // The root is cast between the line4 and rv_rec lookups. A root of another class therefore
      // throws ClassCastException only once the first fifteen views exist, and before the
      // remaining ones are checked.
      SwipeRefreshLayout rootLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rv_rec;
      RecyclerView recRecycler = rootView.findViewById(id);
      if (recRecycler == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView serviceRecycler = rootView.findViewById(id);
      if (serviceRecycler == null) {
        break missingId;
      }

      // Needs the AndroidX Toolbar class; a platform Toolbar at tool_bar would fail the assignment
      // with ClassCastException.
      id = R.id.tool_bar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView collectText = rootView.findViewById(id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView collectNumText = rootView.findViewById(id);
      if (collectNumText == null) {
        break missingId;
      }

      id = R.id.tv_day_money_str;
      TextView dayMoneyLabel = rootView.findViewById(id);
      if (dayMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView historyText = rootView.findViewById(id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView idText = rootView.findViewById(id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_official_money;
      TextView officialMoneyText = rootView.findViewById(id);
      if (officialMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_official_money_str;
      TextView officialMoneyLabel = rootView.findViewById(id);
      if (officialMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView orderText = rootView.findViewById(id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView orderNumText = rootView.findViewById(id);
      if (orderNumText == null) {
        break missingId;
      }

      id = R.id.tv_see_num;
      TextView seeNumText = rootView.findViewById(id);
      if (seeNumText == null) {
        break missingId;
      }

      id = R.id.tv_today_money;
      TextView todayMoneyText = rootView.findViewById(id);
      if (todayMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView totalMoneyText = rootView.findViewById(id);
      if (totalMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_total_money_str;
      TextView totalMoneyLabel = rootView.findViewById(id);
      if (totalMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView vipPriceText = rootView.findViewById(id);
      if (vipPriceText == null) {
        break missingId;
      }

      // The only view_ lookup that demands a specific class; the next three accept any View.
      id = R.id.view_charge;
      ConstraintLayout chargeLayout = rootView.findViewById(id);
      if (chargeLayout == null) {
        break missingId;
      }

      id = R.id.view_collect;
      View collectView = rootView.findViewById(id);
      if (collectView == null) {
        break missingId;
      }

      id = R.id.view_history;
      View historyView = rootView.findViewById(id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.view_order;
      View orderView = rootView.findViewById(id);
      if (orderView == null) {
        break missingId;
      }

      // rootLayout is passed twice, first as refreshLayout and again as rootLayout; the other 40
      // arguments follow the constructor order.
      return new FragmentMineBinding(rootLayout, appBarLayout, btnImage, editImage,
          headerImage, inviteImage, msgImage, settingImage, topImage, moneyLayout,
          dividerView1, dividerView1_1, dividerView1_2, dividerView2, dividerView3,
          dividerView4, rootLayout, recRecycler, serviceRecycler, toolbar, text, text1,
          collectText, collectNumText, dayMoneyLabel, historyText, idText, moreText, nameText,
          officialMoneyText, officialMoneyLabel, orderText, orderNumText, seeNumText,
          todayMoneyText, totalMoneyText, totalMoneyLabel, vipPriceText, chargeLayout,
          collectView, historyView, orderView);
    }
    // getResourceName turns the stored int into a readable name; e.g. if tv_vip_price were the
    // first absent view, the message would end with package:id/tv_vip_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
