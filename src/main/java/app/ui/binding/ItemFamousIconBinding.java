/*
 * Binds an item layout whose root is a CardView holding one ImageView, found by the iv_icon id.
 * Both inflate overloads route through bind, which returns the binding or throws, naming the
 * missing id. getRoot returns the card itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;

/**
 * A view binding for the layout file {@code item_famous_icon.xml}.
 */
public final class ItemFamousIconBinding implements ViewBinding {

    /**
     * The same object as the rootView passed to bind.
     */
    @NonNull
    public final CardView root;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Stores the views as given; only bind verifies them.
     */
    public ItemFamousIconBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon) {
        this.root = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ItemFamousIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFamousIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, a non-null parent only supplies layout params; attaching is left to the next
        // step.
        View root = inflater.inflate(R.layout.item_famous_icon, parent, false);
        // A true value with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFamousIconBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a CardView.
            return new ItemFamousIconBinding((CardView) rootView, ivIcon);
        }
        // Reached only through the break, so id is R.id.iv_icon here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
