/*
 * Binds the activity_my_money layout, whose root is a ConstraintLayout, to one final field per
 * child view: image views, plain Views, a TitleBar, text views, custom text widgets and a nested
 * ConstraintLayout. Both inflate overloads inflate the layout and forward it to bind, and bind can
 * also wrap a hierarchy the caller already holds. bind looks up every child by id in a fixed order
 * and calls the constructor only once all of them have been found, so a binding built that way
 * holds no null field. The first id that cannot be found is turned into its resource name and
 * thrown in a NullPointerException, and later ids are not checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.CustomTextSwitcher;
import com.zalterel.shop.view.ShapeTextView;
import com.zalterel.shop.view.TitleBar;

public final class MyMoneyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Read from R.id.iv_cash. The icon fields take iv_ ids that differ from their field names, so
   * renaming a field does not change the layout id it reads.
   */
  @NonNull
  public final ImageView cashIcon;

  @NonNull
  public final ImageView earnIcon;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final ImageView partnerIcon;

  /**
   * Typed only as View, so any view class under R.id.line1 satisfies the lookup and no narrower
   * type is checked.
   */
  @NonNull
  public final View line1;

  /**
   * Read from R.id.line1_1, and line1B from R.id.line1_2. The A and B suffixes pair with the _1
   * and _2 ids, as in line3A to line3_1, line4A to line4_1 and line4B to line4_2.
   */
  @NonNull
  public final View line1A;

  @NonNull
  public final View line1B;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line3A;

  @NonNull
  public final View line4;

  @NonNull
  public final View line4A;

  @NonNull
  public final View line4B;

  /**
   * Must be a TitleBar under R.id.title. Any other class there fails the cast at lookup with a
   * ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvCashMoney;

  @NonNull
  public final TextView tvDayMoneyStr;

  @NonNull
  public final TextView tvDayOrder;

  @NonNull
  public final TextView tvDayOrderNum;

  @NonNull
  public final TextView tvDirectNum;

  @NonNull
  public final TextView tvDirectPartner;

  @NonNull
  public final TextView tvHisOrder;

  /**
   * tvInvite, tvOfficialDetail, tvTodayDetail, tvTotalDetail and tvUp are declared as
   * ShapeTextView. The layout must use that class for these ids, or bind fails at the assignment.
   */
  @NonNull
  public final ShapeTextView tvInvite;

  @NonNull
  public final TextView tvMore;

  /**
   * Despite the tv prefix, this is a CustomTextSwitcher read from R.id.tv_notice, not a plain
   * TextView.
   */
  @NonNull
  public final CustomTextSwitcher tvNotice;

  @NonNull
  public final TextView tvNuclearNum;

  @NonNull
  public final TextView tvNuclearPartner;

  @NonNull
  public final ShapeTextView tvOfficialDetail;

  @NonNull
  public final TextView tvOfficialMoney;

  @NonNull
  public final TextView tvOfficialMoneyStr;

  @NonNull
  public final TextView tvPartnerNum;

  @NonNull
  public final ShapeTextView tvTodayDetail;

  @NonNull
  public final TextView tvTodayMoney;

  @NonNull
  public final ShapeTextView tvTotalDetail;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyStr;

  @NonNull
  public final TextView tvTotalOrder;

  @NonNull
  public final TextView tvTotalOrderNum;

  @NonNull
  public final ShapeTextView tvUp;

  @NonNull
  public final TextView tvWeekOrder;

  @NonNull
  public final TextView tvWeekOrderNum;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final View viewDirect;

  /**
   * Unlike the other view_ fields, this one is typed as ConstraintLayout, so R.id.view_invite must
   * point at a ConstraintLayout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout viewInvite;

  @NonNull
  public final View viewNuclear;

  @NonNull
  public final View viewTotalOrder;

  /**
   * Stores each reference as given, with no null check; only bind guarantees that every argument
   * was found. Many neighbouring parameters share a type, so a swapped argument in a direct call
   * still compiles.
   */
  public MyMoneyBinding(@NonNull ConstraintLayout root, @NonNull ImageView cashIcon,
      @NonNull ImageView earnIcon, @NonNull ImageView noticeIcon, @NonNull ImageView orderIcon,
      @NonNull ImageView partnerIcon, @NonNull View line1, @NonNull View line1A, @NonNull View line1B,
      @NonNull View line2, @NonNull View line3, @NonNull View line3A, @NonNull View line4,
      @NonNull View line4A, @NonNull View line4B, @NonNull TitleBar title, @NonNull TextView tvAuth,
      @NonNull TextView tvCashMoney, @NonNull TextView tvDayMoneyStr, @NonNull TextView tvDayOrder,
      @NonNull TextView tvDayOrderNum, @NonNull TextView tvDirectNum,
      @NonNull TextView tvDirectPartner, @NonNull TextView tvHisOrder,
      @NonNull ShapeTextView tvInvite, @NonNull TextView tvMore,
      @NonNull CustomTextSwitcher tvNotice, @NonNull TextView tvNuclearNum,
      @NonNull TextView tvNuclearPartner, @NonNull ShapeTextView tvOfficialDetail,
      @NonNull TextView tvOfficialMoney, @NonNull TextView tvOfficialMoneyStr,
      @NonNull TextView tvPartnerNum, @NonNull ShapeTextView tvTodayDetail,
      @NonNull TextView tvTodayMoney, @NonNull ShapeTextView tvTotalDetail,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalMoneyStr,
      @NonNull TextView tvTotalOrder, @NonNull TextView tvTotalOrderNum, @NonNull ShapeTextView tvUp,
      @NonNull TextView tvWeekOrder, @NonNull TextView tvWeekOrderNum,
      @NonNull TextView tvWithdraw, @NonNull View viewDirect,
      @NonNull ConstraintLayout viewInvite, @NonNull View viewNuclear,
      @NonNull View viewTotalOrder) {
    this.root = root;
    this.cashIcon = cashIcon;
    this.earnIcon = earnIcon;
    this.noticeIcon = noticeIcon;
    this.orderIcon = orderIcon;
    this.partnerIcon = partnerIcon;
    this.line1 = line1;
    this.line1A = line1A;
    this.line1B = line1B;
    this.line2 = line2;
    this.line3 = line3;
    this.line3A = line3A;
    this.line4 = line4;
    this.line4A = line4A;
    this.line4B = line4B;
    this.title = title;
    this.tvAuth = tvAuth;
    this.tvCashMoney = tvCashMoney;
    this.tvDayMoneyStr = tvDayMoneyStr;
    this.tvDayOrder = tvDayOrder;
    this.tvDayOrderNum = tvDayOrderNum;
    this.tvDirectNum = tvDirectNum;
    this.tvDirectPartner = tvDirectPartner;
    this.tvHisOrder = tvHisOrder;
    this.tvInvite = tvInvite;
    this.tvMore = tvMore;
    this.tvNotice = tvNotice;
    this.tvNuclearNum = tvNuclearNum;
    this.tvNuclearPartner = tvNuclearPartner;
    this.tvOfficialDetail = tvOfficialDetail;
    this.tvOfficialMoney = tvOfficialMoney;
    this.tvOfficialMoneyStr = tvOfficialMoneyStr;
    this.tvPartnerNum = tvPartnerNum;
    this.tvTodayDetail = tvTodayDetail;
    this.tvTodayMoney = tvTodayMoney;
    this.tvTotalDetail = tvTotalDetail;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyStr = tvTotalMoneyStr;
    this.tvTotalOrder = tvTotalOrder;
    this.tvTotalOrderNum = tvTotalOrderNum;
    this.tvUp = tvUp;
    this.tvWeekOrder = tvWeekOrder;
    this.tvWeekOrderNum = tvWeekOrderNum;
    this.tvWithdraw = tvWithdraw;
    this.viewDirect = viewDirect;
    this.viewInvite = viewInvite;
    this.viewNuclear = viewNuclear;
    this.viewTotalOrder = viewTotalOrder;
  }

  /**
   * Returns the root passed to the constructor. Through bind that is rootView itself, cast to
   * ConstraintLayout.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root, so the root's layout_
    // attributes from the XML are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies the
    // root's layout params. Attaching is done by addView because inflating with attach true would
    // return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_my_money, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a child is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, including one inflated elsewhere.
   * rootView itself must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static MyMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this fixed order, which decides which id is reported when several are
      // missing. For example, if both iv_notice and tv_withdraw are absent, the block exits at
      // iv_notice and the message names only that id.
      id = R.id.iv_cash;
      // findViewById searches rootView and its descendants. The result type comes from the
      // variable, so a view of another class under this id throws ClassCastException before the
      // null check is reached.
      ImageView cashIcon = rootView.findViewById(id);
      if (cashIcon == null) {
        break missingId;
      }

      id = R.id.iv_earn;
      ImageView earnIcon = rootView.findViewById(id);
      if (earnIcon == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView noticeIcon = rootView.findViewById(id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView orderIcon = rootView.findViewById(id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.iv_partner;
      ImageView partnerIcon = rootView.findViewById(id);
      if (partnerIcon == null) {
        break missingId;
      }

      // Plain View lookups like this one, for line1 through line4_2 and the view_ ids except
      // view_invite, accept any view class and can fail only when the id is absent.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line1_1;
      View line1A = rootView.findViewById(id);
      if (line1A == null) {
        break missingId;
      }

      id = R.id.line1_2;
      View line1B = rootView.findViewById(id);
      if (line1B == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line3_1;
      View line3A = rootView.findViewById(id);
      if (line3A == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line4_1;
      View line4A = rootView.findViewById(id);
      if (line4A == null) {
        break missingId;
      }

      id = R.id.line4_2;
      View line4B = rootView.findViewById(id);
      if (line4B == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_cash_money;
      TextView tvCashMoney = rootView.findViewById(id);
      if (tvCashMoney == null) {
        break missingId;
      }

      id = R.id.tv_day_money_str;
      TextView tvDayMoneyStr = rootView.findViewById(id);
      if (tvDayMoneyStr == null) {
        break missingId;
      }

      id = R.id.tv_day_order;
      TextView tvDayOrder = rootView.findViewById(id);
      if (tvDayOrder == null) {
        break missingId;
      }

      id = R.id.tv_day_order_num;
      TextView tvDayOrderNum = rootView.findViewById(id);
      if (tvDayOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_direct_num;
      TextView tvDirectNum = rootView.findViewById(id);
      if (tvDirectNum == null) {
        break missingId;
      }

      id = R.id.tv_direct_partner;
      TextView tvDirectPartner = rootView.findViewById(id);
      if (tvDirectPartner == null) {
        break missingId;
      }

      id = R.id.tv_his_order;
      TextView tvHisOrder = rootView.findViewById(id);
      if (tvHisOrder == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      ShapeTextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      CustomTextSwitcher tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_nuclear_num;
      TextView tvNuclearNum = rootView.findViewById(id);
      if (tvNuclearNum == null) {
        break missingId;
      }

      id = R.id.tv_nuclear_partner;
      TextView tvNuclearPartner = rootView.findViewById(id);
      if (tvNuclearPartner == null) {
        break missingId;
      }

      id = R.id.tv_official_detail;
      ShapeTextView tvOfficialDetail = rootView.findViewById(id);
      if (tvOfficialDetail == null) {
        break missingId;
      }

      id = R.id.tv_official_money;
      TextView tvOfficialMoney = rootView.findViewById(id);
      if (tvOfficialMoney == null) {
        break missingId;
      }

      id = R.id.tv_official_money_str;
      TextView tvOfficialMoneyStr = rootView.findViewById(id);
      if (tvOfficialMoneyStr == null) {
        break missingId;
      }

      id = R.id.tv_partner_num;
      TextView tvPartnerNum = rootView.findViewById(id);
      if (tvPartnerNum == null) {
        break missingId;
      }

      id = R.id.tv_today_detail;
      ShapeTextView tvTodayDetail = rootView.findViewById(id);
      if (tvTodayDetail == null) {
        break missingId;
      }

      id = R.id.tv_today_money;
      TextView tvTodayMoney = rootView.findViewById(id);
      if (tvTodayMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_detail;
      ShapeTextView tvTotalDetail = rootView.findViewById(id);
      if (tvTotalDetail == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money_str;
      TextView tvTotalMoneyStr = rootView.findViewById(id);
      if (tvTotalMoneyStr == null) {
        break missingId;
      }

      id = R.id.tv_total_order;
      TextView tvTotalOrder = rootView.findViewById(id);
      if (tvTotalOrder == null) {
        break missingId;
      }

      id = R.id.tv_total_order_num;
      TextView tvTotalOrderNum = rootView.findViewById(id);
      if (tvTotalOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_up;
      ShapeTextView tvUp = rootView.findViewById(id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_week_order;
      TextView tvWeekOrder = rootView.findViewById(id);
      if (tvWeekOrder == null) {
        break missingId;
      }

      id = R.id.tv_week_order_num;
      TextView tvWeekOrderNum = rootView.findViewById(id);
      if (tvWeekOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.view_direct;
      View viewDirect = rootView.findViewById(id);
      if (viewDirect == null) {
        break missingId;
      }

      id = R.id.view_invite;
      ConstraintLayout viewInvite = rootView.findViewById(id);
      if (viewInvite == null) {
        break missingId;
      }

      id = R.id.view_nuclear;
      View viewNuclear = rootView.findViewById(id);
      if (viewNuclear == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every earlier check passed, so no
      // constructor argument is null.
      id = R.id.view_total_order;
      View viewTotalOrder = rootView.findViewById(id);
      if (viewTotalOrder == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a missing child is reported before a
      // wrong root type, which shows up here as ClassCastException.
      return new MyMoneyBinding((ConstraintLayout) rootView, cashIcon, earnIcon, noticeIcon,
          orderIcon, partnerIcon, line1, line1A, line1B, line2, line3, line3A, line4, line4A, line4B,
          title, tvAuth, tvCashMoney, tvDayMoneyStr, tvDayOrder, tvDayOrderNum, tvDirectNum,
          tvDirectPartner, tvHisOrder, tvInvite, tvMore, tvNotice, tvNuclearNum, tvNuclearPartner,
          tvOfficialDetail, tvOfficialMoney, tvOfficialMoneyStr, tvPartnerNum, tvTodayDetail,
          tvTodayMoney, tvTotalDetail, tvTotalMoney, tvTotalMoneyStr, tvTotalOrder, tvTotalOrderNum,
          tvUp, tvWeekOrder, tvWeekOrderNum, tvWithdraw, viewDirect, viewInvite, viewNuclear,
          viewTotalOrder);
    }
    // This line is reached only through a break, and id still holds the value of the failing
    // lookup. getResourceName returns the package:type/entry form, so a missing tv_up yields a
    // name ending in id/tv_up. It throws Resources.NotFoundException if id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates out of both inflate methods. Because the
    // binding is never built, this message is the only place the missing id is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
