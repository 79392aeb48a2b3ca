/*
 * Gives typed access to the main fragment layout, whose root is a CustomSwipeToRefresh holding an
 * app bar, three banners, two tab layouts, three lists, labels and several container layouts.
 * inflate builds the tree unattached, adds it to a parent when asked, and then calls bind; bind
 * can also wrap a tree inflated elsewhere. bind looks up 31 ids in a fixed order, stops at the
 * first one that returns null and throws with its resource name. When every lookup succeeds, the
 * root view is used both as the outer and the inner refresh layout.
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
 * The main fragment's view binding implementation.
 */
public final class MainFragmentBinding implements ViewBinding {
    /**
     * The inflated root view; getRoot returns it and it is also the object stored in innerRefresh.
     */
    @NonNull
    public final CustomSwipeToRefresh refreshLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Three separate Banner fields, each filled from its own id: banner, banner2 and banner_plat.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final Banner banner2;

    @NonNull
    public final Banner bannerPlat;

    /**
     * Declared as plain View, like lineView, lineView1 and robView, so the matching ids may sit on
     * any view class.
     */
    @NonNull
    public final View commissionView;

    @NonNull
    public final ImageView catMenuIcon;

    @NonNull
    public final ImageView msgIcon;

    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final View lineView;

    @NonNull
    public final View lineView1;

    /**
     * bind stores the root here with no id lookup, so innerRefresh and refreshLayout are the same
     * object; refresh settings applied through either field affect the one view.
     */
    @NonNull
    public final CustomSwipeToRefresh innerRefresh;

    @NonNull
    public final View robView;

    /**
     * The three lists come from rv_commission, rv_hot and rv_rob; bind only checks that they
     * exist, so adapters and layout managers are left for the caller to set.
     */
    @NonNull
    public final RecyclerView commissionList;

    @NonNull
    public final RecyclerView hotList;

    @NonNull
    public final RecyclerView robList;

    /**
     * Two distinct TabLayouts, from tab_main and tab_title.
     */
    @NonNull
    public final TabLayout mainTab;

    @NonNull
    public final TabLayout titleTab;

    @NonNull
    public final TextView commissionTitleText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView robTitleText;

    @NonNull
    public final TextView searchText;

    /**
     * timeText through time3Text come from tv_time and tv_time1 to tv_time3, four separate labels.
     */
    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView time1Text;

    @NonNull
    public final TextView time2Text;

    @NonNull
    public final TextView time3Text;

    /**
     * The five container fields map to view_banner, view_high_commission, view_hot, view_rob and
     * view_top.
     */
    @NonNull
    public final ConstraintLayout bannerContainer;

    @NonNull
    public final ConstraintLayout highCommissionContainer;

    @NonNull
    public final ConstraintLayout hotContainer;

    @NonNull
    public final ConstraintLayout robContainer;

    @NonNull
    public final ConstraintLayout topContainer;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * All 33 parameters are positional and many share a type, such as nine TextView and five
     * ConstraintLayout parameters, so a reordered argument in bind still compiles but ties a field
     * to the wrong view.
     */
    public MainFragmentBinding(@NonNull CustomSwipeToRefresh refreshLayout,
                               @NonNull AppBarLayout appBarLayout,
                               @NonNull Banner banner,
                               @NonNull Banner banner2,
                               @NonNull Banner bannerPlat,
                               @NonNull View commissionView,
                               @NonNull ImageView catMenuIcon,
                               @NonNull ImageView msgIcon,
                               @NonNull ImageView topIcon,
                               @NonNull View lineView,
                               @NonNull View lineView1,
                               @NonNull CustomSwipeToRefresh innerRefresh,
                               @NonNull View robView,
                               @NonNull RecyclerView commissionList,
                               @NonNull RecyclerView hotList,
                               @NonNull RecyclerView robList,
                               @NonNull TabLayout mainTab,
                               @NonNull TabLayout titleTab,
                               @NonNull TextView commissionTitleText,
                               @NonNull TextView descText,
                               @NonNull TextView moreText,
                               @NonNull TextView robTitleText,
                               @NonNull TextView searchText,
                               @NonNull TextView timeText,
                               @NonNull TextView time1Text,
                               @NonNull TextView time2Text,
                               @NonNull TextView time3Text,
                               @NonNull ConstraintLayout bannerContainer,
                               @NonNull ConstraintLayout highCommissionContainer,
                               @NonNull ConstraintLayout hotContainer,
                               @NonNull ConstraintLayout robContainer,
                               @NonNull ConstraintLayout topContainer,
                               @NonNull ViewPager2 viewPager) {
        this.refreshLayout = refreshLayout;
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.banner2 = banner2;
        this.bannerPlat = bannerPlat;
        this.commissionView = commissionView;
        this.catMenuIcon = catMenuIcon;
        this.msgIcon = msgIcon;
        this.topIcon = topIcon;
        this.lineView = lineView;
        this.lineView1 = lineView1;
        this.innerRefresh = innerRefresh;
        this.robView = robView;
        this.commissionList = commissionList;
        this.hotList = hotList;
        this.robList = robList;
        this.mainTab = mainTab;
        this.titleTab = titleTab;
        this.commissionTitleText = commissionTitleText;
        this.descText = descText;
        this.moreText = moreText;
        this.robTitleText = robTitleText;
        this.searchText = searchText;
        this.timeText = timeText;
        this.time1Text = time1Text;
        this.time2Text = time2Text;
        this.time3Text = time3Text;
        this.bannerContainer = bannerContainer;
        this.highCommissionContainer = highCommissionContainer;
        this.hotContainer = hotContainer;
        this.robContainer = robContainer;
        this.topContainer = topContainer;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public CustomSwipeToRefresh getRoot() {
        // Returns the root swipe layout, the same object held in innerRefresh.
        return refreshLayout;
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it always returns the fragment's own root
        // rather than the parent; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainFragmentBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress; after a break it is the id of the first view not
        // found.
        int id;
        // Every break leaves this block, skips the return, and reaches the exception below.
        missingId:
        {
            // Lookups run in the order below, so when several ids are absent, only the earliest in
            // this sequence is named in the exception.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner2;
            Banner banner2 = rootView.findViewById(id);
            if (banner2 == null) {
                break missingId;
            }
            // The local names follow the resource ids rather than the field names; the constructor
            // call maps them, for example banner_plat to bannerPlat and commission to
            // commissionView.
            id = R.id.banner_plat;
            Banner banner_plat = rootView.findViewById(id);
            if (banner_plat == null) {
                break missingId;
            }
            id = R.id.commission;
            View commission = rootView.findViewById(id);
            if (commission == null) {
                break missingId;
            }
            id = R.id.iv_cat_menu;
            ImageView cat_menu = rootView.findViewById(id);
            if (cat_menu == null) {
                break missingId;
            }
            id = R.id.iv_msg;
            ImageView msg = rootView.findViewById(id);
            if (msg == null) {
                break missingId;
            }
            id = R.id.iv_top;
            ImageView top = rootView.findViewById(id);
            if (top == null) {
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
            // The root view doubles as the inner refresh layout.
            CustomSwipeToRefresh refresh = (CustomSwipeToRefresh) rootView;


            // The refresh cast above runs between lookups, so a root that is not a
            // CustomSwipeToRefresh throws ClassCastException only after the first ten ids,
            // appBarLayout through line1, are found; if one of those is missing, the missing-id
            // error is thrown instead.
            id = R.id.rob;
            View rob = rootView.findViewById(id);
            if (rob == null) {
                break missingId;
            }
            id = R.id.rv_commission;
            // findViewById is generic, so a view with this id that is not a RecyclerView throws
            // ClassCastException at this assignment, not the missing-id error; the same holds for
            // every typed lookup here.
            RecyclerView rv_commission = rootView.findViewById(id);
            if (rv_commission == null) {
                break missingId;
            }
            id = R.id.rv_hot;
            RecyclerView rv_hot = rootView.findViewById(id);
            if (rv_hot == null) {
                break missingId;
            }
            id = R.id.rv_rob;
            RecyclerView rv_rob = rootView.findViewById(id);
            if (rv_rob == null) {
                break missingId;
            }
            id = R.id.tab_main;
            TabLayout tab_main = rootView.findViewById(id);
            if (tab_main == null) {
                break missingId;
            }
            id = R.id.tab_title;
            TabLayout tab_title = rootView.findViewById(id);
            if (tab_title == null) {
                break missingId;
            }
            id = R.id.tv_commission;
            TextView tv_commission = rootView.findViewById(id);
            if (tv_commission == null) {
                break missingId;
            }
            id = R.id.tv_des;
            TextView tv_des = rootView.findViewById(id);
            if (tv_des == null) {
                break missingId;
            }
            id = R.id.tv_more;
            TextView tv_more = rootView.findViewById(id);
            if (tv_more == null) {
                break missingId;
            }
            id = R.id.tv_rob;
            TextView tv_rob = rootView.findViewById(id);
            if (tv_rob == null) {
                break missingId;
            }
            id = R.id.tv_search;
            TextView tv_search = rootView.findViewById(id);
            if (tv_search == null) {
                break missingId;
            }
            // Four time labels are found one by one; if only tv_time2 is absent, tv_time and
            // tv_time1 are found first and tv_time2 is the id reported.
            id = R.id.tv_time;
            TextView tv_time = rootView.findViewById(id);
            if (tv_time == null) {
                break missingId;
            }
            id = R.id.tv_time1;
            TextView tv_time1 = rootView.findViewById(id);
            if (tv_time1 == null) {
                break missingId;
            }
            id = R.id.tv_time2;
            TextView tv_time2 = rootView.findViewById(id);
            if (tv_time2 == null) {
                break missingId;
            }id = R.id.tv_time3;
            TextView tv_time3 = rootView.findViewById(id);
            if (tv_time3 == null) {
                break missingId;
            }
            id = R.id.view_banner;
            ConstraintLayout view_banner = rootView.findViewById(id);
            if (view_banner == null) {
                break missingId;
            }
            id = R.id.view_high_commission;
            ConstraintLayout view_high_commission = rootView.findViewById(id);
            if (view_high_commission == null) {
                break missingId;
            }
            id = R.id.view_hot;
            ConstraintLayout view_hot = rootView.findViewById(id);
            if (view_hot == null) {
                break missingId;
            }
            id = R.id.view_rob;
            ConstraintLayout view_rob = rootView.findViewById(id);
            if (view_rob == null) {
                break missingId;
            }
            id = R.id.view_top;
            ConstraintLayout view_top = rootView.findViewById(id);
            if (view_top == null) {
                break missingId;
            }
            // viewpager is the last check, so reaching the return means all 31 ids were found.
            id = R.id.viewpager;
            ViewPager2 viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // The root is cast again for the first argument and refresh fills the innerRefresh
            // slot, so both refresh fields receive the root view.
            return new MainFragmentBinding((CustomSwipeToRefresh) rootView, appBarLayout, banner, banner2,banner_plat,commission,cat_menu,msg,top,line,line1,
            refresh,
            rob,rv_commission,rv_hot,rv_rob,tab_main,tab_title,tv_commission,tv_des,tv_more,tv_rob,tv_search,tv_time,tv_time1,tv_time2,tv_time3,
            view_banner,view_high_commission,view_hot,view_rob,view_top,viewpager);
        }
        // getResourceName turns the stored id into the package:type/entry form, so the message
        // names the layout id, not a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
