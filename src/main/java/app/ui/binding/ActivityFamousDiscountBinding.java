/*
 * Holds typed references to the views of the activity_famous_discount layout: a root
 * ConstraintLayout with a Banner, a TabLayout, a TitleBar and a ViewPager2. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by id and either returns a
 * binding holding all four or throws, naming the first id it could not find. The fields are final
 * and set once in the constructor, so a binding stays tied to one inflated tree.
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
import com.youth.banner.Banner;

public final class ActivityFamousDiscountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views without checking them; bind is the path that proves each one exists before
   * calling this.
   */
  public ActivityFamousDiscountBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull TabLayout tab, @NonNull TitleBar title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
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
  public static ActivityFamousDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching
    // happens by hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_famous_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamousDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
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

      // The viewPager field is found under id vp rather than a matching name, so renaming either
      // side means updating this lookup.
      id = R.id.vp;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFamousDiscountBinding((ConstraintLayout) rootView, banner, tab, title,
          viewPager);
    }
    // Reached only through a break, when id holds the failed lookup; getResourceName turns it into
    // a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
