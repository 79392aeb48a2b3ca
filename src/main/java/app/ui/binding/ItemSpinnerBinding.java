/*
 * Gives typed access to the image and text view of the item_spinner layout. The inflate methods
 * create the tree and hand it to bind, which finds iv_spinner then tv_spinner and throws naming
 * the first one absent; otherwise it returns a holder wrapping the ConstraintLayout root.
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

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivSpinner;

  @NonNull
  public final TextView tvSpinner;

  public ItemSpinnerBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivSpinner,
      @NonNull TextView tvSpinner) {
    this.root = root;
    this.ivSpinner = ivSpinner;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attachToParent true requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_spinner;
      ImageView ivSpinner = rootView.findViewById(id);
      if (ivSpinner == null) {
        break missingId;
      }

      id = R.id.tv_spinner;
      TextView tvSpinner = rootView.findViewById(id);
      if (tvSpinner == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here instead of the missing-view
      // error.
      return new ItemSpinnerBinding((ConstraintLayout) rootView, ivSpinner, tvSpinner);
    }
    // With both views absent, only iv_spinner is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
