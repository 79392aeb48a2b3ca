/*
 * Gives typed access to the item_store_child layout: a CardView root holding an ImageView and four
 * TextViews. The inflate overloads create the tree and delegate to bind, which resolves
 * iv_product, tv_price_new, tv_price_old, tv_product and tv_share_money in that order. The root
 * must be a CardView, and getRoot returns that type.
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

public final class ItemStoreChildBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvPriceNew;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvShareMoney;

  /**
   * Arguments are stored as given with no checks; the four TextView arguments share a type, so
   * direct callers must keep the order price new, price old, product, share money.
   */
  public ItemStoreChildBinding(@NonNull CardView rootView, @NonNull ImageView ivProduct,
      @NonNull TextView tvPriceNew, @NonNull TextView tvPriceOld, @NonNull TextView tvProduct,
      @NonNull TextView tvShareMoney) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvPriceNew = tvPriceNew;
    this.tvPriceOld = tvPriceOld;
    this.tvProduct = tvProduct;
    this.tvShareMoney = tvShareMoney;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned root is the CardView itself rather than the parent, which
    // bind then casts.
    View root = inflater.inflate(R.layout.item_store_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreChildBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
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
      TextView tvShareMoney = rootView.findViewById(id);
      if (tvShareMoney == null) {
        break missingId;
      }

      // Casting to CardView fails with ClassCastException if the root is any other view type, even
      // when all five children were found.
      return new ItemStoreChildBinding((CardView) rootView, ivProduct, tvPriceNew, tvPriceOld,
          tvProduct, tvShareMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
