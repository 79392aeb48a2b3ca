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
import com.zalterel.shop.view.ShapeTextView;
import com.zalterel.shop.view.TitleBar;

/**
 * Holds the views of the activity_withdrawal layout. All sixteen are required; a layout missing
 * any of them cannot be bound.
 */
public final class ActivityWithdrawalBinding implements ViewBinding {
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ConstraintLayout layoutAuth;
    @NonNull
    public final ConstraintLayout layoutCard;
    @NonNull
    public final ConstraintLayout layoutRecord;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tvIntroduce;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final ShapeTextView tvWithdraw;

    /**
     * The arguments follow the field order of the layout ids, not the order of the field
     * declarations; keep this order in step with the single call in bind.
     */
    public ActivityWithdrawalBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5, @NonNull TitleBar titleBar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull ShapeTextView shapeTextView) {
        this.rootView = constraintLayout;
        this.iv1 = imageView;
        this.layoutAuth = constraintLayout2;
        this.layoutCard = constraintLayout3;
        this.layoutRecord = constraintLayout4;
        this.layoutTop = constraintLayout5;
        this.title = titleBar;
        this.tv = textView;
        this.tv1 = textView2;
        this.tv2 = textView3;
        this.tv3 = textView4;
        this.tv4 = textView5;
        this.tvIntroduce = textView6;
        this.tvMoney = textView7;
        this.tvStatus = textView8;
        this.tvWithdraw = shapeTextView;
    }

    @NonNull
    public static ActivityWithdrawalBinding bind(@NonNull View view) {
        String str = "Missing required view with ID: ";
        // id of the view currently looked up, reported if it is missing
        int i = R.id.iv_1;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_1);
        if (imageView != null) {
            i = R.id.layout_auth;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.layout_auth);
            if (constraintLayout != null) {
                i = R.id.layout_card;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.layout_card);
                if (constraintLayout2 != null) {
                    i = R.id.layout_record;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) view.findViewById(R.id.layout_record);
                    if (constraintLayout3 != null) {
                        i = R.id.layout_top;
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) view.findViewById(R.id.layout_top);
                        if (constraintLayout4 != null) {
                            i = R.id.title;
                            TitleBar titleBar = (TitleBar) view.findViewById(R.id.title);
                            if (titleBar != null) {
                                i = R.id.tv;
                                TextView textView = (TextView) view.findViewById(R.id.tv);
                                if (textView != null) {
                                    i = R.id.tv_1;
                                    TextView textView2 = (TextView) view.findViewById(R.id.tv_1);
                                    if (textView2 != null) {
                                        i = R.id.tv_2;
                                        TextView textView3 = (TextView) view.findViewById(R.id.tv_2);
                                        if (textView3 != null) {
                                            i = R.id.tv_3;
                                            TextView textView4 = (TextView) view.findViewById(R.id.tv_3);
                                            if (textView4 != null) {
                                                i = R.id.tv_4;
                                                TextView textView5 = (TextView) view.findViewById(R.id.tv_4);
                                                if (textView5 != null) {
                                                    i = R.id.tv_introduce;
                                                    TextView textView6 = (TextView) view.findViewById(R.id.tv_introduce);
                                                    if (textView6 != null) {
                                                        i = R.id.tv_money;
                                                        TextView textView7 = (TextView) view.findViewById(R.id.tv_money);
                                                        if (textView7 != null) {
                                                            i = R.id.tv_status;
                                                            TextView textView8 = (TextView) view.findViewById(R.id.tv_status);
                                                            if (textView8 != null) {
                                                                i = R.id.tv_withdraw;
                                                                ShapeTextView shapeTextView = (ShapeTextView) view.findViewById(R.id.tv_withdraw);
                                                                if (shapeTextView != null) {
                                                                    // Argument order here must match the constructor:
                                                                    // root, image, the four ConstraintLayouts, title
                                                                    // bar, eight TextViews, then the withdraw button.
                                                                    // Swapping two same-typed arguments compiles but
                                                                    // binds the wrong views.
                                                                    return new ActivityWithdrawalBinding((ConstraintLayout) view, imageView, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, titleBar, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, shapeTextView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the fifteen lookups returns null; i then holds that view's id, for
        // example R.id.tv_status if all views before it were found.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params; attachment is handled by the explicit
        // addView below.
        View inflate = layoutInflater.inflate(R.layout.activity_withdrawal, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true, otherwise
            // NullPointerException.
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
