/*
 * Holds direct, typed references to each view of the fragment_vip1 layout that carries one of the
 * IDs listed below, so callers reach them as fields instead of repeated lookups. Either inflate
 * overload builds the layout and passes its root to bind. bind finds each view by ID in a fixed
 * order, then either hands them all to the constructor or throws, naming the first ID it could not
 * find. The constructor only stores its arguments in final fields, so a binding keeps pointing at
 * the same view objects for its whole life. getRoot returns the root that bind received, which
 * must be a ConstraintLayout.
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
import com.zalterel.shop.view.CircleImageView;
import com.zalterel.shop.view.CustomTextSwitcher;
import com.zalterel.shop.view.ShapeTextView;

/**
 * Implements ViewBinding so generic code can call getRoot on it. No instance exists with a null
 * field when built through bind, because bind throws before calling the constructor if any lookup
 * fails.
 */
public final class FragmentVip1Binding implements ViewBinding {
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCash;

    @NonNull
    public final ImageView ivEarn;

    /**
     * Typed as CircleImageView. findViewById takes its return type from the assignment in bind, so
     * a view of an unrelated class under iv_header makes bind fail with ClassCastException, not
     * with the missing-ID exception.
     */
    @NonNull
    public final CircleImageView ivHeader;

    @NonNull
    public final ImageView ivNotice;

    @NonNull
    public final ImageView ivOrder;

    @NonNull
    public final ImageView ivPartner;

    /**
     * A ConstraintLayout somewhere below the root. findViewById on the root searches the whole
     * subtree, so this view need not be a direct child.
     */
    @NonNull
    public final ConstraintLayout layoutTop;

    /**
     * The line and view_ fields are typed as plain View. bind therefore accepts any view class
     * under those IDs, and callers get only the View API from these fields.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line1_1;

    @NonNull
    public final View line1_2;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line3_1;

    @NonNull
    public final View line4;

    @NonNull
    public final View line4_1;

    @NonNull
    public final View line4_2;

    /**
     * The same object that was passed to bind, cast to ConstraintLayout. getRoot returns it, and
     * the inflate overloads add it to a parent.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCashMoney;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDayMoneyStr;

    @NonNull
    public final TextView tvDayOrder;

    @NonNull
    public final TextView tvDayOrderNum;

    @NonNull
    public final TextView tvDirectNum;

    @NonNull
    public final TextView tvDirectPartner;

    @NonNull
    public final TextView tvHisOrder;

    /**
     * tvInvite, tvOfficialDetail, tvTodayDetail, tvTotalDetail and tvUp are the five ShapeTextView
     * fields. The lookup in bind casts to this class, so the layout must declare ShapeTextView or
     * a subclass for these IDs.
     */
    @NonNull
    public final ShapeTextView tvInvite;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvName;

    /**
     * Typed as CustomTextSwitcher, so the view under tv_notice must be of that class or a subclass
     * for the assignment in bind to succeed.
     */
    @NonNull
    public final CustomTextSwitcher tvNotice;

    @NonNull
    public final TextView tvNuclearNum;

    @NonNull
    public final TextView tvNuclearPartner;

    @NonNull
    public final ShapeTextView tvOfficialDetail;

    @NonNull
    public final TextView tvOfficialMoney;

    @NonNull
    public final TextView tvOfficialMoneyStr;

    @NonNull
    public final TextView tvPartnerNum;

    @NonNull
    public final ShapeTextView tvTodayDetail;

    @NonNull
    public final TextView tvTodayMoney;

    @NonNull
    public final ShapeTextView tvTotalDetail;

    @NonNull
    public final TextView tvTotalMoney;

    @NonNull
    public final TextView tvTotalMoneyStr;

    @NonNull
    public final TextView tvTotalOrder;

    @NonNull
    public final TextView tvTotalOrderNum;

    @NonNull
    public final ShapeTextView tvUp;

    @NonNull
    public final TextView tvWeekOrder;

    @NonNull
    public final TextView tvWeekOrderNum;

    @NonNull
    public final TextView tvWithdraw;

    @NonNull
    public final View viewDirect;

    @NonNull
    public final View viewNuclear;

    @NonNull
    public final View viewTotalOrder;

    /**
     * Takes rootView first and then the rest in the order the fields are declared, matching the
     * argument list in bind. Many parameters share a type, so swapping two of the same type would
     * compile but point fields at the wrong views.
     */
    public FragmentVip1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
                               @NonNull ImageView ivCash,
                               @NonNull ImageView ivEarn, @NonNull CircleImageView ivHeader,
                               @NonNull ImageView ivNotice,
                               @NonNull ImageView ivOrder, @NonNull ImageView ivPartner,
                               @NonNull ConstraintLayout layoutTop,
                               @NonNull View line1, @NonNull View line1_1,
                               @NonNull View line1_2, @NonNull View line2,
                               @NonNull View line3, @NonNull View line3_1,
                               @NonNull View line4, @NonNull View line4_1,
                               @NonNull View line4_2,
                               @NonNull TextView tvCashMoney,
                               @NonNull TextView tvCode, @NonNull TextView tvCopy,
                               @NonNull TextView tvDate,
                               @NonNull TextView tvDayMoneyStr,
                               @NonNull TextView tvDayOrder,
                               @NonNull TextView tvDayOrderNum,
                               @NonNull TextView tvDirectNum,
                               @NonNull TextView tvDirectPartner,
                               @NonNull TextView tvHisOrder,
                               @NonNull ShapeTextView tvInvite,
                               @NonNull TextView tvMore,
                               @NonNull TextView tvName,
                               @NonNull CustomTextSwitcher tvNotice,
                               @NonNull TextView tvNuclearNum,
                               @NonNull TextView tvNuclearPartner,
                               @NonNull ShapeTextView tvOfficialDetail,
                               @NonNull TextView tvOfficialMoney,
                               @NonNull TextView tvOfficialMoneyStr,
                               @NonNull TextView tvPartnerNum,
                               @NonNull ShapeTextView tvTodayDetail,
                               @NonNull TextView tvTodayMoney,
                               @NonNull ShapeTextView tvTotalDetail,
                               @NonNull TextView tvTotalMoney,
                               @NonNull TextView tvTotalMoneyStr,
                               @NonNull TextView tvTotalOrder,
                               @NonNull TextView tvTotalOrderNum,
                               @NonNull ShapeTextView tvUp,
                               @NonNull TextView tvWeekOrder,
                               @NonNull TextView tvWeekOrderNum,
                               @NonNull TextView tvWithdraw,
                               @NonNull View viewDirect, @NonNull View viewNuclear,
                               @NonNull View viewTotalOrder) {
        // These are plain assignments with no checks. The @NonNull annotations are not enforced at
        // run time, so only the checks in bind guarantee non-null arguments.
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivCash = ivCash;
        this.ivEarn = ivEarn;
        this.ivHeader = ivHeader;
        this.ivNotice = ivNotice;
        this.ivOrder = ivOrder;
        this.ivPartner = ivPartner;
        this.layoutTop = layoutTop;
        this.line1 = line1;
        this.line1_1 = line1_1;
        this.line1_2 = line1_2;
        this.line2 = line2;
        this.line3 = line3;
        this.line3_1 = line3_1;
        this.line4 = line4;
        this.line4_1 = line4_1;
        this.line4_2 = line4_2;
        this.tvCashMoney = tvCashMoney;
        this.tvCode = tvCode;
        this.tvCopy = tvCopy;
        this.tvDate = tvDate;
        this.tvDayMoneyStr = tvDayMoneyStr;
        this.tvDayOrder = tvDayOrder;
        this.tvDayOrderNum = tvDayOrderNum;
        this.tvDirectNum = tvDirectNum;
        this.tvDirectPartner = tvDirectPartner;
        this.tvHisOrder = tvHisOrder;
        this.tvInvite = tvInvite;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvNotice = tvNotice;
        this.tvNuclearNum = tvNuclearNum;
        this.tvNuclearPartner = tvNuclearPartner;
        this.tvOfficialDetail = tvOfficialDetail;
        this.tvOfficialMoney = tvOfficialMoney;
        this.tvOfficialMoneyStr = tvOfficialMoneyStr;
        this.tvPartnerNum = tvPartnerNum;
        this.tvTodayDetail = tvTodayDetail;
        this.tvTodayMoney = tvTodayMoney;
        this.tvTotalDetail = tvTotalDetail;
        this.tvTotalMoney = tvTotalMoney;
        this.tvTotalMoneyStr = tvTotalMoneyStr;
        this.tvTotalOrder = tvTotalOrder;
        this.tvTotalOrderNum = tvTotalOrderNum;
        this.tvUp = tvUp;
        this.tvWeekOrder = tvWeekOrder;
        this.tvWeekOrderNum = tvWeekOrderNum;
        this.tvWithdraw = tvWithdraw;
        this.viewDirect = viewDirect;
        this.viewNuclear = viewNuclear;
        this.viewTotalOrder = viewTotalOrder;
    }

    /**
     * Looks up each required view by ID under rootView in the order of the statements below and
     * stops at the first one that is absent. For example, if iv_bg and iv_cash exist but iv_earn
     * does not, id holds R.id.iv_earn when the block is left. The exception then names that ID,
     * even if later IDs are also absent.
     */
    @NonNull
    public static FragmentVip1Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup returned null.
        int id;
        // The labeled block marks the failure path. Each break jumps past the return to the
        // exception code after the block, while getting through every lookup returns normally. The
        // throw therefore runs only when a lookup found nothing.
        missingId:
        {
            // id is set before each lookup rather than after, because the break that follows a
            // null result reads whatever id holds at that moment.
            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_cash;
            ImageView ivCash = rootView.findViewById(id);
            if (ivCash == null) {
                break missingId;
            }

            id = R.id.iv_earn;
            ImageView ivEarn = rootView.findViewById(id);
            if (ivEarn == null) {
                break missingId;
            }

            id = R.id.iv_header;
            CircleImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_notice;
            ImageView ivNotice = rootView.findViewById(id);
            if (ivNotice == null) {
                break missingId;
            }

            id = R.id.iv_order;
            ImageView ivOrder = rootView.findViewById(id);
            if (ivOrder == null) {
                break missingId;
            }

            id = R.id.iv_partner;
            ImageView ivPartner = rootView.findViewById(id);
            if (ivPartner == null) {
                break missingId;
            }

            id = R.id.layout_top;
            ConstraintLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line1_1;
            View line1_1 = rootView.findViewById(id);
            if (line1_1 == null) {
                break missingId;
            }

            id = R.id.line1_2;
            View line1_2 = rootView.findViewById(id);
            if (line1_2 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = rootView.findViewById(id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line3_1;
            View line3_1 = rootView.findViewById(id);
            if (line3_1 == null) {
                break missingId;
            }

            id = R.id.line4;
            View line4 = rootView.findViewById(id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.line4_1;
            View line4_1 = rootView.findViewById(id);
            if (line4_1 == null) {
                break missingId;
            }

            id = R.id.line4_2;
            View line4_2 = rootView.findViewById(id);
            if (line4_2 == null) {
                break missingId;
            }

            id = R.id.tv_cash_money;
            TextView tvCashMoney = rootView.findViewById(id);
            if (tvCashMoney == null) {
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

            id = R.id.tv_day_money_str;
            TextView tvDayMoneyStr = rootView.findViewById(id);
            if (tvDayMoneyStr == null) {
                break missingId;
            }

            id = R.id.tv_day_order;
            TextView tvDayOrder = rootView.findViewById(id);
            if (tvDayOrder == null) {
                break missingId;
            }

            id = R.id.tv_day_order_num;
            TextView tvDayOrderNum = rootView.findViewById(id);
            if (tvDayOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_direct_num;
            TextView tvDirectNum = rootView.findViewById(id);
            if (tvDirectNum == null) {
                break missingId;
            }

            id = R.id.tv_direct_partner;
            TextView tvDirectPartner = rootView.findViewById(id);
            if (tvDirectPartner == null) {
                break missingId;
            }

            id = R.id.tv_his_order;
            TextView tvHisOrder = rootView.findViewById(id);
            if (tvHisOrder == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            ShapeTextView tvInvite = rootView.findViewById(id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            CustomTextSwitcher tvNotice = rootView.findViewById(id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_nuclear_num;
            TextView tvNuclearNum = rootView.findViewById(id);
            if (tvNuclearNum == null) {
                break missingId;
            }

            id = R.id.tv_nuclear_partner;
            TextView tvNuclearPartner = rootView.findViewById(id);
            if (tvNuclearPartner == null) {
                break missingId;
            }

            id = R.id.tv_official_detail;
            ShapeTextView tvOfficialDetail = rootView.findViewById(id);
            if (tvOfficialDetail == null) {
                break missingId;
            }

            id = R.id.tv_official_money;
            TextView tvOfficialMoney = rootView.findViewById(id);
            if (tvOfficialMoney == null) {
                break missingId;
            }

            id = R.id.tv_official_money_str;
            TextView tvOfficialMoneyStr = rootView.findViewById(id);
            if (tvOfficialMoneyStr == null) {
                break missingId;
            }

            id = R.id.tv_partner_num;
            TextView tvPartnerNum = rootView.findViewById(id);
            if (tvPartnerNum == null) {
                break missingId;
            }

            id = R.id.tv_today_detail;
            ShapeTextView tvTodayDetail = rootView.findViewById(id);
            if (tvTodayDetail == null) {
                break missingId;
            }

            id = R.id.tv_today_money;
            TextView tvTodayMoney = rootView.findViewById(id);
            if (tvTodayMoney == null) {
                break missingId;
            }

            id = R.id.tv_total_detail;
            ShapeTextView tvTotalDetail = rootView.findViewById(id);
            if (tvTotalDetail == null) {
                break missingId;
            }

            id = R.id.tv_total_money;
            TextView tvTotalMoney = rootView.findViewById(id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            id = R.id.tv_total_money_str;
            TextView tvTotalMoneyStr = rootView.findViewById(id);
            if (tvTotalMoneyStr == null) {
                break missingId;
            }

            id = R.id.tv_total_order;
            TextView tvTotalOrder = rootView.findViewById(id);
            if (tvTotalOrder == null) {
                break missingId;
            }

            id = R.id.tv_total_order_num;
            TextView tvTotalOrderNum = rootView.findViewById(id);
            if (tvTotalOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_up;
            ShapeTextView tvUp = rootView.findViewById(id);
            if (tvUp == null) {
                break missingId;
            }

            id = R.id.tv_week_order;
            TextView tvWeekOrder = rootView.findViewById(id);
            if (tvWeekOrder == null) {
                break missingId;
            }

            id = R.id.tv_week_order_num;
            TextView tvWeekOrderNum = rootView.findViewById(id);
            if (tvWeekOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_withdraw;
            TextView tvWithdraw = rootView.findViewById(id);
            if (tvWithdraw == null) {
                break missingId;
            }

            id = R.id.view_direct;
            View viewDirect = rootView.findViewById(id);
            if (viewDirect == null) {
                break missingId;
            }

            id = R.id.view_nuclear;
            View viewNuclear = rootView.findViewById(id);
            if (viewNuclear == null) {
                break missingId;
            }

            id = R.id.view_total_order;
            View viewTotalOrder = rootView.findViewById(id);
            if (viewTotalOrder == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after all lookups succeed. If the root is
            // of another class, this line throws ClassCastException instead of the missing-ID
            // exception, and no binding is made.
            return new FragmentVip1Binding((ConstraintLayout) rootView, ivBg, ivCash,
                    ivEarn,
                    ivHeader, ivNotice, ivOrder, ivPartner, layoutTop, line1, line1_1,
                    line1_2,
                    line2, line3, line3_1, line4, line4_1, line4_2, tvCashMoney, tvCode,
                    tvCopy,
                    tvDate, tvDayMoneyStr, tvDayOrder, tvDayOrderNum, tvDirectNum,
                    tvDirectPartner,
                    tvHisOrder, tvInvite, tvMore, tvName, tvNotice, tvNuclearNum,
                    tvNuclearPartner,
                    tvOfficialDetail, tvOfficialMoney, tvOfficialMoneyStr, tvPartnerNum,
                    tvTodayDetail,
                    tvTodayMoney, tvTotalDetail, tvTotalMoney, tvTotalMoneyStr,
                    tvTotalOrder,
                    tvTotalOrderNum, tvUp, tvWeekOrder, tvWeekOrderNum, tvWithdraw,
                    viewDirect,
                    viewNuclear, viewTotalOrder);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        // If the resources cannot resolve that ID, the call throws Resources.NotFoundException
        // before the NullPointerException below is reached.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException, so callers that catch only other
        // exception types will not see it. No partly built binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same as the three-argument overload with no parent and no attaching. The inflater then has
     * no parent from which to build layout params for the root, and the caller must attach the
     * returned root itself.
     */
    @NonNull
    public static FragmentVip1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so inflate returns the layout's own root rather
     * than parent, and adds the root by hand when attachToParent is true. parent is still passed
     * so the inflater can build layout params for the root. When attachToParent is true, parent
     * must not be null, or addView throws NullPointerException.
     */
    @NonNull
    public static FragmentVip1Binding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_vip1, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so the view is already inside parent when the lookups
            // run.
            parent.addView(root);
        }
        // bind receives the inflated root itself, and the cast in bind requires it to be a
        // ConstraintLayout.
        return bind(root);
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout and returns the same
     * instance on every call.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
