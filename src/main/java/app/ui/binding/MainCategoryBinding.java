/*
 * Holds the views of the item_main_category layout: a ConstraintLayout root with a CircleImageView
 * and a TextView. bind finds iv_cat then tv_cat by ID and builds the binding, or throws a
 * NullPointerException naming the first ID it could not find; both inflate overloads end there.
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
import com.zalterel.shop.view.CircleImageView;

public final class MainCategoryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CircleImageView categoryImage;

    @NonNull
    public final TextView categoryText;

    public MainCategoryBinding(@NonNull ConstraintLayout root,
            @NonNull CircleImageView categoryImage, @NonNull TextView categoryText) {
        this.root = root;
        this.categoryImage = categoryImage;
        this.categoryText = categoryText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false; parent only supplies layout params, and the addView below attaches
        // when asked, needing parent non-null.
        View root = inflater.inflate(R.layout.item_main_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainCategoryBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so the error path reports the failing ID, e.g. tv_cat
        // when iv_cat was found.
        missingId: {
            id = R.id.iv_cat;
            CircleImageView categoryImage = rootView.findViewById(id);
            if (categoryImage == null) {
                break missingId;
            }

            id = R.id.tv_cat;
            TextView categoryText = rootView.findViewById(id);
            if (categoryText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new MainCategoryBinding((ConstraintLayout) rootView, categoryImage,
                    categoryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
