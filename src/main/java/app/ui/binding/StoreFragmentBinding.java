/*
 * Binds the fragment_store layout, whose root is a SwipeRefreshLayout holding an app bar, two tab
 * rows, a spinner, two RecyclerViews, image views and text views. inflate builds the tree and
 * passes its root to bind. bind resolves eleven children by id and reuses the root itself as
 * refreshLayout, so the binding has twelve view fields besides rootView. If any child is absent,
 * bind throws and names the first one in lookup order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalterel.shop.R;

public final class StoreFragmentBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSpinner;

  /**
   * When built by bind, this is the same object as rootView: the root itself, not a child found by
   * id.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCat;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TabLayout tabContent;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSpinner;

  /**
   * refreshLayout and rootView are separate parameters, so callers that use this constructor
   * directly may pass two different views, which bind never does.
   */
  public StoreFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivFilter, @NonNull ImageView ivMsg,
      @NonNull ImageView ivSpinner, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvCat, @NonNull AppCompatSpinner spinner,
      @NonNull TabLayout tabContent, @NonNull TabLayout tabTitle, @NonNull TextView tvSearch,
      @NonNull TextView tvSpinner) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivFilter = ivFilter;
    this.ivMsg = ivMsg;
    this.ivSpinner = ivSpinner;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvCat = rvCat;
    this.spinner = spinner;
    this.tabContent = tabContent;
    this.tabTitle = tabTitle;
    this.tvSearch = tvSearch;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // The return type is narrowed to SwipeRefreshLayout, which the override allows because it is a
    // View subtype.
    return rootView;
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent this matches the short overload; with a parent, the root's LayoutParams
    // are derived from that parent.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_spinner;
      ImageView ivSpinner = rootView.findViewById(id);
      if (ivSpinner == null) {
        break missingId;
      }

      // No lookup and no id assignment happen here: the root is cast and used directly, so id
      // still holds iv_spinner's id until the rv lookup overwrites it. A root that is not a
      // SwipeRefreshLayout throws ClassCastException at this line, before rv is checked.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_cat;
      RecyclerView rvCat = rootView.findViewById(id);
      if (rvCat == null) {
        break missingId;
      }

      id = R.id.spinner;
      // A view with this id that is not an AppCompatSpinner throws ClassCastException here instead
      // of the missing-view exception.
      AppCompatSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tab_content;
      // The two TabLayouts differ only by id, so a layout with tab_content and tab_title exchanged
      // binds each field to the other's tabs without any error.
      TabLayout tabContent = rootView.findViewById(id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_spinner;
      TextView tvSpinner = rootView.findViewById(id);
      if (tvSpinner == null) {
        break missingId;
      }

      // The root is cast again here for rootView; refreshLayout came from the same cast, so both
      // fields refer to one view.
      return new StoreFragmentBinding((SwipeRefreshLayout) rootView, appBarLayout, ivFilter, ivMsg,
          ivSpinner, refreshLayout, rv, rvCat, spinner, tabContent, tabTitle, tvSearch, tvSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
