/*
 * Gives typed, final access to the eight views of the item_my_collection layout under a
 * ConstraintLayout root. inflate creates the tree, adds it to parent when asked, and passes the
 * root to bind; bind can also wrap a tree inflated elsewhere. bind resolves the ids in a fixed
 * order and throws on the first one missing. Otherwise it casts the root and builds the binding,
 * so every returned field is non-null.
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

public final class ItemMyCollectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvCollectNum;
    @NonNull
    public final ShapeTextView tvFrom;
    @NonNull
    public final ShapeTextView tvMoney;
    @NonNull
    public final TextView tvPriceNew;
    @NonNull
    public final TextView tvPriceOld;
    @NonNull
    public final EllipsizeTextView tvProduct;

    public ItemMyCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProduct, @NonNull ImageView ivSelect, @NonNull TextView tvCollectNum, @NonNull ShapeTextView tvFrom, @NonNull ShapeTextView tvMoney, @NonNull TextView tvPriceNew, @NonNull TextView tvPriceOld, @NonNull EllipsizeTextView tvProduct) {
        this.rootView = rootView;
        this.ivProduct = ivProduct;
        this.ivSelect = ivSelect;
        this.tvCollectNum = tvCollectNum;
        this.tvFrom = tvFrom;
        this.tvMoney = tvMoney;
        this.tvPriceNew = tvPriceNew;
        this.tvPriceOld = tvPriceOld;
        this.tvProduct = tvProduct;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root with its ConstraintLayout type, so callers need no cast.
        return this.rootView;
    }

    @NonNull
    public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied until it is placed
        // in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; parent only supplies layout params, and attachToParent
        // true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_my_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // addView has already run when bind is called, so a missing view throws after the root is
        // attached.
        return bind(root);
    }

    @NonNull
    public static ItemMyCollectionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // The order of checks decides which id a failure names: with tv_money and tv_product
            // both absent, tv_money is reported.
            id = R.id.iv_product;
            ImageView ivProduct = rootView.findViewById(id);
            if (ivProduct == null) {
                break missingId;
            }
            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }
            id = R.id.tv_collect_num;
            TextView tvCollectNum = rootView.findViewById(id);
            if (tvCollectNum == null) {
                break missingId;
            }
            id = R.id.tv_from;
            ShapeTextView tvFrom = rootView.findViewById(id);
            if (tvFrom == null) {
                break missingId;
            }
            id = R.id.tv_money;
            ShapeTextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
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

            // The root is cast only after all eight lookups pass, so a missing view is reported
            // before a wrong root type.
            return new ItemMyCollectionBinding((ConstraintLayout) rootView, ivProduct, ivSelect,
                    tvCollectNum, tvFrom, tvMoney, tvPriceNew, tvPriceOld, tvProduct);
        }
        // id is left at the lookup that failed; getResourceName gives its package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
