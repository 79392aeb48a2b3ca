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

/**
 * Holds the views of the fragment_main_main layout, including the app bar, tab strip and
 * ViewPager2 that pages the content.
 */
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
    @NonNull
    public final TabLayout tabTitle;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final ConstraintLayout viewTop;
    @NonNull
    public final ViewPager2 viewpager;

    /**
     * The constructor parameters must stay in the same order as the constructor call in bind;
     * three ImageViews in a row mean a swap still compiles.
     */
    public FragmentMainMainBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppBarLayout appBarLayout2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TabLayout tabLayout, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout2, @NonNull ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.appBarLayout = appBarLayout2;
        this.ivCatMenu = imageView;
        this.ivMsg = imageView2;
        this.ivTop = imageView3;
        this.tabTitle = tabLayout;
        this.tvSearch = textView;
        this.viewTop = constraintLayout2;
        this.viewpager = viewPager2;
    }

    @NonNull
    public static FragmentMainMainBinding bind(@NonNull View view) {
        String str = "Missing required view with ID: ";
        // id of the view currently looked up, reported if it is missing
        int i = R.id.appBarLayout;
        AppBarLayout appBarLayout2 = (AppBarLayout) view.findViewById(R.id.appBarLayout);
        if (appBarLayout2 != null) {
            i = R.id.iv_cat_menu;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_cat_menu);
            if (imageView != null) {
                i = R.id.iv_msg;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_msg);
                if (imageView2 != null) {
                    i = R.id.iv_top;
                    ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_top);
                    if (imageView3 != null) {
                        i = R.id.tab_title;
                        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_title);
                        if (tabLayout != null) {
                            i = R.id.tv_search;
                            TextView textView = (TextView) view.findViewById(R.id.tv_search);
                            if (textView != null) {
                                i = R.id.view_top;
                                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.view_top);
                                if (constraintLayout != null) {
                                    i = R.id.viewpager;
                                    ViewPager2 viewPager2 = (ViewPager2) view.findViewById(R.id.viewpager);
                                    if (viewPager2 != null) {
                                        // The root is cast to ConstraintLayout; a layout whose
                                        // root is another type throws ClassCastException here.
                                        return new FragmentMainMainBinding((ConstraintLayout) view, appBarLayout2, imageView, imageView2, imageView3, tabLayout, textView, constraintLayout, viewPager2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null; the name comes from the id stored in i at
        // that point, for example R.id.tab_title if the three images were found.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentMainMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentMainMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching lets bind run on the inflated root itself rather than on the
        // parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_main_main, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true a null viewGroup causes NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
