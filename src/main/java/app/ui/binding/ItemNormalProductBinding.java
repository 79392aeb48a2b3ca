/*
 * Binds the item_normal_product layout, whose root is a CardView holding a product ImageView, six
 * TextViews and a ShapeTextView. Both inflate overloads end in bind. bind finds the eight children
 * by id in a fixed order. It returns a binding only when all eight exist; otherwise it throws a
 * NullPointerException naming the first id that is missing.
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
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.ShapeTextView;

public final class ItemNormalProductBinding implements ViewBinding {
  /**
   * The root is a CardView rather than a ConstraintLayout, so getRoot returns that type.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvPriceNew;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final ShapeTextView tvShareMoney;

  @NonNull
  public final TextView tvSoldNum;

  /**
   * Stores the root and the eight children without checking them; bind does the checking.
   */
  public ItemNormalProductBinding(@NonNull CardView rootView, @NonNull ImageView ivProduct,
      @NonNull TextView tvCoupon, @NonNull TextView tvFrom, @NonNull TextView tvPriceNew,
      @NonNull TextView tvPriceOld, @NonNull TextView tvProduct,
      @NonNull ShapeTextView tvShareMoney, @NonNull TextView tvSoldNum) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvCoupon = tvCoupon;
    this.tvFrom = tvFrom;
    this.tvPriceNew = tvPriceNew;
    this.tvPriceOld = tvPriceOld;
    this.tvProduct = tvProduct;
    this.tvShareMoney = tvShareMoney;
    this.tvSoldNum = tvSoldNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_normal_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in field order, and the first one that returns null ends the block.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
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

      // The assignment casts the result to ShapeTextView; a different view class under this id
      // throws ClassCastException.
      id = R.id.tv_share_money;
      ShapeTextView tvShareMoney = rootView.findViewById(id);
      if (tvShareMoney == null) {
        break missingId;
      }

      id = R.id.tv_sold_num;
      TextView tvSoldNum = rootView.findViewById(id);
      if (tvSoldNum == null) {
        break missingId;
      }

      // Succeeds only for a CardView root; any other root type makes this cast throw
      // ClassCastException.
      return new ItemNormalProductBinding((CardView) rootView, ivProduct, tvCoupon, tvFrom,
          tvPriceNew, tvPriceOld, tvProduct, tvShareMoney, tvSoldNum);
    }
    // For example, a missing tv_sold_num leaves id at R.id.tv_sold_num, and its resource name ends
    // up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
