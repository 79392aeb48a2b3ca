/*
 * Holds typed references to the views of the item_main_tablayout layout: a LinearLayout root with
 * one image view and two text views. Callers either inflate the layout through an inflate method
 * or pass an existing view to bind. Both paths end in bind, which looks up each child by id and
 * builds the binding only when all three are found. A missing child stops construction with a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;

public final class MainTabItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView tabIndicator;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final TextView status;

  public MainTabItemBinding(@NonNull LinearLayout root, @NonNull ImageView tabIndicator,
      @NonNull TextView tabText, @NonNull TextView status) {
    this.root = root;
    this.tabIndicator = tabIndicator;
    this.tabText = tabText;
    this.status = status;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params for the root.
    // Attaching, when asked, is done by the addView below, so attachToParent true needs a non-null
    // parent and bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_main_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tab_indicator;
      ImageView tabIndicator = rootView.findViewById(id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new MainTabItemBinding((LinearLayout) rootView, tabIndicator, tabText, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
