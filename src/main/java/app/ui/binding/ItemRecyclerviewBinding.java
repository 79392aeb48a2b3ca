/*
 * Wraps a layout whose root is itself the RecyclerView, so root and recyclerView refer to the same
 * object. bind does no id lookups; it checks rootView for null and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;

/**
 * A view binding for the layout file {@code item_recyclerview.xml}.
 */
public final class ItemRecyclerviewBinding implements ViewBinding {

    /**
     * The same reference as recyclerView.
     */
    @NonNull
    public final RecyclerView root;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores both arguments as given; bind passes the same view for each.
     */
    public ItemRecyclerviewBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params, because attachToRoot is false.
        View root = inflater.inflate(R.layout.item_recyclerview, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerviewBinding bind(@NonNull View rootView) {
        // Casting null would succeed and produce a binding with null views, so this check rejects
        // null up front with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RecyclerView throws ClassCastException here.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new ItemRecyclerviewBinding((RecyclerView) rootView, recyclerView);
    }
}
