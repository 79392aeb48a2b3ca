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

import f.b.h0;
import f.b.i0;
import f.c0.c;

/**
 * Binds eight views of activity_recommend. Field names differ from some ids, such as tvText for
 * tv, titleBar for title and viewPager for vp.
 */
public final class ActivityRecommendBinding implements c {
  @h0
  public final ConstraintLayout rootView;

  @h0
  public final ImageView ivLeft;

  @h0
  public final ImageView ivRight;

  @h0
  public final RecyclerView rvHot;

  @h0
  public final TabLayout tabTitle;

  @h0
  public final TitleBar titleBar;

  @h0
  public final TextView tvText;

  @h0
  public final ShapeTextView tvTime;

  @h0
  public final ViewPager2 viewPager;

  public ActivityRecommendBinding(@h0 ConstraintLayout rootView, @h0 ImageView ivLeft,
      @h0 ImageView ivRight, @h0 RecyclerView rvHot, @h0 TabLayout tabTitle,
      @h0 TitleBar titleBar, @h0 TextView tvText, @h0 ShapeTextView tvTime,
      @h0 ViewPager2 viewPager) {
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
  @h0
  public ConstraintLayout a() {
    return rootView;
  }

  @h0
  public static ActivityRecommendBinding inflate(@h0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h0
  public static ActivityRecommendBinding inflate(@h0 LayoutInflater inflater,
      @i0 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is this layout's own view rather than the parent.
    View root = inflater.inflate(R.layout.activity_recommend, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @h0
  public static ActivityRecommendBinding bind(@h0 View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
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

      // The title bar's id is title, the same one the web and coupon search layouts use.
      id = R.id.title;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The id tv is bound to the field tvText.
      id = R.id.tv;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // tv_time is read as a ShapeTextView here, while the message item layouts read it as a plain
      // TextView.
      ShapeTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; if it is not, this cast throws even when every lookup
      // succeeded.
      return new ActivityRecommendBinding((ConstraintLayout) rootView, ivLeft, ivRight, rvHot,
          tabTitle, titleBar, tvText, tvTime, viewPager);
    }
    // Lookups run in field order, so the first missing id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
