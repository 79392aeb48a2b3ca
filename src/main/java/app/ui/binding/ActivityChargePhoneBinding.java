/*
 * Holds typed references to the 26 child views of the activity_charge_phone layout and to its
 * ConstraintLayout root, so a screen can reach them without doing its own lookups. Either inflate
 * overload builds the tree and passes it to bind. bind finds each child by id in a fixed order,
 * stops at the first one that is absent, and calls the constructor only when all of them are
 * present. The binding keeps only these references and changes no view; getRoot returns the same
 * root that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.ShapeTextView;
import com.zalterel.shop.view.TitleBar;

/**
 * Every field is final and set once in the constructor, so each instance describes exactly one
 * view tree.
 */
public final class ActivityChargePhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnCharge;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivAliType;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatType;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCharge;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tv_;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPhoneType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final View view;

  @NonNull
  public final View viewAli;

  @NonNull
  public final ConstraintLayout viewCharge;

  @NonNull
  public final View viewWechat;

  public ActivityChargePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnCharge, @NonNull EditText etPhone, @NonNull ImageView ivAli,
      @NonNull ImageView ivAliType, @NonNull ImageView ivBg, @NonNull ImageView ivBtn,
      @NonNull ImageView ivWechat, @NonNull ImageView ivWechatType,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutCharge,
      @NonNull View line, @NonNull View line1, @NonNull RecyclerView rv, @NonNull TitleBar title,
      @NonNull TextView tv_, @NonNull TextView tv, @NonNull TextView tvDes,
      @NonNull TextView tvPhoneType, @NonNull TextView tvPrice, @NonNull TextView tvRealMoney,
      @NonNull TextView tvTotal, @NonNull TextView tvVipPrice, @NonNull View view,
      @NonNull View viewAli, @NonNull ConstraintLayout viewCharge, @NonNull View viewWechat) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.etPhone = etPhone;
    this.ivAli = ivAli;
    this.ivAliType = ivAliType;
    this.ivBg = ivBg;
    this.ivBtn = ivBtn;
    this.ivWechat = ivWechat;
    this.ivWechatType = ivWechatType;
    this.layoutBottom = layoutBottom;
    this.layoutCharge = layoutCharge;
    this.line = line;
    this.line1 = line1;
    this.rv = rv;
    this.title = title;
    this.tv_ = tv_;
    this.tv = tv;
    this.tvDes = tvDes;
    this.tvPhoneType = tvPhoneType;
    this.tvPrice = tvPrice;
    this.tvRealMoney = tvRealMoney;
    this.tvTotal = tvTotal;
    this.tvVipPrice = tvVipPrice;
    this.view = view;
    this.viewAli = viewAli;
    this.viewCharge = viewCharge;
    this.viewWechat = viewWechat;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the class bind cast the root to, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and the
    // view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view, because with true it returns the
    // parent rather than the inflated root that bind needs; passing the parent still lets layout
    // parameters be built for its type.
    View root = inflater.inflate(R.layout.activity_charge_phone, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. findViewById checks the root itself and its
   * descendants, and a view found under a listed id but of another class fails with
   * ClassCastException at its assignment rather than being reported as missing.
   */
  @NonNull
  public static ActivityChargePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it holds the id that was just searched.
      // Example: if btn_charge is found but et_phone is not, id is R.id.et_phone when the block is
      // left, and the remaining 24 lookups never run.
      id = R.id.btn_charge;
      ShapeTextView btnCharge = rootView.findViewById(id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = rootView.findViewById(id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_ali_type;
      ImageView ivAliType = rootView.findViewById(id);
      if (ivAliType == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat_type;
      ImageView ivWechatType = rootView.findViewById(id);
      if (ivWechatType == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_charge;
      ConstraintLayout layoutCharge = rootView.findViewById(id);
      if (layoutCharge == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextView tv_ = rootView.findViewById(id);
      if (tv_ == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_phone_type;
      TextView tvPhoneType = rootView.findViewById(id);
      if (tvPhoneType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = rootView.findViewById(id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_ali;
      View viewAli = rootView.findViewById(id);
      if (viewAli == null) {
        break missingId;
      }

      id = R.id.view_charge;
      ConstraintLayout viewCharge = rootView.findViewById(id);
      if (viewCharge == null) {
        break missingId;
      }

      id = R.id.view_wechat;
      View viewWechat = rootView.findViewById(id);
      if (viewWechat == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast also requires rootView itself to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityChargePhoneBinding((ConstraintLayout) rootView, btnCharge, etPhone, ivAli,
          ivAliType, ivBg, ivBtn, ivWechat, ivWechatType, layoutBottom, layoutCharge, line, line1,
          rv, title, tv_, tv, tvDes, tvPhoneType, tvPrice, tvRealMoney, tvTotal, tvVipPrice, view,
          viewAli, viewCharge, viewWechat);
    }
    // Turns the numeric id into its full resource name in package:type/entry form; an id these
    // resources do not know makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null or a partly filled binding: an absent view surfaces here, with its
    // id name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
