/*
 * Binds the fragment_famous layout, whose root is a CoordinatorLayout holding an AppBarLayout, a
 * search EditText, two ImageViews, a RecyclerView, a TabLayout, two TextViews and a ViewPager2.
 * inflate creates the tree from the layout resource and always finishes by calling bind. bind
 * resolves the nine children by id in the order declared, each assigned to its typed local. The
 * binding exists only once all nine are found; otherwise a NullPointerException carries the
 * resource name of the first gap.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalterel.shop.R;

public final class FragmentFamousBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView rvCat;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the nine children and the root as given; nothing here checks that they belong to the
   * same tree.
   */
  public FragmentFamousBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EditText etSearch, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull RecyclerView rvCat, @NonNull TabLayout tabTitle,
      @NonNull TextView tv, @NonNull TextView tvSearch, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.etSearch = etSearch;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rvCat = rvCat;
    this.tabTitle = tabTitle;
    this.tv = tv;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamousBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while false keeps the root
    // detached until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_famous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamousBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and only a full pass reaches
    // the return inside.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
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

      id = R.id.rv_cat;
      RecyclerView rvCat = rootView.findViewById(id);
      if (rvCat == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      // The field tv is bound to id tv; any view with that id anywhere under the root matches,
      // since findViewById searches descendants.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The pager is looked up by id vp, so the field name viewPager does not match the id name.
      id = R.id.vp;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Unlike most bindings here, the root is cast to CoordinatorLayout; a layout with any other
      // root type throws ClassCastException.
      return new FragmentFamousBinding((CoordinatorLayout) rootView, appBarLayout, etSearch, ivLeft,
          ivRight, rvCat, tabTitle, tv, tvSearch, viewPager);
    }
    // For example, if iv_right were missing, id would hold R.id.iv_right and the message would end
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
