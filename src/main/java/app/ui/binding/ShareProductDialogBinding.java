/*
 * Binds the dialog_share_product layout, which holds thirteen views under a ConstraintLayout root:
 * one CardView, three ImageViews, six TextViews and three ShapeTextViews. inflate produces the
 * tree, and bind resolves every field by id and alone decides whether a binding exists. The fields
 * are final and set once, so a binding stays tied to the tree it was built from, and inflating
 * again means building a new binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.ShapeTextView;

public final class ShareProductDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ShapeTextView tvCopy;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final ShapeTextView tvFrom;

  @NonNull
  public final TextView tvPriceNew;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final ShapeTextView tvShare;

  /**
   * The thirteen children and the root arrive by position. Several share the TextView type, so a
   * reordered argument still compiles but binds the wrong view, and the call at the end of bind
   * must keep this order.
   */
  public ShareProductDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView ivClose, @NonNull ImageView ivCode, @NonNull ImageView ivProduct,
      @NonNull TextView tv, @NonNull TextView tvComment, @NonNull ShapeTextView tvCopy,
      @NonNull TextView tvFavor, @NonNull ShapeTextView tvFrom, @NonNull TextView tvPriceNew,
      @NonNull TextView tvPriceOld, @NonNull TextView tvProduct, @NonNull ShapeTextView tvShare) {
    this.rootView = rootView;
    this.card = card;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivProduct = ivProduct;
    this.tv = tv;
    this.tvComment = tvComment;
    this.tvCopy = tvCopy;
    this.tvFavor = tvFavor;
    this.tvFrom = tvFrom;
    this.tvPriceNew = tvPriceNew;
    this.tvPriceOld = tvPriceOld;
    this.tvProduct = tvProduct;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's LayoutParams at this step; whether the root is added
    // to it is decided by the flag below.
    View root = inflater.inflate(R.layout.dialog_share_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareProductDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card;
      // Each view found is rootView itself or one of its descendants, so every field points into
      // the same tree the caller displays.
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      // The field is typed ShapeTextView, so a plain TextView carrying tv_copy throws
      // ClassCastException here rather than the missing-view exception.
      ShapeTextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextView tvFavor = rootView.findViewById(id);
      if (tvFavor == null) {
        break missingId;
      }

      id = R.id.tv_from;
      ShapeTextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_price_new;
      TextView tvPriceNew = rootView.findViewById(id);
      if (tvPriceNew == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = rootView.findViewById(id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ShapeTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      return new ShareProductDialogBinding((ConstraintLayout) rootView, card, ivClose, ivCode,
          ivProduct, tv, tvComment, tvCopy, tvFavor, tvFrom, tvPriceNew, tvPriceOld, tvProduct,
          tvShare);
    }
    // Only one id is ever reported: if a layout lacks both iv_code and tv_share, bind fails on
    // iv_code, because the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
