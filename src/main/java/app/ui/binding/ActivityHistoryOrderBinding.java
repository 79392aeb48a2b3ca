/*
 * Binds the activity_history_order layout: it inflates the layout or takes an inflated root, finds
 * the line, tab, title and vp children by id, and keeps them with the root in final fields. Each
 * inflate path passes its root to bind, which is the one place views are looked up. A missing
 * child stops construction with a NullPointerException, so a binding that exists always has all
 * four references set.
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

public final class ActivityHistoryOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  /**
   * Filled from the view with id vp, not one named viewPager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public ActivityHistoryOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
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
  public static ActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history_order, parent, false);
    // The root is inflated with attachToRoot false so that the call returns the root itself;
    // attaching then happens here, and a null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Lookups run in the order line, tab, title, vp, so a layout lacking both tab and vp reports
      // tab.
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

      // Fails with a ClassCastException if the root is not a ConstraintLayout, and only once every
      // child has been found.
      return new ActivityHistoryOrderBinding((ConstraintLayout) rootView, line, tab, title,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
