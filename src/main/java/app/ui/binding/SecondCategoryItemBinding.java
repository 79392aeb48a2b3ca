/*
 * Binds the second-level category item, a circular image and a label under a ConstraintLayout
 * root. Inflate builds the tree and passes it to bind, which requires both children. If either one
 * is missing, bind throws a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.CircleImageView;

public final class SecondCategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivCat;

  @NonNull
  public final TextView tvCat;

  public SecondCategoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivCat,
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
  public static SecondCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only sets up the root's layout parameters. The root
    // joins the parent below only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_second_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondCategoryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // iv_cat is checked before tv_cat, so when both are absent the message names iv_cat.
    missingId: {
      id = R.id.iv_cat;
      CircleImageView ivCat = rootView.findViewById(id);
      if (ivCat == null) {
        break missingId;
      }

      id = R.id.tv_cat;
      TextView tvCat = rootView.findViewById(id);
      if (tvCat == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SecondCategoryItemBinding((ConstraintLayout) rootView, ivCat, tvCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
