/*
 * Binds a list item layout with a ConstraintLayout root, an ImageView found by iv_select and a
 * TextView found by tv_reason. Both inflate overloads end in bind, which looks the two views up in
 * that order and throws, naming the first one that is missing. getRoot returns the root layout.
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

import com.zalterel.shop.R;

/**
 * A view binding for the layout file {@code item_report.xml}.
 */
public final class ItemReportBinding implements ViewBinding {

    /**
     * The same object as the rootView given to bind.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvReason;

    /**
     * Stores the views as given; only bind checks them.
     */
    public ItemReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
            @NonNull TextView tvReason) {
        this.root = rootView;
        this.ivSelect = ivSelect;
        this.tvReason = tvReason;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, a non-null parent only contributes layout params.
        View root = inflater.inflate(R.layout.item_report, parent, false);
        // A true value needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // If iv_select is missing, the block is left before tv_reason is looked up, so only the
        // first absent id is reported.
        missingId: {
            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemReportBinding((ConstraintLayout) rootView, ivSelect, tvReason);
        }
        // Converts the id of the failed lookup into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
