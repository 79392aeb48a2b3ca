/*
 * Binds the eight required children of the fragment_main_main layout to final fields, alongside
 * the root ConstraintLayout. The children include an AppBarLayout, a TabLayout and a ViewPager2
 * from the Material and AndroidX libraries. inflate creates the layout and passes its root to
 * bind. bind looks up each child in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing id. The class only holds references; it sets up no
 * adapters, listeners or links between the views.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalterel.shop.R;

public final class FragmentMainMainBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView ivCatMenu;
    @NonNull
    public final ImageView ivMsg;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * tabTitle and viewpager are only held here. Nothing in this class connects the tabs to the
     * pager's pages.
     */
    @NonNull
    public final TabLayout tabTitle;
    @NonNull
    public final TextView tvSearch;
    /**
     * viewTop is a child ConstraintLayout distinct from rootView. bind finds it under
     * R.id.view_top rather than reusing the root.
     */
    @NonNull
    public final ConstraintLayout viewTop;
    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Arguments follow the order used in bind. ivCatMenu, ivMsg and ivTop share the ImageView
     * type, so swapping them would compile but mislabel the images.
     */
    public FragmentMainMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivCatMenu, @NonNull ImageView ivMsg, @NonNull ImageView ivTop, @NonNull TabLayout tabTitle, @NonNull TextView tvSearch, @NonNull ConstraintLayout viewTop, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.ivCatMenu = ivCatMenu;
        this.ivMsg = ivMsg;
        this.ivTop = ivTop;
        this.tabTitle = tabTitle;
        this.tvSearch = tvSearch;
        this.viewTop = viewTop;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FragmentMainMainBinding bind(@NonNull View view) {
        String message = "Missing required view with ID: ";
        // id of the view currently looked up, reported if it is missing
        int id = R.id.appBarLayout;
        // The first lookup runs with id already set to R.id.appBarLayout, so a missing app bar is
        // reported under its own name.
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appBarLayout);
        if (appBarLayout != null) {
            id = R.id.iv_cat_menu;
            ImageView ivCatMenu = (ImageView) view.findViewById(R.id.iv_cat_menu);
            if (ivCatMenu != null) {
                id = R.id.iv_msg;
                ImageView ivMsg = (ImageView) view.findViewById(R.id.iv_msg);
                if (ivMsg != null) {
                    id = R.id.iv_top;
                    ImageView ivTop = (ImageView) view.findViewById(R.id.iv_top);
                    if (ivTop != null) {
                        id = R.id.tab_title;
                        // The view under R.id.tab_title is cast to TabLayout, so a view of another
                        // class there causes ClassCastException instead of the missing-view
                        // message.
                        TabLayout tabTitle = (TabLayout) view.findViewById(R.id.tab_title);
                        if (tabTitle != null) {
                            id = R.id.tv_search;
                            TextView tvSearch = (TextView) view.findViewById(R.id.tv_search);
                            if (tvSearch != null) {
                                id = R.id.view_top;
                                ConstraintLayout viewTop = (ConstraintLayout) view.findViewById(R.id.view_top);
                                if (viewTop != null) {
                                    id = R.id.viewpager;
                                    // The cast to ViewPager2 likewise requires the view under
                                    // R.id.viewpager to be of that class or a subclass.
                                    ViewPager2 viewpager = (ViewPager2) view.findViewById(R.id.viewpager);
                                    if (viewpager != null) {
                                        // Reached only when all eight lookups succeed. The root
                                        // must itself be a ConstraintLayout for this cast to pass.
                                        return new FragmentMainMainBinding((ConstraintLayout) view, appBarLayout, ivCatMenu, ivMsg, ivTop, tabTitle, tvSearch, viewTop, viewpager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null; the name comes from the id stored in id at
        // that point, for example R.id.tab_title if the three images were found.
        throw new NullPointerException(message.concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentMainMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the root is created detached and without parent-derived layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentMainMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is supplied for layout params while attachToRoot stays false. Attaching
        // happens only through the explicit addView, and bind always receives the new root.
        View root = layoutInflater.inflate(R.layout.fragment_main_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root object the binding was built from.
        return this.rootView;
    }
}
