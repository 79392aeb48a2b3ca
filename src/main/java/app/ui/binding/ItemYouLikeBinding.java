/*
 * Binds the item_you_like layout, whose root must be a CardView, to its product image and four
 * text views. Either inflate overload builds the layout and passes the root to bind. bind looks up
 * iv_product, tv_price_new, tv_price_old, tv_product and tv_share_money in that order, then either
 * constructs the binding or throws naming the first absent ID. getRoot returns the CardView, so
 * callers get CardView methods on it without a cast.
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
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;

public final class ItemYouLikeBinding implements ViewBinding {
    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView tvPriceNew;

    @NonNull
    public final TextView tvPriceOld;

    @NonNull
    public final TextView tvProduct;

    @NonNull
    public final TextView tvShareMoney;

    /**
     * After rootView, the arguments follow the field order. tvPriceNew, tvPriceOld, tvProduct and
     * tvShareMoney are all TextView, so swapped arguments would compile without any warning.
     */
    public ItemYouLikeBinding(@NonNull CardView rootView, @NonNull ImageView ivProduct,
                              @NonNull TextView tvPriceNew,
                              @NonNull TextView tvPriceOld, @NonNull TextView tvProduct,
                              @NonNull TextView tvShareMoney) {
        this.rootView = rootView;
        this.ivProduct = ivProduct;
        this.tvPriceNew = tvPriceNew;
        this.tvPriceOld = tvPriceOld;
        this.tvProduct = tvProduct;
        this.tvShareMoney = tvShareMoney;
    }

    @NonNull
    public static ItemYouLikeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // If iv_product and tv_price_new are present but tv_price_old is not, the break leaves
            // id at R.id.tv_price_old and the message names that ID.
            id = R.id.iv_product;
            ImageView ivProduct = rootView.findViewById(id);
            if (ivProduct == null) {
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
            TextView tvProduct = rootView.findViewById(id);
            if (tvProduct == null) {
                break missingId;
            }

            id = R.id.tv_share_money;
            TextView tvShareMoney = rootView.findViewById(id);
            if (tvShareMoney == null) {
                break missingId;
            }

            // The CardView cast runs only after all five lookups succeed. A root of another class
            // throws ClassCastException here.
            return new ItemYouLikeBinding((CardView) rootView, ivProduct, tvPriceNew,
                    tvPriceOld, tvProduct, tvShareMoney);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemYouLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYouLikeBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view to parent afterwards, so parent must not be
        // null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_you_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
