/*
 * Binds the activity_recommend layout, holding two ImageViews, a RecyclerView, a TabLayout, the
 * TitleBar, two text views and a ViewPager2 beside the ConstraintLayout root. Either inflate
 * overload builds the tree unattached, attaches it only on request and passes it to bind. bind
 * resolves eight ids in sequence and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it failed to find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalterel.shop.R;
import com.zalterel.shop.view.ShapeTextView;
import com.zalterel.shop.view.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ShapeTextView tvTime;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull RecyclerView rvHot, @NonNull TabLayout tabTitle,
      @NonNull TitleBar titleBar, @NonNull TextView tvText, @NonNull ShapeTextView tvTime,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rvHot = rvHot;
    this.tabTitle = tabTitle;
    this.titleBar = titleBar;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching, so the root's own layout params stay
    // unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so attachment to parent happens only through the
    // addView call below, and only when the flag asks for it.
    View root = inflater.inflate(R.layout.activity_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for the error report: a layout missing both iv_left and rv_hot is reported
      // as missing iv_left.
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

      id = R.id.rv_hot;
      RecyclerView rvHot = rootView.findViewById(id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      // The TitleBar field is filled from the id title.
      id = R.id.title;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The field tvText is filled from the id tv, so searching the layout for tv_text finds
      // nothing.
      id = R.id.tv;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShapeTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // viewPager is bound from the id vp.
      id = R.id.vp;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Constructed only after all eight lookups succeed; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new ActivityRecommendBinding((ConstraintLayout) rootView, ivLeft, ivRight, rvHot,
          tabTitle, titleBar, tvText, tvTime, viewPager);
    }
    // Because id is overwritten before each lookup, it names the view that broke out of the block,
    // e.g. R.id.tv_time if the first six were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
