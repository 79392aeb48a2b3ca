/*
 * Gives typed access to the views of the activity_about_us layout. Either inflate method builds
 * the view tree, optionally adds it to a parent, and passes it to bind. bind finds the logo image,
 * title bar and two text views by id in a fixed order and stops at the first one that is absent.
 * The result keeps the root and each child in final fields, so callers reach them without
 * searching the tree again.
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
import com.zalterel.shop.view.TitleBar;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvVersion;

  public ActivityAboutUsBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivLogo,
      @NonNull TitleBar title, @NonNull TextView tv, @NonNull TextView tvVersion) {
    this.root = root;
    this.ivLogo = ivLogo;
    this.title = title;
    this.tv = tv;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters, while adding is
    // done only by the check below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException, and only after all four children were found.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, ivLogo, title, tv,
          tvVersion);
    }
    // id still holds the failed lookup; if tv_version were the one absent, the message would end
    // with its full resource name in package:id/tv_version form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
