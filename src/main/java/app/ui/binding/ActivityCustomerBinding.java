/*
 * Holds typed references to the views of the activity_customer layout so callers can reach them
 * without their own lookups. An instance comes from one of the two inflate methods, which build
 * the view tree and pass its root to bind, or from bind called directly on a tree inflated
 * elsewhere. bind resolves each id in a fixed order, throws on the first one not found, and passes
 * all results to the constructor. The fields are final, so each reference stays fixed for the life
 * of the object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.TitleBar;

public final class ActivityCustomerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * bind passes the same object here that it passes as rootView, so layout and rootView are two
     * names for one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final EditText et;
    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final ImageView ivFace;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final ConstraintLayout layoutExpand;
    @NonNull
    public final ConstraintLayout layoutInput;
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitleBar title;

    /**
     * Stores each argument as given without checking it; only bind guarantees that every argument
     * is a view found under the root.
     */
    public ActivityCustomerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull EditText et, @NonNull ImageView ivCamera, @NonNull ImageView ivExpand, @NonNull ImageView ivFace, @NonNull ImageView ivPhoto, @NonNull ConstraintLayout layoutExpand, @NonNull ConstraintLayout layoutInput, @NonNull View line, @NonNull RecyclerView rv, @NonNull TitleBar title) {
        this.rootView = rootView;
        this.layout = layout;
        this.et = et;
        this.ivCamera = ivCamera;
        this.ivExpand = ivExpand;
        this.ivFace = ivFace;
        this.ivPhoto = ivPhoto;
        this.layoutExpand = layoutExpand;
        this.layoutInput = layoutInput;
        this.line = line;
        this.rv = rv;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The return type is narrowed to ConstraintLayout, so callers get the root without
        // casting.
        return this.rootView;
    }

    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unresolved, so the returned root has
        // no layout params until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // params; the addView below does the attaching and needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // The root layout itself also fills the layout field.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // Ids are checked in this order and the first null ends the block, so a tree lacking
            // both iv_face and rv reports only iv_face.
            id = R.id.et;
            EditText et = rootView.findViewById(id);
            if (et == null) {
                break missingId;
            }

            id = R.id.iv_camera;
            ImageView ivCamera = rootView.findViewById(id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.iv_expand;
            ImageView ivExpand = rootView.findViewById(id);
            if (ivExpand == null) {
                break missingId;
            }

            id = R.id.iv_face;
            ImageView ivFace = rootView.findViewById(id);
            if (ivFace == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = rootView.findViewById(id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.layout_expand;
            ConstraintLayout layoutExpand = rootView.findViewById(id);
            if (layoutExpand == null) {
                break missingId;
            }

            id = R.id.layout_input;
            ConstraintLayout layoutInput = rootView.findViewById(id);
            if (layoutInput == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.title;
            TitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new ActivityCustomerBinding((ConstraintLayout) rootView, layout, et, ivCamera,
                    ivExpand, ivFace, ivPhoto, layoutExpand, layoutInput, line, rv, title);
        }
        // Only a break reaches this line, so id still holds the failed lookup; getResourceName
        // turns it into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
