/*
 * Gives typed access to the views of the dialog_custom layout, whose CardView root holds two plain
 * Views and four TextViews for title, content, cancel and confirm. Both inflate overloads end in
 * bind, which looks the six children up by ID in a fixed order and builds the binding only when
 * all are found; otherwise it throws naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;

public final class CustomDialogBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public CustomDialogBinding(@NonNull CardView root, @NonNull View line1, @NonNull View line2,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.line1 = line1;
        this.line2 = line2;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout attributes have no parent to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false whatever the flag says, so parent only supplies layout params; the
        // addView below does the attaching and needs parent non-null.
        View root = inflater.inflate(R.layout.dialog_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the ID being looked for.
        missingId: {
            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views; the cast requires the layout root
            // to be a CardView.
            return new CustomDialogBinding((CardView) rootView, line1, line2, tvCancel, tvConfirm,
                    tvContent, tvTitle);
        }
        // For example, if line1 and line2 are found but tv_cancel is not, the message ends with
        // tv_cancel's resource name and the later IDs are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
