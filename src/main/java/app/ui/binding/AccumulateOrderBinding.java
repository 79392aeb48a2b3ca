/*
 * Wraps the views of the activity_accumulate_order layout in a typed holder: a ConstraintLayout
 * root with a RecyclerView and a TitleBar. Both inflate overloads end in bind, which finds each
 * required child by ID and passes them to the constructor, so a caller gets either a fully filled
 * binding or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.TitleBar;

public final class AccumulateOrderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    public AccumulateOrderBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AccumulateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccumulateOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; parent only supplies layout params here, and
        // attaching happens in the addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_accumulate_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccumulateOrderBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it holds the ID of the first view not
        // found, e.g. title when rv was found but title was not.
        int id;
        missingId: {
            id = R.id.rv;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout.
            return new AccumulateOrderBinding((ConstraintLayout) rootView, recyclerView, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
