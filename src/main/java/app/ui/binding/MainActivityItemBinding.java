/*
 * Holds the views of the item_main_activity layout: a CardView root with an ImageView, a TextView
 * and a View. Both inflate overloads end in bind, which looks up iv, tv1 and view in that order
 * and builds the binding only if all three exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;

public final class MainActivityItemBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    @NonNull
    public final View divider;

    public MainActivityItemBinding(@NonNull CardView root, @NonNull ImageView image,
            @NonNull TextView text, @NonNull View divider) {
        this.root = root;
        this.image = image;
        this.text = text;
        this.divider = divider;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static MainActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false; parent, when given, only supplies layout params, and a true flag
        // attaches through addView, which needs parent non-null.
        View root = inflater.inflate(R.layout.item_main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityItemBinding bind(@NonNull View rootView) {
        int id;
        // On any null lookup control breaks out with id set to that lookup's ID, e.g. tv1 if iv
        // was found but tv1 was not.
        missingId: {
            id = R.id.iv;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.view;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // Requires the layout root to be a CardView.
            return new MainActivityItemBinding((CardView) rootView, image, text, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
