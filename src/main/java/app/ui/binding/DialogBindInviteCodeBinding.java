/*
 * Gives typed access to the dialog_bind_invite_code layout: an EditText, an ImageView and a
 * ShapeTextView under a ConstraintLayout root. Callers either inflate the layout through one of
 * the inflate overloads or pass an existing root to bind. Both routes check the three children in
 * the order et_code, iv_bg, tv_bind and report the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.ShapeTextView;

public final class DialogBindInviteCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeTextView tvBind;

  public DialogBindInviteCodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull ImageView ivBg, @NonNull ShapeTextView tvBind) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBg = ivBg;
    this.tvBind = tvBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root has no parent and no layout
   * params taken from one.
   */
  @NonNull
  public static DialogBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bind_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view tree inflated elsewhere, provided its root is a ConstraintLayout
   * containing the three IDs.
   */
  @NonNull
  public static DialogBindInviteCodeBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      ShapeTextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null, so every field of the binding is
      // set.
      return new DialogBindInviteCodeBinding((ConstraintLayout) rootView, etCode, ivBg, tvBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
