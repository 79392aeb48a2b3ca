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
 * Holds the views of the item_high_commision layout, one row of a product list; all ten views must
 * be present.
 */
public final class ItemHighCommisionBinding implements ViewBinding {
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvFavor;
    @NonNull
    public final ShapeTextView tvFrom;
    @NonNull
    public final TextView tvPriceNew;
    @NonNull
    public final TextView tvPriceOld;
    @NonNull
    public final EllipsizeTextView tvProduct;
    @NonNull
    public final ShapeTextView tvShareMoney;
    @NonNull
    public final TextView tvSoldNum;

    /**
     * Three TextViews, then ShapeTextView, then more TextViews; same-typed neighbours can be
     * swapped without a compile error, so keep this order matched to bind.
     */
    public ItemHighCommisionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ShapeTextView shapeTextView, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull EllipsizeTextView ellipsizeTextView, @NonNull ShapeTextView shapeTextView2, @NonNull TextView textView5) {
        this.rootView = constraintLayout;
        this.ivProduct = imageView;
        this.tvCoupon = textView;
        this.tvFavor = textView2;
        this.tvFrom = shapeTextView;
        this.tvPriceNew = textView3;
        this.tvPriceOld = textView4;
        this.tvProduct = ellipsizeTextView;
        this.tvShareMoney = shapeTextView2;
        this.tvSoldNum = textView5;
    }

    @NonNull
    public static ItemHighCommisionBinding bind(@NonNull View view) {
        String str = "Missing required view with ID: ";
        // id of the view currently looked up, reported if it is missing
        int i = R.id.iv_product;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_product);
        if (imageView != null) {
            i = R.id.tv_coupon;
            TextView textView = (TextView) view.findViewById(R.id.tv_coupon);
            if (textView != null) {
                i = R.id.tv_favor;
                TextView textView2 = (TextView) view.findViewById(R.id.tv_favor);
                if (textView2 != null) {
                    i = R.id.tv_from;
                    ShapeTextView shapeTextView = (ShapeTextView) view.findViewById(R.id.tv_from);
                    if (shapeTextView != null) {
                        i = R.id.tv_price_new;
                        TextView textView3 = (TextView) view.findViewById(R.id.tv_price_new);
                        if (textView3 != null) {
                            i = R.id.tv_price_old;
                            TextView textView4 = (TextView) view.findViewById(R.id.tv_price_old);
                            if (textView4 != null) {
                                i = R.id.tv_product;
                                EllipsizeTextView ellipsizeTextView = (EllipsizeTextView) view.findViewById(R.id.tv_product);
                                if (ellipsizeTextView != null) {
                                    i = R.id.tv_share_money;
                                    ShapeTextView shapeTextView2 = (ShapeTextView) view.findViewById(R.id.tv_share_money);
                                    if (shapeTextView2 != null) {
                                        i = R.id.tv_sold_num;
                                        TextView textView5 = (TextView) view.findViewById(R.id.tv_sold_num);
                                        if (textView5 != null) {
                                            // The arguments must line up with the constructor:
                                            // tvFrom and tvShareMoney are both ShapeTextView and
                                            // could be swapped silently.
                                            return new ItemHighCommisionBinding((ConstraintLayout) view, imageView, textView, textView2, shapeTextView, textView3, textView4, ellipsizeTextView, shapeTextView2, textView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; the resource name of the id held in i is appended to
        // the message.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemHighCommisionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHighCommisionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so the returned binding's root is the item itself; list
        // adapters normally call this with attachToParent false.
        View inflate = layoutInflater.inflate(R.layout.item_high_commision, viewGroup, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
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
