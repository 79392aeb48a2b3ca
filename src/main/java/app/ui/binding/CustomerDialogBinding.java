/*
 * Gives typed access to the views of the dialog_customer layout: a ConstraintLayout root holding a
 * CardView, two ImageViews, two TextViews and a View. Both inflate overloads end in bind, which
 * checks the six children in a fixed order and either builds the binding or throws naming the
 * first missing ID. Field names differ from the IDs they are read from, e.g. qrCode comes from
 * iv_code and divider from view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;

public final class CustomerDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView qrCode;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView wechatText;

    @NonNull
    public final View divider;

    public CustomerDialogBinding(@NonNull ConstraintLayout root, @NonNull CardView card,
            @NonNull ImageView closeIcon, @NonNull ImageView qrCode, @NonNull TextView description,
            @NonNull TextView wechatText, @NonNull View divider) {
        this.root = root;
        this.card = card;
        this.closeIcon = closeIcon;
        this.qrCode = qrCode;
        this.description = description;
        this.wechatText = wechatText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CustomerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false here, so parent only supplies layout params; a true flag is
        // honoured by addView below, which needs parent non-null.
        View root = inflater.inflate(R.layout.dialog_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerDialogBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it on the ID that failed.
        missingId: {
            id = R.id.card;
            CardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.iv_code;
            ImageView qrCode = rootView.findViewById(id);
            if (qrCode == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.tv_wx;
            TextView wechatText = rootView.findViewById(id);
            if (wechatText == null) {
                break missingId;
            }

            // Last lookup; if every earlier one passed but this returns null, the error names
            // view.
            id = R.id.view;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new CustomerDialogBinding((ConstraintLayout) rootView, card, closeIcon, qrCode,
                    description, wechatText, divider);
        }
        // getResourceName gives the full name of the failing ID, which is appended to the message;
        // only the first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
