/*
 * Binds the item_flash_sale layout, whose root is a CardView holding one ImageView and seven text
 * views, one of them a ShapeTextView. Both inflate overloads pass the inflated root to bind. bind
 * finds the eight children in a fixed order and throws a NullPointerException naming the first
 * missing one. When all eight are present, bind builds the binding with every reference set, and
 * the final fields keep those references for the binding's lifetime.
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

public final class ItemFlashSaleBinding implements ViewBinding {
  /**
   * The layout root is a CardView, not a ConstraintLayout, and getRoot returns it with that type.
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

  /**
   * Typed as ShapeTextView, so the view with id tv_share_money must be that class or a subclass.
   */
  @NonNull
  public final ShapeTextView tvShareMoney;

  @NonNull
  public final TextView tvSoldNum;

  public ItemFlashSaleBinding(@NonNull CardView rootView, @NonNull ImageView ivProduct,
      @NonNull TextView tvCoupon, @NonNull TextView tvFrom, @NonNull TextView tvPriceNew,
      @NonNull TextView tvPriceOld, @NonNull TextView tvProduct, @NonNull ShapeTextView tvShareMoney,
      @NonNull TextView tvSoldNum) {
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
  public static ItemFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView root that bind expects; a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashSaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run iv_product, tv_coupon, tv_from, tv_price_new, tv_price_old, tv_product,
      // tv_share_money, tv_sold_num; a layout missing tv_from and tv_sold_num reports tv_from.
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

      id = R.id.tv_share_money;
      // The assignment casts the result of the generic findViewById, so a view of another type
      // under this id throws a ClassCastException here instead of taking the null branch.
      ShapeTextView tvShareMoney = rootView.findViewById(id);
      if (tvShareMoney == null) {
        break missingId;
      }

      id = R.id.tv_sold_num;
      TextView tvSoldNum = rootView.findViewById(id);
      if (tvSoldNum == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a CardView.
      return new ItemFlashSaleBinding((CardView) rootView, ivProduct, tvCoupon, tvFrom, tvPriceNew,
          tvPriceOld, tvProduct, tvShareMoney, tvSoldNum);
    }
    // The missing view is reported by resource name, for example "com.zalterel.shop:id/tv_coupon",
    // inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
