/*
 * The activity shows coupon search pages: a row of category tabs built from a JSON list cached in
 * preferences, a row of platform tabs bound to a ViewPager2 with one CouponSearchFragment per
 * platform, and an image banner fed by BannerViewModel. initView takes the first cached category
 * id as cid, builds the tabs and pages only when the cache parses to a list, then observes and
 * requests banners for cid. Selecting a platform tab records currentPos. Selecting a category tab
 * changes cid, reloads banners, resets every fragment and reloads the visible one.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.banner.ImageBannerAdapter
import com.zalterel.shop.base.BaseTransparentActivity
import com.zalterel.shop.bean.BannerBean
import com.zalterel.shop.bean.CategoryTop
import com.zalterel.shop.bean.Product
import app.ui.binding.ActivityCouponSearchBinding
import app.ui.fragment.CouponSearchFragment
import app.net.util.getActivityVM
import app.net.util.loadImage
import app.net.util.onClick
import app.net.util.getPreferences
import app.net.util.startActivity
import app.goods.BannerViewModel
import com.zalterel.shop.viewmodel.HighCommissionViewModel
import com.youth.banner.indicator.CircleIndicator

class CouponSearchActivity : BaseTransparentActivity() {


    /**
     * Created on first use from the main thread only, so no locking is needed; setBindingView
     * hands its root to the base activity.
     */
    private val binder by lazy(LazyThreadSafetyMode.NONE) { ActivityCouponSearchBinding.inflate(layoutInflater) }

    private lateinit var viewModel: HighCommissionViewModel
    /**
     * Index of the selected platform tab; it chooses which fragment reloads after a category
     * change and starts at 0, the first page.
     */
    private var currentPos = 0
    override fun setBindingView(): View = binder.root

    // Top categories cached as JSON in the preferences
    private val catList: MutableList<CategoryTop>? =
        getPreferences().let { preferences ->
            preferences.getString("top_category", null).takeIf { !it.isNullOrEmpty() }?.let {
                // Null when the stored string is missing or empty, and then initView adds no
                // category tabs and no pager pages.
                preferences.getString("top_category", null)?.let { json ->
                    Gson().fromJson<MutableList<CategoryTop>>(
                        json,
                        object : TypeToken<MutableList<CategoryTop>>() {}.type
                    )
                }
            }
        }

    //平台
    val platList: MutableList<String> = mutableListOf("淘宝", "天猫", "拼多多")

    /**
     * Filled in initView with one fragment per platList entry, so a fragment's index equals its
     * platform tab position.
     */
    val fragments: MutableList<CouponSearchFragment> = mutableListOf()
    private var mList: MutableList<Product> = mutableListOf()
    private var page = 1
    private val pageSize = 10
    /**
     * Current category id, copied into each fragment.
     */
    var cid: String = "1"


    /**
     * Runs on every banner emission, so each new list replaces the adapter; each image is loaded
     * from the item's img field, and the banner starts after the indicator is set.
     */
    private fun initBanner(it: List<BannerBean>) {
        binder.banner.apply {
            // 设置适配器
            setAdapter(object : ImageBannerAdapter<BannerBean>(it) {
                override fun bindImage(holder: ImageView, data: BannerBean) {
                    holder.loadImage(data.img)
                }
            })
            // 设置指示器
            setIndicator(CircleIndicator(context))
        }.start()
    }

    override fun initView() {
        viewModel = getActivityVM(HighCommissionViewModel::class.java)
        // For a cached list whose first item has id "7", cid becomes "7"; with no cache or an
        // empty list it stays "1".
        cid = catList?.firstOrNull()?.id ?: "1"
        binder.tvSearch.onClick {
            startActivity<SearchActivity>()
        }
        catList?.let {
            //初始化页面Fragment
            platList.forEach { _ -> fragments.add(CouponSearchFragment()) }
            //初始tab个标签
            it.forEachIndexed { index, categoryTop ->
                binder.tabTitle.addTab(binder.tabTitle.newTab().setText(catList!![index].name))
            }

            //初始化viewpager
            binder.viewPager.offscreenPageLimit = platList.size
            // Stops the pager from saving and restoring its page state.
            binder.viewPager.isSaveEnabled = false
            binder.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = platList.size
                override fun createFragment(position: Int): Fragment {
                    return fragments[position].apply {
                        // Pages are pre-built instances; position 2 gets tid "3", and each page
                        // takes the current cid.
                        tid = (position + 1).toString()
                        cid = this@CouponSearchActivity.cid
                    }
                }
            }
            // Only the platform row is linked to the pager; the category row drives loading
            // through its own listener below.
            TabLayoutMediator(binder.tabPlat, binder.viewPager) { tab, position ->
                tab.text = platList[position]
            }.attach()

            binder.tabPlat.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to the first page.
                    currentPos = tab?.position ?: 0
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            //tab点击事件
            binder.tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Tab positions match catList indices because the tabs were added in list
                    // order; tapping the second tab sets cid to catList[1].id.
                    this@CouponSearchActivity.cid = catList!![tab?.position!!].id
                    getActivityVM(BannerViewModel::class.java).loadBanners(this@CouponSearchActivity.cid)
                    fragments.forEach { fragment ->
                        fragment.apply {
                            cid = this@CouponSearchActivity.cid
                            firstLoad = true
                            refreshing = true
                            page = 1

                        }
                    }
                    // Only the platform page currently shown reloads now; the other pages were
                    // reset above with first-load and refreshing set, so each reloads under the
                    // new cid when it is next shown.
                    fragments[currentPos].loadData()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }

        binder.tvSearch.onClick {
            startActivity<SearchActivity>()
        }
        // The observer lives with this activity, so later loadBanners calls also redraw the
        // banner.
        getActivityVM(BannerViewModel::class.java).banners.observe(this, Observer {
            initBanner(it)
        })
        // The first request uses the cid chosen from the cache.
        getActivityVM(BannerViewModel::class.java).loadBanners(cid)

    }

}
