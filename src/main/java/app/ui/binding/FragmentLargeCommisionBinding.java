/*
 * Holds typed references to a layout made of a ConstraintLayout root and one RecyclerView with the
 * id rv. The inflate overloads create the hierarchy and pass it to bind. bind can also be used on
 * its own with a view inflated elsewhere, and it throws when rv is absent.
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

/**
 * A view binding for the layout file {@code fragment_large_commision.xml}.
 */
public final class FragmentLargeCommisionBinding implements ViewBinding {

    /**
     * The same view that was passed to bind, and the one getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rv;

    /**
     * Stores the views as given; only bind verifies them.
     */
    public FragmentLargeCommisionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rv) {
        this.root = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentLargeCommisionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLargeCommisionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; a non-null parent only contributes layout params.
        View root = inflater.inflate(R.layout.fragment_large_commision, parent, false);
        // parent must be non-null when this is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLargeCommisionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentLargeCommisionBinding((ConstraintLayout) rootView, rv);
        }
        // Reached only through the break, with id equal to R.id.rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
