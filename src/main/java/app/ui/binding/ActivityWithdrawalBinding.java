/*
 * Gives typed access to the fifteen required children of the withdrawal layout, plus its root,
 * held in final fields. inflate builds R.layout.activity_withdrawal and passes its root to bind.
 * bind looks up each child by id in a fixed order, nesting one check per view, and builds the
 * binding only when every view is present. The first absent child stops the search and produces a
 * NullPointerException naming that id. A layout edit that drops or renames one of these ids
 * therefore fails at bind time rather than later, when the field is used.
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
import com.zalterel.shop.view.ShapeTextView;
import com.zalterel.shop.view.TitleBar;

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
    /**
     * This is the view that was passed to bind, cast to ConstraintLayout. getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * bind casts the view under R.id.title to TitleBar. A view of another class there causes a
     * ClassCastException rather than the missing-view message.
     */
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
    /**
     * bind casts the view under R.id.tv_withdraw to ShapeTextView, with the same
     * ClassCastException risk as title.
     */
    @NonNull
    public final ShapeTextView tvWithdraw;

    /**
     * The parameter order must match the call in bind. Many parameters share the types TextView or
     * ConstraintLayout, so swapping two of them still compiles but binds the fields to the wrong
     * views.
     */
    public ActivityWithdrawalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1, @NonNull ConstraintLayout layoutAuth, @NonNull ConstraintLayout layoutCard, @NonNull ConstraintLayout layoutRecord, @NonNull ConstraintLayout layoutTop, @NonNull TitleBar title, @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvIntroduce, @NonNull TextView tvMoney, @NonNull TextView tvStatus, @NonNull ShapeTextView tvWithdraw) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.layoutAuth = layoutAuth;
        this.layoutCard = layoutCard;
        this.layoutRecord = layoutRecord;
        this.layoutTop = layoutTop;
        this.title = title;
        this.tv = tv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvIntroduce = tvIntroduce;
        this.tvMoney = tvMoney;
        this.tvStatus = tvStatus;
        this.tvWithdraw = tvWithdraw;
    }

    @NonNull
    public static ActivityWithdrawalBinding bind(@NonNull View view) {
        String message = "Missing required view with ID: ";
        // id of the view currently looked up, reported if it is missing
        int id = R.id.iv_1;
        // findViewById searches the whole subtree below view. Ids nested inside any of the inner
        // ConstraintLayouts are therefore found from the root as well.
        ImageView iv1 = (ImageView) view.findViewById(R.id.iv_1);
        if (iv1 != null) {
            id = R.id.layout_auth;
            ConstraintLayout layoutAuth = (ConstraintLayout) view.findViewById(R.id.layout_auth);
            if (layoutAuth != null) {
                id = R.id.layout_card;
                ConstraintLayout layoutCard = (ConstraintLayout) view.findViewById(R.id.layout_card);
                if (layoutCard != null) {
                    id = R.id.layout_record;
                    ConstraintLayout layoutRecord = (ConstraintLayout) view.findViewById(R.id.layout_record);
                    if (layoutRecord != null) {
                        id = R.id.layout_top;
                        ConstraintLayout layoutTop = (ConstraintLayout) view.findViewById(R.id.layout_top);
                        if (layoutTop != null) {
                            // id is reassigned before every lookup, which lets the throw below
                            // report the exact view that failed. Any view added to this chain
                            // needs the same assignment placed before its lookup.
                            id = R.id.title;
                            TitleBar title = (TitleBar) view.findViewById(R.id.title);
                            if (title != null) {
                                id = R.id.tv;
                                TextView tv = (TextView) view.findViewById(R.id.tv);
                                if (tv != null) {
                                    id = R.id.tv_1;
                                    TextView tv1 = (TextView) view.findViewById(R.id.tv_1);
                                    if (tv1 != null) {
                                        id = R.id.tv_2;
                                        TextView tv2 = (TextView) view.findViewById(R.id.tv_2);
                                        if (tv2 != null) {
                                            id = R.id.tv_3;
                                            TextView tv3 = (TextView) view.findViewById(R.id.tv_3);
                                            if (tv3 != null) {
                                                id = R.id.tv_4;
                                                TextView tv4 = (TextView) view.findViewById(R.id.tv_4);
                                                // For example, if tv_4 is absent, the chain stops
                                                // here with id equal to R.id.tv_4. The later lookups
                                                // for tv_introduce through tv_withdraw never run.
                                                if (tv4 != null) {
                                                    id = R.id.tv_introduce;
                                                    TextView tvIntroduce = (TextView) view.findViewById(R.id.tv_introduce);
                                                    if (tvIntroduce != null) {
                                                        id = R.id.tv_money;
                                                        TextView tvMoney = (TextView) view.findViewById(R.id.tv_money);
                                                        if (tvMoney != null) {
                                                            id = R.id.tv_status;
                                                            TextView tvStatus = (TextView) view.findViewById(R.id.tv_status);
                                                            if (tvStatus != null) {
                                                                id = R.id.tv_withdraw;
                                                                ShapeTextView tvWithdraw = (ShapeTextView) view.findViewById(R.id.tv_withdraw);
                                                                if (tvWithdraw != null) {
                                                                    // Reached only after all fifteen lookups succeed.
                                                                    // The root cast requires the top element of this
                                                                    // layout to be a ConstraintLayout or a subclass.
                                                                    return new ActivityWithdrawalBinding((ConstraintLayout) view, iv1, layoutAuth, layoutCard, layoutRecord, layoutTop, title, tv, tv1, tv2, tv3, tv4, tvIntroduce, tvMoney, tvStatus, tvWithdraw);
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
        // Reached when any of the fifteen lookups returns null; id then holds that view's id, for
        // example R.id.tv_status if all views before it were found.
        throw new NullPointerException(message.concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root is neither attached nor sized by parent-derived layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with the parent and attachToRoot false gives the root layout params from that
        // parent. addView then attaches it only on request, and bind runs either way.
        View root = layoutInflater.inflate(R.layout.activity_withdrawal, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root this binding was created from, the same object bind received.
        return this.rootView;
    }
}
