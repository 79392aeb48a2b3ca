/*
 * Binds the seven required children of the item_settlement_record layout to final fields: three
 * ImageViews, a divider-like View named line, and three TextViews. inflate creates the layout and
 * hands its root to bind. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first id not found. The root must be a ConstraintLayout.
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

public final class ItemSettlementRecordBinding implements ViewBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    /**
     * line is held as a plain View, so bind applies no cast to it and accepts any view class under
     * R.id.line.
     */
    @NonNull
    public final View line;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;

    /**
     * iv, iv1 and iv2 are three ImageView parameters in a row. Their order must match bind's call,
     * or the fields point at the wrong images without any compile error.
     */
    public ItemSettlementRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull View line, @NonNull TextView tvMoney, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.iv = iv;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.line = line;
        this.tvMoney = tvMoney;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemSettlementRecordBinding bind(@NonNull View view) {
        String message = "Missing required view with ID: ";
        // id of the view currently looked up, reported if it is missing
        int id = R.id.iv;
        // id is preset to R.id.iv before the first lookup, so a missing iv is reported under its
        // own id.
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        if (iv != null) {
            id = R.id.iv1;
            ImageView iv1 = (ImageView) view.findViewById(R.id.iv1);
            if (iv1 != null) {
                id = R.id.iv2;
                ImageView iv2 = (ImageView) view.findViewById(R.id.iv2);
                if (iv2 != null) {
                    id = R.id.line;
                    View line = view.findViewById(R.id.line);
                    if (line != null) {
                        id = R.id.tv_money;
                        TextView tvMoney = (TextView) view.findViewById(R.id.tv_money);
                        if (tvMoney != null) {
                            id = R.id.tv_status;
                            TextView tvStatus = (TextView) view.findViewById(R.id.tv_status);
                            if (tvStatus != null) {
                                id = R.id.tv_time;
                                TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
                                if (tvTime != null) {
                                    // Reached only after all seven lookups succeed. The root cast
                                    // fails if the top element of the layout is not a
                                    // ConstraintLayout.
                                    return new ItemSettlementRecordBinding((ConstraintLayout) view, iv, iv1, iv2, line, tvMoney, tvStatus, tvTime);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a lookup returns null, with id holding that lookup's id. For example, if iv
        // and iv1 exist but iv2 does not, the message is the prefix plus the full resource name of
        // R.id.iv2, in package:id/iv2 form.
        throw new NullPointerException(message.concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSettlementRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the root stays detached and has no parent-derived layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSettlementRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false. addView attaches the
        // root only on request before it is bound.
        View root = layoutInflater.inflate(R.layout.item_settlement_record, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root this binding was created from.
        return this.rootView;
    }
}
