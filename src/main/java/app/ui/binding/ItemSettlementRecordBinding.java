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

/**
 * Holds the views of the item_settlement_record layout; line is typed as plain View, so any view
 * type with that id is accepted.
 */
public final class ItemSettlementRecordBinding implements ViewBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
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
     * The three ImageViews come first in this order: iv, iv1, iv2. Swapping them still compiles
     * but binds the wrong views.
     */
    public ItemSettlementRecordBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull View view, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.iv = imageView;
        this.iv1 = imageView2;
        this.iv2 = imageView3;
        this.line = view;
        this.tvMoney = textView;
        this.tvStatus = textView2;
        this.tvTime = textView3;
    }

    @NonNull
    public static ItemSettlementRecordBinding bind(@NonNull View view) {
        String str = "Missing required view with ID: ";
        // id of the view currently looked up, reported if it is missing
        int i = R.id.iv;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv);
        if (imageView != null) {
            i = R.id.iv1;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.iv1);
            if (imageView2 != null) {
                i = R.id.iv2;
                ImageView imageView3 = (ImageView) view.findViewById(R.id.iv2);
                if (imageView3 != null) {
                    i = R.id.line;
                    // No cast is needed since the field is a plain View; only the presence of the
                    // id is checked.
                    View lineView = view.findViewById(R.id.line);
                    if (lineView != null) {
                        i = R.id.tv_money;
                        TextView textView = (TextView) view.findViewById(R.id.tv_money);
                        if (textView != null) {
                            i = R.id.tv_status;
                            TextView textView2 = (TextView) view.findViewById(R.id.tv_status);
                            if (textView2 != null) {
                                i = R.id.tv_time;
                                TextView textView3 = (TextView) view.findViewById(R.id.tv_time);
                                if (textView3 != null) {
                                    return new ItemSettlementRecordBinding((ConstraintLayout) view, imageView, imageView2, imageView3, lineView, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a lookup returns null; for example it names R.id.line if the three images
        // were found but the line was not.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemSettlementRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSettlementRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is left to the step below so bind always receives the inflated item root.
        View inflate = layoutInflater.inflate(R.layout.item_settlement_record, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
