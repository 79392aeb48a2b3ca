/*
 * Binds the item_store_category layout, an ImageView and a TextView inside a ConstraintLayout
 * root, to typed fields. bind looks up iv_cat and then tv_cat and builds the binding only when
 * both exist.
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

public final class ItemStoreCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCat;

  @NonNull
  public final TextView tvCat;

  public ItemStoreCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCat,
      @NonNull TextView tvCat) {
    this.rootView = rootView;
    this.ivCat = ivCat;
    this.tvCat = tvCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params; attaching is a separate step below,
    // so the inflater returns the layout root, never the parent.
    View root = inflater.inflate(R.layout.item_store_category, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; attachToParent true with a null parent throws at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCategoryBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_cat;
      ImageView ivCat = rootView.findViewById(id);
      if (ivCat == null) {
        break missingId;
      }

      id = R.id.tv_cat;
      TextView tvCat = rootView.findViewById(id);
      if (tvCat == null) {
        break missingId;
      }

      return new ItemStoreCategoryBinding((ConstraintLayout) rootView, ivCat, tvCat);
    }
    // For instance, a layout lacking tv_cat gives a message ending in :id/tv_cat, prefixed with
    // the package of the R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
