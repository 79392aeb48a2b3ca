/*
 * Builds a discount screen that pairs category tabs with ViewPager2 pages and shows a banner
 * carousel above them. The category list is parsed from a JSON string in preferences, and each
 * page hosts a DiscountFragment2 given its category id and the intent's type. Selecting a tab
 * stores that category in cid and asks the shared BannerViewModel to load banners for it. The
 * banners observer then rebuilds the carousel. Autoplay starts in onResume and stops in onStop.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.banner.ImageBannerAdapter
import app.goods.BannerViewModel
import app.net.util.getActivityVM
import app.net.util.getPreferences
import app.net.util.loadImage
import app.ui.binding.ActivityMainDiscountBinding
import app.ui.fragment.DiscountFragment2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalterel.shop.base.BaseTransparentActivity
import com.zalterel.shop.bean.BannerBean
import com.zalterel.shop.bean.CategoryTop
import com.zalterel.shop.bean.Product
import com.youth.banner.indicator.CircleIndicator

class MainDiscountActivity : BaseTransparentActivity() {

    private val binder: ActivityMainDiscountBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainDiscountBinding.inflate(layoutInflater)
    }

    /**
     * Stays null when the "top_category" preference is missing or empty, in which case no tabs or
     * pages are created.
     */
    private val catList: MutableList<CategoryTop>?

    private var isRefresh = false
    private var mList: MutableList<Product> = mutableListOf()
    private var page: Int = 1
    private val pageSize: Int = 10

    /**
     * 当前选中类目的 id
     */
    var cid = "1"

    private var tid = "1"

    /**
     * Runs at construction time; the TypeToken keeps the generic element type so Gson builds
     * CategoryTop objects rather than maps.
     */
    init {
        val preferences = getPreferences()
        val typeToken = object : TypeToken<MutableList<CategoryTop>>() {}
        // 取出 category 对应的列表
        catList = if (!preferences.getString("top_category", null).isNullOrEmpty()) {
            Gson().fromJson(preferences.getString("top_category", null), typeToken.type)
        } else null
    }



    override fun setBindingView(): View {
        return binder.root
    }

    override fun initView() {

        // Falls back to "1" when the list is null or empty.
        cid = catList?.firstOrNull()?.id ?: "1"
        val title = intent.getStringExtra("title")
        val type = intent.getStringExtra("type")
        // The intent's "type" extra replaces the default "1" and is passed unchanged to every page
        // as tabId.
        tid = type ?: tid
        binder.title.setTitle(title)

        catList?.let {
            for ((i, cate) in it.withIndex()) {
                val tab = binder.tabTitle.newTab()
                tab.text = it[i].name
                binder.tabTitle.addTab(tab)
            }

            // Keeps up to five pages on each side of the current one alive.
            binder.vp.offscreenPageLimit = 5

            // With saving disabled, the pager does not save or restore its own view state.
            binder.vp.isSaveEnabled = false

            // Creates a fresh DiscountFragment2 for each position and sets its fields directly on
            // the new instance.
            binder.vp.adapter = object : FragmentStateAdapter(this@MainDiscountActivity) {
                override fun getItemCount(): Int {
                    return it.size
                }

                override fun createFragment(position: Int): Fragment {
                    val fragment = DiscountFragment2()
                    // 给fragment传递数据
                    fragment.categoryId = it[position].id
                    fragment.tabId = tid
                    return fragment
                }
            }
            // mediator 将 tabLayout 和 viewPager2 链接
            TabLayoutMediator(
                binder.tabTitle,
                binder.vp,
                object : TabLayoutMediator.TabConfigurationStrategy {
                    // 配置 tab 标题
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        tab.text = it[position].name
                    }
                }).attach()

            binder.tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The tab position indexes the category list, so selecting the third tab loads
                    // banners for the id of element 2.
                    cid = it[tab?.position!!].id
                    getActivityVM(
                        BannerViewModel::class.java
                    ).loadBanners(cid)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
        // 顶部滚动轮播
        getActivityVM(BannerViewModel::class.java).banners.observe(this, Observer {
            initBanner(it)
        })

        // Initial load for the first category, or "1" when there is none. The observer above is
        // already attached to receive the result.
        getActivityVM(BannerViewModel::class.java).loadBanners(cid)
    }

    private fun initBanner(list: List<BannerBean>) {
        // Each call installs a new adapter and indicator, then starts autoplay.
        binder.banner.setAdapter(object : ImageBannerAdapter<BannerBean>(list) {
            override fun bindImage(iv: ImageView, item: BannerBean) {
                iv.loadImage(item.img)
            }
        })
        binder.banner.setIndicator(CircleIndicator(binder.banner.context))
        binder.banner.start()
    }


    /**
     * Resumes autoplay paused in onStop.
     */
    override fun onResume() {
        super.onResume()
        binder.banner.start()
    }

    override fun onStop() {
        super.onStop()
        binder.banner.stop()
    }
}
