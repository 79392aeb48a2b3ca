/*
 * Gives typed access to the views of the item_history_child layout, whose root is a CardView. The
 * inflate methods build the tree and pass it to bind, which resolves two images and four text
 * views by id in a fixed order and throws naming the first one absent. The holder is built only
 * when all six exist.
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

public final class ItemHistoryChildBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Typed as ShapeTextView, so tv_from must be that class or a subclass, or bind fails with
   * ClassCastException at its lookup.
   */
  @NonNull
  public final ShapeTextView tvFrom;

  @NonNull
  public final TextView tvPriceNew;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvProduct;

  /**
   * The last three parameters share the TextView type, so their order must match the call in bind
   * or the views would be swapped silently.
   */
  public ItemHistoryChildBinding(@NonNull CardView root, @NonNull ImageView ivProduct,
      @NonNull ImageView ivSelect, @NonNull ShapeTextView tvFrom, @NonNull TextView tvPriceNew,
      @NonNull TextView tvPriceOld, @NonNull TextView tvProduct) {
    this.root = root;
    this.ivProduct = ivProduct;
    this.ivSelect = ivSelect;
    this.tvFrom = tvFrom;
    this.tvPriceNew = tvPriceNew;
    this.tvPriceOld = tvPriceOld;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemHistoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; otherwise the parent only supplies layout
    // parameters and the root stays detached.
    View root = inflater.inflate(R.layout.item_history_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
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

      // A root that is not a CardView throws ClassCastException here, after all six lookups have
      // passed.
      return new ItemHistoryChildBinding((CardView) rootView, ivProduct, ivSelect, tvFrom,
          tvPriceNew, tvPriceOld, tvProduct);
    }
    // For example, if tv_price_old were the first absent view, the message would end with its name
    // in package:id/tv_price_old form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
