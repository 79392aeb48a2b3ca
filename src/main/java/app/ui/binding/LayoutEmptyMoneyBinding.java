/*
 * Inflates or binds the layout_empty_money layout and exposes its single image view through a
 * final field. Both inflate overloads build the tree, attach it only when asked, and finish in
 * bind. bind returns the binding once iv_empty is found, or throws a NullPointerException naming
 * that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalterel.shop.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the single image view of layout_empty_money, with the ConstraintLayout root returned by
 * getRoot().
 */
public final class LayoutEmptyMoneyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  public LayoutEmptyMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached regardless of the flag; parent, when given, only supplies layout params,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_empty_money, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      // iv_empty was found; the root must be a ConstraintLayout for the cast to succeed.
      return new LayoutEmptyMoneyBinding((ConstraintLayout) rootView, ivEmpty);
    }
    // Only R.id.iv_empty can reach here, since it is the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
