/*
 * Binds the activity_main_discount layout: a Banner, two ImageViews, a TabLayout, a TitleBar, a
 * TextView and a ViewPager2 under a ConstraintLayout root. inflate creates the view tree and hands
 * it to bind, which resolves the seven children in field order and returns a binding only when all
 * are present. The first absent child ends the lookup chain, so later IDs are never searched.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalterel.shop.R;
import com.zalterel.shop.view.TitleBar;
import com.youth.banner.Banner;

public final class ActivityMainDiscountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Stores the views as given; callers that build a binding directly skip the null checks that
   * bind performs.
   */
  public ActivityMainDiscountBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull TabLayout tabTitle,
      @NonNull TitleBar title, @NonNull TextView tv, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tabTitle = tabTitle;
    this.title = title;
    this.tv = tv;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true and is added with addView
    // afterwards, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDiscountBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A break from this labelled block leaves id holding the ID that failed; for example, if
    // iv_left resolves but iv_right does not, id is R.id.iv_right when the message is built.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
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

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new ActivityMainDiscountBinding((ConstraintLayout) rootView, banner, ivLeft, ivRight,
          tabTitle, title, tv, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
