/*
 * Gives typed access to the three ShapeTextView children of the dialog_select_photo layout, kept
 * in the fields tvAlbum, tvCamera and tvCancel, plus its ConstraintLayout root. Both inflate
 * overloads build the layout and pass its root to bind. bind fetches each child by id in a fixed
 * order and either constructs the binding or throws NullPointerException naming the first absent
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.ShapeTextView;

public final class SelectPhotoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvAlbum;

  @NonNull
  public final ShapeTextView tvCamera;

  @NonNull
  public final ShapeTextView tvCancel;

  public SelectPhotoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvAlbum, @NonNull ShapeTextView tvCamera,
      @NonNull ShapeTextView tvCancel) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent, the root gets no parent-derived
    // LayoutParams and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_photo, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_album;
      ShapeTextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      // findViewById is generic, so a view with this id whose type is not ShapeTextView throws
      // ClassCastException at this assignment, before the null check is reached.
      ShapeTextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, even when all three children were found.
      return new SelectPhotoDialogBinding((ConstraintLayout) rootView, tvAlbum, tvCamera, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
