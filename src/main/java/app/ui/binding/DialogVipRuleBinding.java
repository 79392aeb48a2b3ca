/*
 * Binds the dialog_vip_rule layout to typed fields: its ConstraintLayout root, a background
 * ImageView and a ShapeTextView. inflate makes the views and hands them to bind, which fetches
 * both children by id and throws NullPointerException, with the id's resource name, if either is
 * missing.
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
import com.zalterel.shop.view.ShapeTextView;

public final class DialogVipRuleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ShapeTextView tvPay;

    public DialogVipRuleBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBg, @NonNull ShapeTextView tvPay) {
        this.root = root;
        this.ivBg = ivBg;
        this.tvPay = tvPay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogVipRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater never attaches; the parent only shapes the root's layout
        // params, and addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.dialog_vip_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipRuleBinding bind(@NonNull View rootView) {
        // id holds the view id looked up last, so a missing view can be named.
        int id;
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            ShapeTextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            // This cast runs only after both lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view error.
            return new DialogVipRuleBinding((ConstraintLayout) rootView, ivBg, tvPay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
