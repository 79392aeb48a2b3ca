/*
 * Wraps the inflated forecast earnings layout and holds typed references to its ConstraintLayout
 * root, its RecyclerView and its TitleBar. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or pass an already inflated view straight to
 * bind. bind fails fast when a required child is absent.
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

/**
 * A view binding for the layout file {@code activity_forecast_earnings.xml}.
 */
public final class ActivityForecastEarningsBinding implements ViewBinding {

    /**
     * The same object that was passed to bind as rootView, and the one getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Stores the views without checking them. Only bind guarantees that each one is non-null and
     * of the right type.
     */
    public ActivityForecastEarningsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rv, @NonNull TitleBar titleBar) {
        this.root = rootView;
        this.rv = rv;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityForecastEarningsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root gets no parent-derived layout params and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForecastEarningsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for the parent's type
        // without adding the view. The explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_forecast_earnings, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForecastEarningsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            // The title bar is looked up under R.id.title, not under an id named after the
            // titleBar field.
            id = R.id.title;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityForecastEarningsBinding((ConstraintLayout) rootView, rv, titleBar);
        }
        // Turns the numeric id left by the failed lookup into its full resource name for the
        // message; for example, a missing title bar reports the name of R.id.title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
