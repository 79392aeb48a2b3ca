/*
 * Holds the views of the item_store_title_cat layout, a ConstraintLayout root with one TextView.
 * bind looks up tv_cat and returns the binding, or throws a NullPointerException carrying tv_cat's
 * resource name; both inflate overloads inflate the layout and call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;

public final class StoreTitleCategoryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView categoryText;

    public StoreTitleCategoryBinding(@NonNull ConstraintLayout root,
            @NonNull TextView categoryText) {
        this.root = root;
        this.categoryText = categoryText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static StoreTitleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreTitleCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so parent only supplies layout params; addView below attaches on
        // request and needs parent non-null.
        View root = inflater.inflate(R.layout.item_store_title_cat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreTitleCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_cat;
            TextView categoryText = rootView.findViewById(id);
            if (categoryText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new StoreTitleCategoryBinding((ConstraintLayout) rootView, categoryText);
        }
        // getResourceName turns the numeric ID into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
