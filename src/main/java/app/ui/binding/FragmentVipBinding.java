/*
 * Gives typed access to the twenty views of the fragment_vip layout, including an AppBarLayout,
 * three RecyclerViews, eight TextViews and a CircleImageView, beneath a ConstraintLayout root.
 * inflate creates the tree and calls bind; bind finds each child by id in a fixed order and stops
 * at the first one that is missing. Only when all twenty are found does it call the constructor,
 * so every field of a built holder refers to a real view. The fields are final and are set once in
 * the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalterel.shop.R;
import com.zalterel.shop.view.CircleImageView;

public final class FragmentVipBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBtn;

    @NonNull
    public final CircleImageView ivHeader;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final RecyclerView rvHighCommission;

    @NonNull
    public final RecyclerView rvVipPower;

    @NonNull
    public final RecyclerView rvVipReward;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVipPrice;

    @NonNull
    public final ConstraintLayout viewCharge;

    /**
     * Arguments are positional and many share a type, eight TextViews and three RecyclerViews
     * among them, so swapping two still compiles but binds the wrong views; bind passes them in
     * field order.
     */
    public FragmentVipBinding(@NonNull ConstraintLayout root, @NonNull AppBarLayout appBarLayout,
            @NonNull ImageView ivBg, @NonNull ImageView ivBtn, @NonNull CircleImageView ivHeader, @NonNull ImageView ivTop, @NonNull ConstraintLayout layoutTop, @NonNull LinearLayout ll,
            @NonNull LinearLayout ll1, @NonNull RecyclerView rvHighCommission, @NonNull RecyclerView rvVipPower,
            @NonNull RecyclerView rvVipReward, @NonNull TextView tv, @NonNull TextView tvCode, @NonNull TextView tvCopy,
            @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvRule, @NonNull TextView tvTitle,
            @NonNull TextView tvVipPrice, @NonNull ConstraintLayout viewCharge) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.ivBg = ivBg;
        this.ivBtn = ivBtn;
        this.ivHeader = ivHeader;
        this.ivTop = ivTop;
        this.layoutTop = layoutTop;
        this.ll = ll;
        this.ll1 = ll1;
        this.rvHighCommission = rvHighCommission;
        this.rvVipPower = rvVipPower;
        this.rvVipReward = rvVipReward;
        this.tv = tv;
        this.tvCode = tvCode;
        this.tvCopy = tvCopy;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvRule = tvRule;
        this.tvTitle = tvTitle;
        this.tvVipPrice = tvVipPrice;
        this.viewCharge = viewCharge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent no layout params are built for the root and the view stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and addView below attaches only on request;
        // with a null parent, attachToParent must be false or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVipBinding bind(@NonNull View rootView) {
        // id holds the view id looked up last, so a missing view can be named.
        int id;
        // Lookups run top to bottom and the first null breaks out, so the error names only the
        // first missing id: if iv_top and tv_rule were both absent, the message would name iv_top.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_btn;
            ImageView ivBtn = rootView.findViewById(id);
            if (ivBtn == null) {
                break missingId;
            }

            id = R.id.iv_header;
            // findViewById is generic, so the cast to CircleImageView happens on assignment; a
            // view with this id but another class throws ClassCastException, not the missing-view
            // error.
            CircleImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = rootView.findViewById(id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.layout_top;
            ConstraintLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            // The id is ll_1 while the field is ll1, so a search for the field name will not find
            // the layout id.
            id = R.id.ll_1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.rv_high_commission;
            RecyclerView rvHighCommission = rootView.findViewById(id);
            if (rvHighCommission == null) {
                break missingId;
            }

            id = R.id.rv_vip_power;
            RecyclerView rvVipPower = rootView.findViewById(id);
            if (rvVipPower == null) {
                break missingId;
            }

            id = R.id.rv_vip_reward;
            RecyclerView rvVipReward = rootView.findViewById(id);
            if (rvVipReward == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            TextView tvRule = rootView.findViewById(id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_vip_price;
            TextView tvVipPrice = rootView.findViewById(id);
            if (tvVipPrice == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all twenty children were found.
            id = R.id.view_charge;
            ConstraintLayout viewCharge = rootView.findViewById(id);
            if (viewCharge == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every lookup has passed, so a
            // root of another class fails with ClassCastException even when all child ids are
            // present.
            return new FragmentVipBinding((ConstraintLayout) rootView, appBarLayout, ivBg, ivBtn,
                    ivHeader, ivTop, layoutTop, ll, ll1, rvHighCommission, rvVipPower, rvVipReward,
                    tv, tvCode, tvCopy, tvDate, tvName, tvRule, tvTitle, tvVipPrice, viewCharge);
        }
        // getResourceName turns the int id left by the failed lookup back into its
        // package:type/name form so the message is readable; the exception type matches the null
        // that was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
