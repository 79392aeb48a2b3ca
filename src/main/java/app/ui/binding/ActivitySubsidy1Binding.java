/*
 * Binds the activity_subsidy1 layout, giving typed access to its root ConstraintLayout and five
 * descendants: an AppBarLayout, a TabLayout, a TitleBar, an inner ConstraintLayout and a
 * ViewPager2. Both inflate overloads inflate the layout and hand the root to bind. bind resolves
 * the children one by one in a fixed order and throws a NullPointerException with the resource
 * name of the first one it cannot find. Otherwise it builds the binding, whose final fields do not
 * change afterwards.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalterel.shop.R;
import com.zalterel.shop.view.TitleBar;

public final class ActivitySubsidy1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  /**
   * A second ConstraintLayout found by id top_layout inside the root; it is a separate view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Filled from the view with id vp.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public ActivitySubsidy1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TabLayout tab, @NonNull TitleBar title,
      @NonNull ConstraintLayout topLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tab = tab;
    this.title = title;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubsidy1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsidy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; if attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_subsidy1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubsidy1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Five lookups run in the order appBarLayout, tab, title, top_layout, vp; if only title and
      // vp are absent, the exception names title.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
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

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws a ClassCastException.
      return new ActivitySubsidy1Binding((ConstraintLayout) rootView, appBarLayout, tab, title,
          topLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
