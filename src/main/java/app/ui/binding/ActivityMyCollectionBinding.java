/*
 * Gives typed access to the views of the my-collection layout: an image and text pair, a
 * RecyclerView, a title bar, a delete control and a nested bottom layout. inflate builds the tree
 * from the layout resource and passes its root to bind. bind resolves six IDs in order and either
 * constructs the binding or throws naming the first ID it could not find. The binding holds
 * references only, and getRoot returns the top ConstraintLayout for display.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.ShapeTextView;
import com.zalterel.shop.view.TitleBar;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView allImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView allText;

  @NonNull
  public final ShapeTextView deleteButton;

  /**
   * A nested ConstraintLayout found by the id view_bottom, separate from root.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Parameter order matches the lookup order in bind, after the root.
   */
  public ActivityMyCollectionBinding(@NonNull ConstraintLayout root, @NonNull ImageView allImage,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar, @NonNull TextView allText,
      @NonNull ShapeTextView deleteButton, @NonNull ConstraintLayout bottomLayout) {
    this.root = root;
    this.allImage = allImage;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.allText = allText;
    this.deleteButton = deleteButton;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned; a non-null parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // Each failed lookup breaks to the throw below; only a full pass of all six reaches the
    // constructor. If rv and tv_delete are both missing, rv is the one reported because it is
    // checked first.
    missingId: {
      id = R.id.iv_all;
      ImageView allImage = rootView.findViewById(id);
      if (allImage == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView allText = rootView.findViewById(id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // raised.
      return new ActivityMyCollectionBinding((ConstraintLayout) rootView, allImage, recyclerView,
          titleBar, allText, deleteButton, bottomLayout);
    }
    // id keeps the last ID tried, which is the missing one, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
