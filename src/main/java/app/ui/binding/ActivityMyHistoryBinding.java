/*
 * Binds the my-history layout's four child views, a RecyclerView, title bar, clear-all text and
 * delete control, to final fields beside its ConstraintLayout root. inflate creates the tree and
 * hands it to bind. bind resolves the four IDs in order and throws at the first one absent, so a
 * returned binding always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.ShapeTextView;
import com.zalterel.shop.view.TitleBar;

public final class ActivityMyHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView clearAllText;

  @NonNull
  public final ShapeTextView deleteButton;

  /**
   * Arguments arrive in the same order bind resolves them.
   */
  public ActivityMyHistoryBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar,
      @NonNull TextView clearAllText, @NonNull ShapeTextView deleteButton) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.clearAllText = clearAllText;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; attaching is handled
    // just below.
    View root = inflater.inflate(R.layout.activity_my_history, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // Breaking out of this block skips the constructor and lands on the throw; with tv_clear_all
    // and tv_delete both absent, tv_clear_all is reported as it is tried first.
    missingId: {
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

      id = R.id.tv_clear_all;
      TextView clearAllText = rootView.findViewById(id);
      if (clearAllText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ActivityMyHistoryBinding((ConstraintLayout) rootView, recyclerView, titleBar,
          clearAllText, deleteButton);
    }
    // id still holds the failed lookup, so the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
