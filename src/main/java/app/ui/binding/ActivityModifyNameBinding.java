/*
 * Wraps the activity_modify_name layout, exposing its ConstraintLayout root, an EditText and a
 * TitleBar as final fields. bind checks the EditText first and then the TitleBar, so when both are
 * missing the exception names et_name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.TitleBar;

public final class ActivityModifyNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TitleBar title;

  public ActivityModifyNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.etName = etName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding either way; when attachToParent is false, placing getRoot() into a
   * hierarchy is left to the caller.
   */
  @NonNull
  public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants, so the two children may sit at
   * any depth under the root.
   */
  @NonNull
  public static ActivityModifyNameBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityModifyNameBinding((ConstraintLayout) rootView, etName, title);
    }
    // getResourceName yields the full package:type/entry form, so a missing title view gives a
    // message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
