/*
 * Binds an item layout holding a product image and two price TextViews under a ConstraintLayout
 * root. bind resolves iv_product, tv_price_new and tv_price_old by id in that order and throws on
 * the first missing one; the inflate overloads only create the tree it works on.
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

public final class ItemFamousChildBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView tvPriceNew;

  @NonNull
  public final TextView tvPriceOld;

  public ItemFamousChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productImage, @NonNull TextView tvPriceNew,
      @NonNull TextView tvPriceOld) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.tvPriceNew = tvPriceNew;
    this.tvPriceOld = tvPriceOld;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamousChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; if the item is later added to a container without explicit
    // params, it gets that container's default LayoutParams rather than the sizes in the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamousChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the layout's size attributes become LayoutParams, while attachToRoot
    // false keeps the returned view as the item root.
    View root = inflater.inflate(R.layout.item_famous_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamousChildBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_product;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemFamousChildBinding((ConstraintLayout) rootView, productImage, tvPriceNew,
          tvPriceOld);
    }
    // Example: an item tree missing only tv_price_old passes the first two lookups and reports
    // tv_price_old's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
