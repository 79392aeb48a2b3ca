/*
 * Binds the home fragment layout, whose root is a CustomSwipeToRefresh, to one final field per
 * child view: an app bar, two Banner views, a tab layout, a view pager, three RecyclerViews, and
 * several text, image and container views. Either inflate overload creates the hierarchy and hands
 * it to bind. bind looks the children up one at a time in a fixed order. It either returns a fully
 * populated binding or throws, naming the first id it could not find. The refresh field and root
 * hold the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalterel.shop.R;
import com.zalterel.shop.view.CustomSwipeToRefresh;
import com.youth.banner.Banner;

/**
 * A view binding for the layout file {@code fragment_home.xml}.
 */
public final class FragmentHomeBinding implements ViewBinding {

    /**
     * The layout root; bind also stores this same object in refresh.
     */
    @NonNull
    public final CustomSwipeToRefresh root;

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Banner banner;
    @NonNull
    public final Banner bannerPlat;
    /**
     * Declared as a plain View, so a view of any type that carries the commission id satisfies
     * bind.
     */
    @NonNull
    public final View commission;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivTop;
    /**
     * line and line1 are plain View references as well; bind checks only that they exist.
     */
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    /**
     * Not looked up by id. bind sets it to rootView cast to CustomSwipeToRefresh, so refresh ==
     * root holds for every instance built by bind.
     */
    @NonNull
    public final CustomSwipeToRefresh refresh;
    /**
     * A plain View, checked only for presence.
     */
    @NonNull
    public final View rob;
    @NonNull
    public final RecyclerView rvCommission;
    @NonNull
    public final RecyclerView rvHot;
    @NonNull
    public final RecyclerView rvRob;
    @NonNull
    public final TabLayout tabMain;
    @NonNull
    public final TextView tvCommission;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvRob;
    @NonNull
    public final TextView tvTime;
    /**
     * tvTime through tvTime3 are four separate TextViews, each looked up under its own id.
     */
    @NonNull
    public final TextView tvTime1;
    @NonNull
    public final TextView tvTime2;
    @NonNull
    public final TextView tvTime3;
    @NonNull
    public final ConstraintLayout viewBanner;
    @NonNull
    public final ConstraintLayout viewHighCommission;
    @NonNull
    public final ConstraintLayout viewHot;
    @NonNull
    public final ConstraintLayout viewRob;
    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Takes twenty-eight views in field order and stores them as given. It does no checks, so any
     * caller other than bind must supply non-null, correctly typed views itself.
     */
    public FragmentHomeBinding(@NonNull CustomSwipeToRefresh rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull Banner banner,
            @NonNull Banner bannerPlat, @NonNull View commission, @NonNull ImageView ivBanner,
            @NonNull ImageView ivTop, @NonNull View line, @NonNull View line1,
            @NonNull CustomSwipeToRefresh refresh, @NonNull View rob,
            @NonNull RecyclerView rvCommission, @NonNull RecyclerView rvHot,
            @NonNull RecyclerView rvRob, @NonNull TabLayout tabMain,
            @NonNull TextView tvCommission, @NonNull TextView tvDes, @NonNull TextView tvMore,
            @NonNull TextView tvRob, @NonNull TextView tvTime, @NonNull TextView tvTime1,
            @NonNull TextView tvTime2, @NonNull TextView tvTime3,
            @NonNull ConstraintLayout viewBanner, @NonNull ConstraintLayout viewHighCommission,
            @NonNull ConstraintLayout viewHot, @NonNull ConstraintLayout viewRob,
            @NonNull ViewPager2 viewpager) {
        this.root = rootView;
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.bannerPlat = bannerPlat;
        this.commission = commission;
        this.ivBanner = ivBanner;
        this.ivTop = ivTop;
        this.line = line;
        this.line1 = line1;
        this.refresh = refresh;
        this.rob = rob;
        this.rvCommission = rvCommission;
        this.rvHot = rvHot;
        this.rvRob = rvRob;
        this.tabMain = tabMain;
        this.tvCommission = tvCommission;
        this.tvDes = tvDes;
        this.tvMore = tvMore;
        this.tvRob = tvRob;
        this.tvTime = tvTime;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
        this.viewBanner = viewBanner;
        this.viewHighCommission = viewHighCommission;
        this.viewHot = viewHot;
        this.viewRob = viewRob;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public CustomSwipeToRefresh getRoot() {
        return root;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate; the caller adds the root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the parent, if given, only supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Requires a non-null parent when true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is reassigned before each lookup, so when a lookup returns null the break carries
        // that id to the throw. For example, if the app bar and both banners are present but
        // commission is absent, id is R.id.commission when the block is left.
        missingId: {
            id = R.id.appBarLayout;
            // findViewById is generic, so a view with the right id but a different class fails
            // with ClassCastException at the assignment, not with the missing-view exception.
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner_plat;
            Banner bannerPlat = rootView.findViewById(id);
            if (bannerPlat == null) {
                break missingId;
            }

            id = R.id.commission;
            View commission = rootView.findViewById(id);
            if (commission == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            ImageView ivBanner = rootView.findViewById(id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = rootView.findViewById(id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            // The root view doubles as the refresh view, so this step has no lookup or null check.
            // A root of another class throws ClassCastException here, before the remaining ids are
            // checked.
            CustomSwipeToRefresh refresh = (CustomSwipeToRefresh) rootView;

            id = R.id.rob;
            View rob = rootView.findViewById(id);
            if (rob == null) {
                break missingId;
            }

            id = R.id.rv_commission;
            RecyclerView rvCommission = rootView.findViewById(id);
            if (rvCommission == null) {
                break missingId;
            }

            id = R.id.rv_hot;
            RecyclerView rvHot = rootView.findViewById(id);
            if (rvHot == null) {
                break missingId;
            }

            id = R.id.rv_rob;
            RecyclerView rvRob = rootView.findViewById(id);
            if (rvRob == null) {
                break missingId;
            }

            id = R.id.tab_main;
            TabLayout tabMain = rootView.findViewById(id);
            if (tabMain == null) {
                break missingId;
            }

            id = R.id.tv_commission;
            TextView tvCommission = rootView.findViewById(id);
            if (tvCommission == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_rob;
            TextView tvRob = rootView.findViewById(id);
            if (tvRob == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time1;
            TextView tvTime1 = rootView.findViewById(id);
            if (tvTime1 == null) {
                break missingId;
            }

            id = R.id.tv_time2;
            TextView tvTime2 = rootView.findViewById(id);
            if (tvTime2 == null) {
                break missingId;
            }

            id = R.id.tv_time3;
            TextView tvTime3 = rootView.findViewById(id);
            if (tvTime3 == null) {
                break missingId;
            }

            id = R.id.view_banner;
            ConstraintLayout viewBanner = rootView.findViewById(id);
            if (viewBanner == null) {
                break missingId;
            }

            id = R.id.view_high_commission;
            ConstraintLayout viewHighCommission = rootView.findViewById(id);
            if (viewHighCommission == null) {
                break missingId;
            }

            id = R.id.view_hot;
            ConstraintLayout viewHot = rootView.findViewById(id);
            if (viewHot == null) {
                break missingId;
            }

            id = R.id.view_rob;
            ConstraintLayout viewRob = rootView.findViewById(id);
            if (viewRob == null) {
                break missingId;
            }

            // The last lookup; the constructor is reached only when every earlier lookup has
            // succeeded.
            id = R.id.viewpager;
            ViewPager2 viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // rootView is cast again for the root parameter, and refresh receives the same
            // reference.
            return new FragmentHomeBinding((CustomSwipeToRefresh) rootView, appBarLayout, banner,
                    bannerPlat, commission, ivBanner, ivTop, line, line1, refresh, rob,
                    rvCommission, rvHot, rvRob, tabMain, tvCommission, tvDes, tvMore, tvRob, tvTime,
                    tvTime1, tvTime2, tvTime3, viewBanner, viewHighCommission, viewHot, viewRob,
                    viewpager);
        }
        // getResourceName yields the full package:type/entry name of the failing id, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
