/*
 * Holds typed references to the views of the activity_my_partner layout: a root ConstraintLayout,
 * a plain view, a tab layout, a title bar and a ViewPager2. Both inflate overloads route into
 * bind, which finds each child by id and returns a binding only when all four exist; otherwise it
 * throws, naming the first missing id.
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

public final class MyPartnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager2 viewPager;

  public MyPartnerBinding(@NonNull ConstraintLayout root, @NonNull View line, @NonNull TabLayout tab,
      @NonNull TitleBar title, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.line = line;
    this.tab = tab;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is passed the parent only for layout params; attaching is done by addView so
    // the inflated root, not the parent, reaches bind. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_my_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPartnerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block, and its id is reported.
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

      // The field name and the id differ here: the pager is looked up by R.id.vp.
      id = R.id.vp;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MyPartnerBinding((ConstraintLayout) rootView, line, tab, title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
