/*
 * Binds the activity_coupon_search layout: bind finds seven views by id in a fixed order and keeps
 * them with the ConstraintLayout root in final fields. The two inflate overloads create the tree
 * and then hand it to bind, so every path ends in either a fully populated binding or a
 * NullPointerException naming the first missing id. Field names do not always match the ids:
 * titleBar comes from title, and viewPager comes from vp.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalterel.shop.R;
import com.zalterel.shop.view.ShapeTextView;
import com.zalterel.shop.view.TitleBar;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityCouponSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TabLayout tabPlat;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityCouponSearchBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivMsg, @NonNull TabLayout tabPlat, @NonNull TabLayout tabTitle,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvSearch, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivMsg = ivMsg;
    this.tabPlat = tabPlat;
    this.tabTitle = tabTitle;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; the root is added
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order, so if several views are missing only the earliest one in
      // this sequence, starting with banner, is reported.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.tab_plat;
      TabLayout tabPlat = rootView.findViewById(id);
      if (tabPlat == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      // The TitleBar is looked up under the id title, not titleBar.
      id = R.id.title;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The ViewPager2 lives under the id vp.
      id = R.id.vp;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All seven views were found by this point; the cast requires the given root to be a
      // ConstraintLayout.
      return new ActivityCouponSearchBinding((ConstraintLayout) rootView, banner, ivMsg, tabPlat,
          tabTitle, titleBar, tvSearch, viewPager);
    }
    // If, say, banner and iv_msg are found but tab_plat is not, id is R.id.tab_plat here, and its
    // full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
