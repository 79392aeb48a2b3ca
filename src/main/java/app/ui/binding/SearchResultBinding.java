/*
 * Holds the views of the fragment_search_result layout: a CoordinatorLayout root with an
 * ImageView, a nested ConstraintLayout, a RecyclerView and a TabLayout. bind checks iv_filter,
 * layout_filter, rv and tab_content in that order and builds the binding only when all four exist;
 * both inflate overloads end there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalterel.shop.R;

public final class SearchResultBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final ConstraintLayout filterLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabLayout;

    public SearchResultBinding(@NonNull CoordinatorLayout root, @NonNull ImageView filterIcon,
            @NonNull ConstraintLayout filterLayout, @NonNull RecyclerView recyclerView,
            @NonNull TabLayout tabLayout) {
        this.root = root;
        this.filterIcon = filterIcon;
        this.filterLayout = filterLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so parent only supplies layout params; the addView below attaches
        // when asked and needs parent non-null.
        View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first sets id, so a break leaves it on the failing ID, e.g. rv when both
        // filter views were found.
        missingId: {
            id = R.id.iv_filter;
            ImageView filterIcon = rootView.findViewById(id);
            if (filterIcon == null) {
                break missingId;
            }

            id = R.id.layout_filter;
            // The generic findViewById result is cast on assignment, so a view with this ID of
            // another type throws ClassCastException instead of breaking out.
            ConstraintLayout filterLayout = rootView.findViewById(id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tab_content;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CoordinatorLayout.
            return new SearchResultBinding((CoordinatorLayout) rootView, filterIcon, filterLayout,
                    recyclerView, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
