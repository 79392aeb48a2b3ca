/*
 * Holds typed references to the item_mine_service layout: a ConstraintLayout root with an icon
 * ImageView and a name TextView. inflate creates the views and passes the root to bind, which
 * looks up both children by id and throws NullPointerException, naming the first missing id, if
 * either is absent.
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

public final class ItemMineServiceBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    public ItemMineServiceBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMineServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; the parent only supplies layout params, and attaching
        // happens below only when requested.
        View root = inflater.inflate(R.layout.item_mine_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineServiceBinding bind(@NonNull View rootView) {
        // id holds the view id looked up last, so a missing view can be named.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Both children exist at this point; the root must be a ConstraintLayout or this cast
            // throws ClassCastException.
            return new ItemMineServiceBinding((ConstraintLayout) rootView, ivIcon, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
