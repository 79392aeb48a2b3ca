/*
 * Builds the home screen, a swipe-to-refresh page whose banner, platform grid, hot list, category
 * tabs, commission and flash-sale sections are filled from view-model LiveData. initView wires up
 * clicks and scroll behaviour. It then paints the banner, platform and hot lists from Gson JSON
 * cached in preferences, registers observers and starts the network loads. Each setup method
 * rebinds its view, and the three cached sections write their new list back to preferences. A
 * single tag response is split by field values into three sections, and its arrival ends the
 * refresh spinner, while a timer that posts itself every five seconds keeps five flash-sale time
 * slots current and requests products for the first one.
 */
package app.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalterel.shop.R
import com.zalterel.shop.bean.FamousDiscountBean
import com.zalterel.shop.bean.MainTag
import com.zalterel.shop.bean.Product
import com.zalterel.shop.bean.RobProduct
import com.zalterel.shop.bean.TimeTag
import com.zalterel.shop.ui.activity.CouponSearchActivity
import com.zalterel.shop.ui.activity.MainDiscountActivity
import com.zalterel.shop.ui.activity.FamousDiscountActivity
import com.zalterel.shop.ui.activity.FlashSaleActivity
import com.zalterel.shop.ui.activity.HighCommissionActivity
import com.zalterel.shop.ui.activity.InviteFriendsActivity
import com.zalterel.shop.ui.activity.LargeCommissionActivity
import com.zalterel.shop.ui.activity.RecommendActivity
import com.zalterel.shop.ui.activity.SubsidyActivity
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.indicator.RectangleIndicator
import app.banner.ImageBannerAdapter
import app.banner.ListBannerAdapter
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.config.TradeRouter
import app.goods.FamousViewModel
import app.goods.GoodsViewModel
import app.goods.GoodsViewModel3
import app.goods.HomeViewModel
import app.net.common.DateUtils
import app.net.util.expand
import app.net.util.colorOf
import app.net.util.getFragmentVM
import app.net.util.getPreferences
import app.net.util.hide
import app.net.util.loadImage
import app.net.util.postDelay
import app.net.util.putObject
import app.net.util.setItemClick
import app.net.util.onClick
import app.net.util.bindData
import app.net.util.startActivity
import app.ui.binding.FragmentHomeBinding
import java.util.TimeZone

class HomeFragment : BaseFragment(R.layout.fragment_home) {

    private val binder by fragmentViewBinding(FragmentHomeBinding::bind)

    private lateinit var bannerViewModel: FamousViewModel
    private lateinit var viewModel: HomeViewModel
    private lateinit var bigCommissionViewModel: GoodsViewModel

    /**
     * Flash-sale slots rebuilt by loadTimeSlots: once filled it holds five entries in time order,
     * and index 0 is the slot in progress, whose end decides the next rebuild and whose bounds go
     * into the rush-list request.
     */
    private val timeTags = mutableListOf<TimeTag>()

    /**
     * Cached lists are painted before the observers and loads are set up, so the network results
     * replace the cached view when they arrive.
     */
    override fun initView() {
        bannerViewModel = getFragmentVM(this, FamousViewModel::class.java)
        viewModel = getFragmentVM(this, HomeViewModel::class.java)
        bigCommissionViewModel = getFragmentVM(this, GoodsViewModel::class.java)
        // The back-to-top button posts "main_scroll_top" on the "refresh" bus channel and
        // re-expands the app bar, which in turn re-enables pull to refresh through the offset
        // listener below.
        binder.ivTop.onClick {
            LiveEventBus.get<Any>("refresh").post("main_scroll_top")
            binder.appBarLayout.expand()
        }
        binder.viewRob.onClick {
            context?.let {
                it.startActivity<FlashSaleActivity>()
            }
        }
        binder.viewHighCommission.onClick {
            context?.let {
                it.startActivity<LargeCommissionActivity>()
            }
        }

        // A pull reloads banner, tags and commission products with the same parameters as the
        // first load; the flash-sale list is not reloaded here but by the time-slot timer.
        binder.refresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                val famousParam =
                    mutableMapOf<String, String?>("plat" to "0", "page" to "1", "number" to "10")
                bannerViewModel.loadActivities(famousParam)

                val tagParam = mutableMapOf("site" to "0")
                viewModel.loadTags(tagParam)

                val bigCommissionParam =
                    mutableMapOf<String, String?>(
                        "cid" to "0",
                        "page" to "1",
                        "number" to "10"
                    )
                bigCommissionViewModel.loadBigCommission(bigCommissionParam)
            }

        })


        // verticalOffset is 0 with the app bar fully expanded and negative while it collapses, so
        // refreshing only works at the top; the back-to-top button shows once the offset passes
        // -2000 pixels, e.g. at -2100 but not at -1500.
        binder.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                binder.refresh.isEnabled = verticalOffset >= 0
                binder.ivTop.visibility = if (verticalOffset < -2000) View.VISIBLE else View.GONE
            }

        })
        setupInviteEntry()
        //初始化时间label
        loadTimeSlots()

        // cached lists are shown before the network data arrives
        val bannerPrefs = getPreferences()
        // An empty cached string is treated like a missing key, so famousAry stays null and
        // nothing is parsed.
        val famousAry =
            bannerPrefs.getString("home_banner", null).takeIf { !it.isNullOrEmpty() }
                ?.let { bannerPrefs.getString("home_banner", null) }

        // The TypeToken subclass gives Gson the element type, so it builds a List of
        // FamousDiscountBean; setupBanner then writes the same list back under the same key.
        famousAry?.let {
            val famousList =
                Gson().fromJson<List<FamousDiscountBean>>(it, FamousBannerListType().type)
            famousList?.let { list -> setupBanner(list) }
        }

        // Same cache path for the platform grid under "home_plat"; the cached list is rendered as
        // stored, without the is_show filter that network data goes through.
        val platPrefs = getPreferences()
        val platAry =
            platPrefs.getString("home_plat", null).takeIf { !it.isNullOrEmpty() }
                ?.let { platPrefs.getString("home_plat", null) }

        platAry?.let {
            val platList = Gson().fromJson<List<MainTag>>(it, PlatTagListType().type)
            platList?.let { list -> setupPlatBanner(list) }
        }

        // Same for the hot list under "home_hot", likewise shown without the site filter.
        val hotPrefs = getPreferences()
        val hotAry =
            hotPrefs.getString("home_hot", null).takeIf { !it.isNullOrEmpty() }
                ?.let { hotPrefs.getString("home_hot", null) }

        hotAry?.let {
            val hotList = Gson().fromJson<List<MainTag>>(it, HotTagListType().type)
            hotList?.let { list -> setupHotList(list) }
        }

        bannerViewModel.discounts.observe(this, Observer {
            setupBanner(it)
        })


        // One tag response feeds three sections: is_show "0" goes to the platform pager, site "2"
        // to the hot list and site "3" to the category tabs, and a tag can match more than one
        // filter. Only this observer stops the spinner, so it keeps turning until tags come back.
        viewModel.mainTags.observe(this, Observer { tags ->
            setupPlatBanner(tags.filter { mainTag -> mainTag.is_show == "0" })
            setupHotList(tags.filter { mainTag -> mainTag.site == "2" })
            setupCategoryPager(tags.filter { mainTag -> mainTag.site == "3" })
            binder.refresh.isRefreshing = false

        })

        // Flash-sale products arrive here from the rush-list request issued by loadTimeSlots.
        getFragmentVM(this, GoodsViewModel3::class.java).robProducts.observe(this, Observer {
            setupRobList(it)
        })

        bigCommissionViewModel.bigCommissionProducts.observe(this, Observer {
            setupCommissionList(it)
        })

        // First load at start-up; these maps match the ones built in the refresh listener, so
        // changing one means changing both.
        val famousParam =
            mutableMapOf<String, String?>("plat" to "0", "page" to "1", "number" to "10")
        bannerViewModel.loadActivities(famousParam)

        val tagParam = mutableMapOf("site" to "0")
        viewModel.loadTags(tagParam)

        val bigCommissionParam =
            mutableMapOf<String, String?>(
                "cid" to "0",
                "page" to "1",
                "number" to "10"
            )
        bigCommissionViewModel.loadBigCommission(bigCommissionParam)
    }

    //刷新分类
    private fun setupCategoryPager(tags: List<MainTag>) {
        // Fewer than five category tags leaves the pager unset, because the adapter below always
        // reports five pages and reads tags[0] to tags[4].
        if (tags.size < 5) {
            return
        }
        binder.viewpager.apply {
            // The offscreen limit is tags.size, at least 5 here, while only five pages exist, so
            // all five pages stay alive; saving pager state is turned off.
            setOffscreenPageLimit(tags.size)
            isSaveEnabled = false
            adapter = object : FragmentStateAdapter(this@HomeFragment) {
                override fun getItemCount(): Int {
                    return 5
                }

                // Page i shows the tag at the same index, so page order follows the filtered site
                // "3" tags, and tags beyond index 4 get no page.
                override fun createFragment(i: Int): Fragment {
                    return DiscountFragment2().apply {
                        tabId = tags[i].id
                    }
                }
            }
        }
        // Tab styling lives on tv_status: the selected tab gets white text on the indicator
        // background, the others gray text with no background. customView is dereferenced with !!,
        // so it must have been set by setupTabLayout.
        binder.tabMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tv: TextView = tab?.customView!!.findViewById(R.id.tab_text)
                val tv_status: TextView = tab.customView!!.findViewById(R.id.tv_status)
                tv_status.setTextColor(requireContext().colorOf(R.color.gray_text))
                tv_status.setBackgroundResource(0)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tv: TextView = tab?.customView!!.findViewById(R.id.tab_text)
                val tv_status: TextView = tab.customView!!.findViewById(R.id.tv_status)
                tv_status.setTextColor(requireContext().colorOf(R.color.white))
                tv_status.setBackgroundResource(R.drawable.ic_indicator_bg)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })


        setupTabLayout(tags)

    }

    /**
     * The mediator creates one tab per pager item, five here, and gives each tab
     * item_main_tablayout filled with the tag's name and stitle.
     */
    private fun setupTabLayout(tags: List<MainTag>) {
        TabLayoutMediator(
            binder.tabMain,
            binder.viewpager,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.setCustomView(R.layout.item_main_tablayout)
                val customView: View = tab.customView!!
                val tv: TextView = customView.findViewById(R.id.tab_text)
                val tv_status: TextView = tab.customView!!.findViewById(R.id.tv_status)
                tv.text = tags[position].name
                tv_status.text = tags[position].stitle
                // Tab 0 gets the selected styling here because the pager opens on it; later
                // changes are styled by the listener in setupCategoryPager.
                if (position == 0) {
                    tv_status.setTextColor(requireContext().colorOf(R.color.white))
                    tv_status.setBackgroundResource(R.drawable.ic_indicator_bg)
                } else {
                    tv_status.setTextColor(requireContext().colorOf(R.color.gray_text))
                    tv_status.setBackgroundResource(0)
                }
            }).attach()
    }

    //轮播
    private fun setupBanner(list: List<FamousDiscountBean>) {
        binder.banner.apply {
            setIntercept(false)
            // Each banner image opens its item's url for its plat through TradeRouter, but only
            // while the fragment still has a context.
            adapter = object : ImageBannerAdapter<FamousDiscountBean>(list) {

                override fun bindImage(iv: ImageView, item: FamousDiscountBean) {
                    iv.loadImage(item.img, radius = 5)
                    iv.onClick {
                        context?.let { ctx ->
                            TradeRouter.openPlatformUrl(ctx, item.plat, item.url)
                        }
                    }
                }

            }
            setIndicator(CircleIndicator(context))
            start()
        }
        // Saving here lets the next initView paint this banner from cache before the network
        // answers.
        getPreferences().putObject("home_banner", list)
    }

    private fun setupPlatBanner(tags: List<MainTag>) {
        binder.bannerPlat.apply {
            // Splits the tags into pages of ten, e.g. 23 tags give pages of 10, 10 and 3, and each
            // page is shown as its own RecyclerView.
            val pages = tags.chunked(10)
            adapter = object : ListBannerAdapter<MainTag>(pages) {

                override fun bindRecycler(rv: RecyclerView, item: List<MainTag>) {
                    // Ids route to fixed screens: 6, 7, 8, 9, 10 and 18 each open their own
                    // activity, and any other id falls back to RecommendActivity; every target
                    // gets the tag's name as "title" and its id as "type".
                    rv.bindData<MainTag>(R.layout.item_main_category, item) { holder, tag ->
                        CategoryBinder.bindCategory(holder, tag)
                    }.setItemClick<MainTag> { item, _ ->
                        when (item.id) {
                            "6" -> {
                                //精选商品
                                startActivity<RecommendActivity>("title" to item.name, "type" to item.id)
                            }
                            "7" -> {
                                //优惠券商品
                                startActivity<CouponSearchActivity>("title" to item.name, "type" to item.id)
                            }
                            "8" -> {
                                //大牌折扣
                                startActivity<FamousDiscountActivity>("title" to item.name, "type" to item.id)
                            }
                            "9" -> {
                                //高佣商品
                                startActivity<HighCommissionActivity>("title" to item.name, "type" to item.id)
                            }
                            "10" -> {
                                //天天特卖
                                startActivity<MainDiscountActivity>("title" to item.name, "type" to item.id)
                            }
                            "18" -> {
                                //补贴
                                startActivity<SubsidyActivity>("title" to item.name, "type" to item.id)
                            }
                            else -> {
                                //精选商品
                                startActivity<RecommendActivity>("title" to item.name, "type" to item.id)
                            }
                        }
                    }
                }
            }
            setIndicator(RectangleIndicator(requireContext()))
        }
        getPreferences().putObject("home_plat",tags)
    }

    private fun setupInviteEntry() {
        binder.ivBanner.onClick {
            context?.let {
                it.startActivity<InviteFriendsActivity>()
            }
        }
    }

    private fun setupCommissionList(products: List<Product>) {
        // An empty list hides the whole high-commission section and binds nothing.
        if (products.size==0){
            binder.viewHighCommission.hide()
            return
        }
        // Shows at most the first four products, e.g. 10 products give indices 0 to 3 and 2
        // products give both; any tap opens LargeCommissionActivity, whichever product was tapped.
        binder.rvCommission.bindData(R.layout.item_main_rob, products.subList(0, minOf(4, products.size))) { holder, item ->
            CommissionItemBinder.bindCommissionItem(holder, item)
        }.setItemClick<Product> { _, _ ->
            context?.let {
                it.startActivity<LargeCommissionActivity>()
            }
        }
    }


    private fun setupHotList(tags: List<MainTag>) {
        // Uses the same id routing as the platform grid; rows are decorated by position in
        // HotTagBinder.
        binder.rvHot.bindData<MainTag>(R.layout.item_main_hot, tags) { holder, item ->
            HotTagBinder.bindHotTag(holder, item)
        }.setItemClick<MainTag> { item, _ ->
            when (item.id) {
                "6" -> {
                    //精选商品
                    startActivity<RecommendActivity>("title" to item.name, "type" to item.id)
                }
                "7" -> {
                    //优惠券商品
                    startActivity<CouponSearchActivity>("title" to item.name, "type" to item.id)
                }
                "8" -> {
                    //大牌折扣
                    startActivity<FamousDiscountActivity>("title" to item.name, "type" to item.id)
                }
                "9" -> {
                    //高佣商品
                    startActivity<HighCommissionActivity>("title" to item.name, "type" to item.id)
                }
                "10" -> {
                    //天天特卖
                    startActivity<MainDiscountActivity>("title" to item.name, "type" to item.id)
                }
                "18" -> {
                    //补贴
                    startActivity<SubsidyActivity>("title" to item.name, "type" to item.id)
                }
                else -> {
                    //精选商品
                    startActivity<RecommendActivity>("title" to item.name, "type" to item.id)
                }
            }
        }
        getPreferences().putObject("home_hot",tags)
    }

    private fun setupRobList(products: List<RobProduct>) {
        // Binds every product returned, and the request in loadTimeSlots asks for four; a tap on
        // any item opens FlashSaleActivity.
        binder.rvRob.bindData<RobProduct>(R.layout.item_main_rob, products) { holder, item ->
            RobItemBinder.bindRobItem(holder, item)
        }.setItemClick<RobProduct> { _, _ ->
            context?.let {
                it.startActivity<FlashSaleActivity>()
            }
        }
    }

    /**
     * Fills one platform grid cell with the tag's name and its small_icon_url image.
     */
    private object CategoryBinder{
        fun bindCategory(holder: BaseViewHolder, tag: MainTag) {
            holder.setText(R.id.tv_cat,tag.name)
            holder.getView<ImageView>(R.id.iv_cat).loadImage(tag.small_icon_url)

        }
    }
    /**
     * Commission cell: a rounded product image, the discount price after a currency sign, and
     * tv_return made visible with the commission amount after "返¥".
     */
    private object CommissionItemBinder{
        fun bindCommissionItem(holder: BaseViewHolder, item: Product) {
            holder.getView<ImageView>(R.id.iv_rob).loadImage(
                item.main_img_url,
                radius = 5
            )
            holder.setText(R.id.tv_price,"¥"+ item.discount_price)
            holder.setVisible(R.id.tv_return,true)
            holder.setText(R.id.tv_return,"返¥"+ item.commission_amount)

        }
    }
    /**
     * Flash-sale cell on the same item_main_rob layout as commission cells, with tv_discount made
     * visible and showing the item's discount text.
     */
    private object RobItemBinder {
        fun bindRobItem(holder: BaseViewHolder, item: RobProduct) {
            holder.getView<ImageView>(R.id.iv_rob).loadImage(
                item.main_img_url,
                radius = 5
            )
            holder.setText(R.id.tv_price,"\u00a5" + item.discount_price)
            holder.setVisible(R.id.tv_discount,true)
            holder.setText(R.id.tv_discount, item.discount)
        }
    }

    private object HotTagBinder {
        fun bindHotTag(holder: BaseViewHolder, item: MainTag) {
            holder.setText(R.id.tv_title, item.name)
            holder.getView<ImageView>(R.id.iv_product).loadImage(item.icon_url)
            // Decoration depends on adapter position: row 0 has no tag icon, rows 1 to 3 each get
            // a different badge image, and tv_time is gone for rows 0 to 3; rows from 4 on are not
            // changed here.
            when (holder.adapterPosition) {
                0 -> {
                    holder.setGone(R.id.iv_tag, true)
                    holder.setGone(R.id.tv_time, true)
                }
                1 -> {
                    holder.setGone(R.id.iv_tag, false)
                    holder.setGone(R.id.tv_time, true)
                    holder.setImageResource(R.id.iv_tag, R.mipmap.ic_main_hot)
                }
                2 -> {
                    holder.setGone(R.id.iv_tag, false)
                    holder.setGone(R.id.tv_time, true)
                    holder.setImageResource(R.id.iv_tag, R.mipmap.ic_main_hot_rec)
                }
                3 -> {
                    holder.setGone(R.id.iv_tag, false)
                    holder.setGone(R.id.tv_time, true)
                    holder.setImageResource(R.id.iv_tag, R.mipmap.ic_main_hot_search)
                }
            }
        }

    }

    /**
     * Target of the 5-second postDelay in loadTimeSlots, which posts again at its end, so each
     * call schedules the next check.
     */
    private fun refreshTimeSlots() {
        loadTimeSlots()
    }

    /**
     * Reads indices 0 to 2 only, so it needs at least three slots; loadTimeSlots calls it right
     * after adding five.
     */
    private fun showTimeLabels() {
        binder.tvTime1.text = timeTags[0].name
        binder.tvTime2.text = timeTags[1].name
        binder.tvTime3.text = timeTags[2].name
    }

    /**
     * Rebuilds only when there are no slots yet or the current Unix second is past the first
     * slot's endTime, e.g. a 14:00 to 16:00 slot is replaced on the first check after 16:00:00;
     * otherwise only the next check is scheduled.
     */
    private fun loadTimeSlots() {
        //查询闪购时间段

        if (timeTags.size == 0 || System.currentTimeMillis() / 1000 > timeTags[0].endTime) {
            val currentHour = DateUtils.hourOfDay(System.currentTimeMillis())
            // Floors the local wall-clock time to a midnight in milliseconds, by 86,400,000 ms.
            val zoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis())
            var timeFlag = ((System.currentTimeMillis() + zoneOffset) / (24 * 3600 * 1000)) * (24 * 3600 * 1000)
            // Subtracting the current zone offset turns that local midnight back into an epoch
            // instant, e.g. 8 h earlier at UTC+8.
            timeFlag -= zoneOffset
            timeTags.clear()

            // When hourOfDay gives less than 6, the first slot starts at midnight; from 6 on it
            // starts at the hour rounded down to even, e.g. 15 gives 14:00 and 14 stays 14:00.
            if (currentHour >= 6) {
                timeFlag += (if (currentHour % 2 == 1) currentHour - 1 else currentHour) * 3600 * 1000
            }
            // Builds five back-to-back slots with start and end in epoch seconds; a slot starting
            // before hour 6 lasts six hours, later ones two. E.g. at 15:30 the starts are 14, 16,
            // 18, 20 and 22 h, and at 22:10 they are 22, then next-day 00, 06, 08 and 10 h.
            repeat(5) {
                timeTags.add(
                    TimeTag(
                        DateUtils.format(timeFlag, "HH:mm"),
                        timeFlag / 1000,
                        timeFlag / 1000 + if (DateUtils.hourOfDay(timeFlag) < 6) {
                            6 * 3600
                        } else {
                            2 * 3600
                        }
                    )
                )
                // The step must equal the length just stored, so each slot starts where the
                // previous one ends.
                if (DateUtils.hourOfDay(timeFlag) < 6) {
                    timeFlag += 6 * 3600 * 1000
                } else {
                    timeFlag += 2 * 3600 * 1000
                }
            }



            // Requests four plat "7" products for the first slot only, passing its bounds in
            // seconds.
            val robParam = mutableMapOf<String, String?>(
                "plat" to "7",
                "page" to "1",
                "number" to "4",
                "startTime" to timeTags[0].startTime.toString(),
                "endTime" to timeTags[0].endTime.toString()
            )
            getFragmentVM(this, GoodsViewModel3::class.java).loadRushList(robParam)

            showTimeLabels()
        }
        // Scheduled on every call, rebuilt or not, so the slots are rechecked every five seconds.
        postDelay(5000L) { refreshTimeSlots() }


    }

    /**
     * The base class gets the bound root view as this fragment's content.
     */
    override fun getContentView(): View = binder.root


    /**
     * These subclasses keep the generic List type available at runtime, so Gson's fromJson builds
     * typed elements; PlatTagListType and HotTagListType describe the same type.
     */
    private class FamousBannerListType : TypeToken<List<FamousDiscountBean>>()
    private class PlatTagListType : TypeToken<List<MainTag>>()
    private class HotTagListType : TypeToken<List<MainTag>>()
}
