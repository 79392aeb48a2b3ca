/*
 * Gives typed fields for the five views that bind finds in the item_add_bank_card layout, whose
 * root is a SwipeItemLayout. inflate builds the tree, optionally adds it to parent, then calls
 * bind; bind alone can wrap a tree already built. Lookups run in a fixed order, and the first
 * missing one throws with that id's name, so a returned binding always holds non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.ShapeTextView;
import com.zalterel.shop.view.SwipeItemLayout;

public final class ItemAddBankCardBinding implements ViewBinding {
    @NonNull
    public final SwipeItemLayout rootView;
    @NonNull
    public final ImageView ivCard;
    @NonNull
    public final TextView tvBankCardCode;
    @NonNull
    public final TextView tvBankCardType;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final ShapeTextView tvDelete;

    /**
     * Assigns each argument unchecked; only bind confirms that the views exist in the tree.
     */
    public ItemAddBankCardBinding(@NonNull SwipeItemLayout rootView, @NonNull ImageView ivCard, @NonNull TextView tvBankCardCode, @NonNull TextView tvBankCardType, @NonNull TextView tvBankName, @NonNull ShapeTextView tvDelete) {
        this.rootView = rootView;
        this.ivCard = ivCard;
        this.tvBankCardCode = tvBankCardCode;
        this.tvBankCardType = tvBankCardType;
        this.tvBankName = tvBankName;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public SwipeItemLayout getRoot() {
        // Typed as SwipeItemLayout so callers can use the root without a cast.
        return this.rootView;
    }

    @NonNull
    public static ItemAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from attaching; parent only shapes layout params and must be
        // non-null when attachToParent is true, because addView below dereferences it.
        View root = inflater.inflate(R.layout.item_add_bank_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddBankCardBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // Checked in this order; a tree missing both tv_bank_name and tv_delete reports
            // tv_bank_name.
            id = R.id.iv_card;
            ImageView ivCard = rootView.findViewById(id);
            if (ivCard == null) {
                break missingId;
            }
            id = R.id.tv_bank_card_code;
            TextView tvBankCardCode = rootView.findViewById(id);
            if (tvBankCardCode == null) {
                break missingId;
            }
            id = R.id.tv_bank_card_type;
            TextView tvBankCardType = rootView.findViewById(id);
            if (tvBankCardType == null) {
                break missingId;
            }
            id = R.id.tv_bank_name;
            TextView tvBankName = rootView.findViewById(id);
            if (tvBankName == null) {
                break missingId;
            }
            id = R.id.tv_delete;
            ShapeTextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            // The root must be a SwipeItemLayout or this cast throws ClassCastException, which can
            // happen only after all five lookups succeed.
            return new ItemAddBankCardBinding((SwipeItemLayout) rootView, ivCard, tvBankCardCode,
                    tvBankCardType, tvBankName, tvDelete);
        }
        // id is the lookup that failed; getResourceName formats it as package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
