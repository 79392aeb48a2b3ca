/*
 * Binds the single ImageView of the layout_empty_partner layout under a ConstraintLayout root.
 * inflate builds the tree and optionally attaches it, then bind finds iv_empty or throws an
 * exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;

public final class LayoutEmptyPartnerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivEmpty;

    public LayoutEmptyPartnerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutEmptyPartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops inflate from attaching; addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_empty_partner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyPartnerBinding bind(@NonNull View rootView) {
        int id;

        // With only one view to check, the failure path is handled inline instead of through a
        // labeled block.
        id = R.id.iv_empty;
        ImageView ivEmpty = rootView.findViewById(id);
        if (ivEmpty == null) {
            // getResourceName renders the id as package:type/name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast comes after the lookup, so a missing iv_empty is reported before a root of
        // another type would throw.
        return new LayoutEmptyPartnerBinding((ConstraintLayout) rootView, ivEmpty);
    }
}
