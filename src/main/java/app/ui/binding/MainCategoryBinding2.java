/*
 * Holds the views of the main category fragment layout: a banner, two images, a divider, three
 * RecyclerViews, a FrameLayout and two text views inside a ConstraintLayout root. Inflation hands
 * the tree to bind, which looks up the ten children one at a time and builds the holder only if
 * each one is present. Field names do not always follow the ids; recyclerView, for instance, is
 * looked up under rv.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.youth.banner.Banner;

public final class MainCategoryBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View mainLine;

  /**
   * Looked up under the id rv, not under a name matching this field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCat;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final FrameLayout scrollBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvRec;

  public MainCategoryBinding2(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull View mainLine,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvCat, @NonNull RecyclerView rvHot,
      @NonNull FrameLayout scrollBar, @NonNull TextView tv, @NonNull TextView tvRec) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.mainLine = mainLine;
    this.recyclerView = recyclerView;
    this.rvCat = rvCat;
    this.rvHot = rvHot;
    this.scrollBar = scrollBar;
    this.tv = tv;
    this.tvRec = tvRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCategoryBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCategoryBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's layout parameters. The root is
    // added to the parent below only when attachToParent is true, and a null parent cannot be used
    // then.
    View root = inflater.inflate(R.layout.fragment_main_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCategoryBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // findViewById searches the root and all of its descendants, so a view with the id at any
    // depth satisfies a check. The ten checks run in field order. If scroll_bar is absent, for
    // example, the seven views before it are found, id is left as R.id.scroll_bar, and tv and
    // tv_rec are never looked up.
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

      id = R.id.main_line;
      View mainLine = rootView.findViewById(id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_cat;
      RecyclerView rvCat = rootView.findViewById(id);
      if (rvCat == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = rootView.findViewById(id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.scroll_bar;
      FrameLayout scrollBar = rootView.findViewById(id);
      if (scrollBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_rec;
      TextView tvRec = rootView.findViewById(id);
      if (tvRec == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MainCategoryBinding2((ConstraintLayout) rootView, banner, ivLeft, ivRight,
          mainLine, recyclerView, rvCat, rvHot, scrollBar, tv, tvRec);
    }
    // The numeric id is converted to its full resource name so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
