/*
 * Holds typed references to the views of the dialog_vip_charge layout: a root ConstraintLayout,
 * five image views, three plain views, two text views and a ShapeTextView. The inflate overloads
 * inflate the layout and hand its root to bind, which can also be called on a tree inflated
 * elsewhere. bind checks eleven ids in a fixed order and either returns a binding whose fields are
 * all non-null or throws, naming the first id it could not find.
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
import com.zalterel.shop.view.ShapeTextView;

public final class VipChargeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivAliType;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatType;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ShapeTextView tvCharge;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewAli;

  @NonNull
  public final View viewWechat;

  /**
   * Stores the views as given without checking them; only bind guarantees that none is null.
   */
  public VipChargeDialogBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivAli,
      @NonNull ImageView ivAliType, @NonNull ImageView ivClose, @NonNull ImageView ivWechat,
      @NonNull ImageView ivWechatType, @NonNull View line, @NonNull TextView tv, @NonNull ShapeTextView tvCharge,
      @NonNull TextView tvPrice, @NonNull View viewAli, @NonNull View viewWechat) {
    this.root = root;
    this.ivAli = ivAli;
    this.ivAliType = ivAliType;
    this.ivClose = ivClose;
    this.ivWechat = ivWechat;
    this.ivWechatType = ivWechatType;
    this.line = line;
    this.tv = tv;
    this.tvCharge = tvCharge;
    this.tvPrice = tvPrice;
    this.viewAli = viewAli;
    this.viewWechat = viewWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VipChargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipChargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that inflate returns this layout's root instead of the
    // parent; the parent, when non-null, only supplies layout params. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_vip_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipChargeDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block, and its id is reported.
    int id;
    missingId: {
      // Because ids are checked in this order, the reported id is the earliest missing one; for
      // example, if iv_ali and iv_ali_type are found but iv_close is absent, id holds
      // R.id.iv_close when the block is left.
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

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      // findViewById searches only this root and its descendants, so an id such as R.id.line
      // resolves to this layout's view even where other layouts use the same id.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      ShapeTextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_ali;
      View viewAli = rootView.findViewById(id);
      if (viewAli == null) {
        break missingId;
      }

      id = R.id.view_wechat;
      View viewWechat = rootView.findViewById(id);
      if (viewWechat == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new VipChargeDialogBinding((ConstraintLayout) rootView, ivAli, ivAliType, ivClose,
          ivWechat, ivWechatType, line, tv, tvCharge, tvPrice, viewAli, viewWechat);
    }
    // Turns the numeric id into its package:type/entry resource name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
