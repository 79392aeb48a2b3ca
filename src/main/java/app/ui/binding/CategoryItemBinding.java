/*
 * Gives typed access to the category item layout, whose root is a ConstraintLayout holding a
 * CircleImageView and a text label. The inflate overloads build the view tree, optionally add it
 * to a parent, and pass it to bind; bind can also be called directly on a tree inflated elsewhere.
 * bind looks up iv_cat, then tv_cat, and builds the binding only when both are found; otherwise it
 * throws with the name of the first id that was not found.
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

public final class CategoryItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CircleImageView catImage;

    @NonNull
    public final TextView catText;

    public CategoryItemBinding(@NonNull ConstraintLayout root,
                               @NonNull CircleImageView catImage,
                               @NonNull TextView catText) {
        this.root = root;
        this.catImage = catImage;
        this.catText = catText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the item's own root; a non-null
        // parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.item_second_category1, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.iv_cat;
            CircleImageView catImage = rootView.findViewById(id);
            if (catImage == null) {
                break missingId;
            }

            id = R.id.tv_cat;
            TextView catText = rootView.findViewById(id);
            if (catText == null) {
                break missingId;
            }

            return new CategoryItemBinding((ConstraintLayout) rootView, catImage, catText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
