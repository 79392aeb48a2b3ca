/*
 * Binds the nine required children of the item_high_commision layout to final fields: one product
 * image and eight text views. inflate builds a new view tree each time and passes its root to
 * bind, so each instance maps to exactly one inflated copy of the layout. bind looks up the
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * Three of the children use project view classes, so bind also depends on the layout declaring
 * those classes under the matching ids.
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
import com.zalterel.shop.view.EllipsizeTextView;
import com.zalterel.shop.view.ShapeTextView;

public final class ItemHighCommisionBinding implements ViewBinding {
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvFavor;
    /**
     * The view under R.id.tv_from must be a ShapeTextView. Otherwise bind's cast fails with
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final ShapeTextView tvFrom;
    /**
     * tvPriceNew and tvPriceOld are plain TextViews. This class does no price formatting; it only
     * holds the references.
     */
    @NonNull
    public final TextView tvPriceNew;
    @NonNull
    public final TextView tvPriceOld;
    /**
     * The view under R.id.tv_product must be an EllipsizeTextView for bind's cast to succeed.
     */
    @NonNull
    public final EllipsizeTextView tvProduct;
    @NonNull
    public final ShapeTextView tvShareMoney;
    @NonNull
    public final TextView tvSoldNum;

    /**
     * Seven of the parameters are TextView or its project subclasses, so the order must match the
     * call in bind. A swap would compile but cross the fields.
     */
    public ItemHighCommisionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProduct, @NonNull TextView tvCoupon, @NonNull TextView tvFavor, @NonNull ShapeTextView tvFrom, @NonNull TextView tvPriceNew, @NonNull TextView tvPriceOld, @NonNull EllipsizeTextView tvProduct, @NonNull ShapeTextView tvShareMoney, @NonNull TextView tvSoldNum) {
        this.rootView = rootView;
        this.ivProduct = ivProduct;
        this.tvCoupon = tvCoupon;
        this.tvFavor = tvFavor;
        this.tvFrom = tvFrom;
        this.tvPriceNew = tvPriceNew;
        this.tvPriceOld = tvPriceOld;
        this.tvProduct = tvProduct;
        this.tvShareMoney = tvShareMoney;
        this.tvSoldNum = tvSoldNum;
    }

    @NonNull
    public static ItemHighCommisionBinding bind(@NonNull View view) {
        String message = "Missing required view with ID: ";
        // id of the view currently looked up, reported if it is missing
        int id = R.id.iv_product;
        // The first lookup runs with id preset to R.id.iv_product, so a missing image is reported
        // by that name.
        ImageView ivProduct = (ImageView) view.findViewById(R.id.iv_product);
        if (ivProduct != null) {
            id = R.id.tv_coupon;
            TextView tvCoupon = (TextView) view.findViewById(R.id.tv_coupon);
            if (tvCoupon != null) {
                id = R.id.tv_favor;
                TextView tvFavor = (TextView) view.findViewById(R.id.tv_favor);
                if (tvFavor != null) {
                    id = R.id.tv_from;
                    ShapeTextView tvFrom = (ShapeTextView) view.findViewById(R.id.tv_from);
                    if (tvFrom != null) {
                        id = R.id.tv_price_new;
                        TextView tvPriceNew = (TextView) view.findViewById(R.id.tv_price_new);
                        if (tvPriceNew != null) {
                            id = R.id.tv_price_old;
                            TextView tvPriceOld = (TextView) view.findViewById(R.id.tv_price_old);
                            if (tvPriceOld != null) {
                                id = R.id.tv_product;
                                EllipsizeTextView tvProduct = (EllipsizeTextView) view.findViewById(R.id.tv_product);
                                if (tvProduct != null) {
                                    id = R.id.tv_share_money;
                                    ShapeTextView tvShareMoney = (ShapeTextView) view.findViewById(R.id.tv_share_money);
                                    if (tvShareMoney != null) {
                                        // For example, if only tv_sold_num is absent, the eight
                                        // earlier checks pass and id ends as R.id.tv_sold_num. The
                                        // exception then names that view.
                                        id = R.id.tv_sold_num;
                                        TextView tvSoldNum = (TextView) view.findViewById(R.id.tv_sold_num);
                                        if (tvSoldNum != null) {
                                            // Only reached when all nine views exist. The root
                                            // cast requires a ConstraintLayout at the top of the
                                            // layout.
                                            return new ItemHighCommisionBinding((ConstraintLayout) view, ivProduct, tvCoupon, tvFavor, tvFrom, tvPriceNew, tvPriceOld, tvProduct, tvShareMoney, tvSoldNum);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; the resource name of the id held in id is appended to
        // the message.
        throw new NullPointerException(message.concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemHighCommisionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the item root carries no parent-derived layout params and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHighCommisionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params from that
        // parent. addView attaches it only when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.item_high_commision, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind when this binding was made.
        return this.rootView;
    }
}
