/*
 * Wraps an inflated activity_high_commision layout in an object holding direct references to its
 * root ConstraintLayout and four child views. Callers get one through an inflate overload or
 * through bind on a view that is already inflated, and both inflate overloads end in bind. bind
 * looks up each child by id and either builds the binding or throws a NullPointerException naming
 * the first id it could not find. The fields are final and are set once, in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalterel.shop.R;
import com.zalterel.shop.view.TitleBar;

public final class ActivityHighCommisionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  /**
   * Filled from the view with id vp, so the field name and the layout id differ.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public ActivityHighCommisionBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TabLayout tab, @NonNull TitleBar title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.line = line;
    this.tab = tab;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighCommisionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighCommisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root; when attachToParent is true the root is then added by hand, so parent
    // must be non-null in that case or addView throws.
    View root = inflater.inflate(R.layout.activity_high_commision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighCommisionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException, after all four lookups have succeeded.
      return new ActivityHighCommisionBinding((ConstraintLayout) rootView, line, tab, title,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
