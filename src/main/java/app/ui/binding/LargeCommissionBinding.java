/*
 * Binds the large commission screen layout: a tab strip, a title bar, a background view and a
 * ViewPager2 under a ConstraintLayout root. Both inflate overloads route through bind, which
 * requires all four children and fails with the name of the first one that is missing. No link
 * between the tab strip and the pager is made here; the holder only exposes the views so other
 * code can wire them.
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

public final class LargeCommissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager2 viewpager;

  public LargeCommissionBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tab,
      @NonNull TitleBar title, @NonNull View viewBg, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tab = tab;
    this.title = title;
    this.viewBg = viewBg;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching the root. Attaching happens below
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_large_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeCommissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // The views are checked in the order tab, title, view_bg, viewpager. If title is absent, for
    // example, the tab is found, the break leaves id as R.id.title, and the message names title.
    missingId: {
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

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when all
      // four children were found.
      return new LargeCommissionBinding((ConstraintLayout) rootView, tab, title, viewBg,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
