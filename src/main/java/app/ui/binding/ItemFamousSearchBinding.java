/*
 * Binds an item layout with a ConstraintLayout root and eight children: an ImageView, a custom
 * EllipsizeTextView, a ShapeTextView and five plain TextViews. The inflate overloads produce the
 * view tree and route it through bind. bind checks the children in a fixed order and either builds
 * the binding or throws, giving the name of the first absent id.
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

/**
 * A view binding for the layout file {@code item_famous_search.xml}.
 */
public final class ItemFamousSearchBinding implements ViewBinding {

    /**
     * The same object as the rootView given to bind, and the one getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvFavor;
    @NonNull
    public final TextView tvPriceNew;
    @NonNull
    public final TextView tvPriceOld;
    /**
     * Typed as EllipsizeTextView, so bind fails with ClassCastException if the view under
     * tv_product is a plain TextView.
     */
    @NonNull
    public final EllipsizeTextView tvProduct;
    /**
     * Typed as ShapeTextView; a view of another class under tv_share_money throws
     * ClassCastException in bind.
     */
    @NonNull
    public final ShapeTextView tvShareMoney;
    @NonNull
    public final TextView tvSoldNum;

    /**
     * Stores the views without checks; bind is the path that ensures each one is present and
     * correctly typed.
     */
    public ItemFamousSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivProduct, @NonNull TextView tvCoupon, @NonNull TextView tvFavor,
            @NonNull TextView tvPriceNew, @NonNull TextView tvPriceOld,
            @NonNull EllipsizeTextView tvProduct, @NonNull ShapeTextView tvShareMoney,
            @NonNull TextView tvSoldNum) {
        this.root = rootView;
        this.ivProduct = ivProduct;
        this.tvCoupon = tvCoupon;
        this.tvFavor = tvFavor;
        this.tvPriceNew = tvPriceNew;
        this.tvPriceOld = tvPriceOld;
        this.tvProduct = tvProduct;
        this.tvShareMoney = tvShareMoney;
        this.tvSoldNum = tvSoldNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemFamousSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFamousSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a non-null parent only provides layout params.
        View root = inflater.inflate(R.layout.item_famous_search, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFamousSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The lookups run in field order, so the reported id is the earliest missing one. For
        // example, if both tv_price_old and tv_sold_num are absent, the message names
        // tv_price_old.
        missingId: {
            id = R.id.iv_product;
            ImageView ivProduct = rootView.findViewById(id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.tv_coupon;
            TextView tvCoupon = rootView.findViewById(id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tv_favor;
            TextView tvFavor = rootView.findViewById(id);
            if (tvFavor == null) {
                break missingId;
            }

            id = R.id.tv_price_new;
            TextView tvPriceNew = rootView.findViewById(id);
            if (tvPriceNew == null) {
                break missingId;
            }

            id = R.id.tv_price_old;
            TextView tvPriceOld = rootView.findViewById(id);
            if (tvPriceOld == null) {
                break missingId;
            }

            id = R.id.tv_product;
            EllipsizeTextView tvProduct = rootView.findViewById(id);
            if (tvProduct == null) {
                break missingId;
            }

            id = R.id.tv_share_money;
            ShapeTextView tvShareMoney = rootView.findViewById(id);
            if (tvShareMoney == null) {
                break missingId;
            }

            id = R.id.tv_sold_num;
            TextView tvSoldNum = rootView.findViewById(id);
            if (tvSoldNum == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemFamousSearchBinding((ConstraintLayout) rootView, ivProduct, tvCoupon,
                    tvFavor, tvPriceNew, tvPriceOld, tvProduct, tvShareMoney, tvSoldNum);
        }
        // Converts the failing id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
