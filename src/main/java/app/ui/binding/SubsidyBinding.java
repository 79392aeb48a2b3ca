/*
 * Gives typed access to the subsidy screen layout, a CoordinatorLayout root with an app bar, a tab
 * layout, a TitleBar and a ViewPager2. inflate builds the tree unattached, adds it to a parent on
 * request and calls bind, which can also wrap a tree inflated elsewhere. bind finds appBarLayout,
 * tab, title_bar and vp in that order and builds the binding only when all four exist; the first
 * absent id is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalterel.shop.R;
import com.zalterel.shop.view.TitleBar;

public final class SubsidyBinding implements ViewBinding {
    /**
     * The inflated root view, which getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager2 viewPager;

    public SubsidyBinding(@NonNull CoordinatorLayout coordinator,
                          @NonNull AppBarLayout appBarLayout,
                          @NonNull TabLayout tabLayout,
                          @NonNull TitleBar titleBar,
                          @NonNull ViewPager2 viewPager) {
        this.coordinator = coordinator;
        this.appBarLayout = appBarLayout;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return coordinator;
    }

    @NonNull
    public static SubsidyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubsidyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_subsidy, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubsidyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The tab id goes to the tabLayout field and vp to viewPager; bind only finds them,
            // and nothing here links the tabs to the pager.
            id = R.id.tab;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
            return new SubsidyBinding((CoordinatorLayout) rootView, appBarLayout, tabLayout, titleBar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
