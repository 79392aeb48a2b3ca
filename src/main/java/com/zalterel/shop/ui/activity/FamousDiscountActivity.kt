/*
 * Shows discount categories from a cached JSON list as swipeable tabs, with a banner carousel
 * above them. initView takes the first cached category id as cid (default "1") and the intent's
 * "type" extra as tid (default "8"). It then builds one FamousDiscountFragment per category and
 * labels each tab with the category name. Banner data comes from BannerViewModel: the observer
 * passes each emitted list to initBanner, and loadBanners is requested for cid.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalterel.shop.base.BaseTransparentActivity
import com.zalterel.shop.bean.BannerBean
import com.zalterel.shop.bean.CategoryTop
import app.ui.binding.ActivityFamousDiscountBinding
import com.youth.banner.indicator.CircleIndicator
import app.banner.ImageBannerAdapter
import app.goods.BannerViewModel
import app.net.util.getActivityVM
import app.net.util.getPreferences
import app.net.util.loadImage
import app.ui.fragment.FamousDiscountFragment

class FamousDiscountActivity : BaseTransparentActivity() {

    var cid = "1" // category id
    var tid = "8" // type id

    private var currentPos = 0

    private val binder by lazy(LazyThreadSafetyMode.NONE) { ActivityFamousDiscountBinding.inflate(layoutInflater) }

    // Categories cached as JSON under "top_category"; null when nothing is stored
    private val catList: List<CategoryTop>? = run {
        // A missing key becomes "", so the empty check below covers both an absent and an empty
        // stored value.
        val json = getPreferences().getString("top_category", null) ?: ""
        if (json.isNotEmpty()) {
            // The anonymous TypeToken subclass keeps the generic List<CategoryTop> type, so Gson
            // builds CategoryTop elements.
            Gson().fromJson<List<CategoryTop>>(json, object : TypeToken<List<CategoryTop>>() {}.type)
        } else null
    }

    override fun setBindingView(): View = binder.root

    override fun initView() {
        // A null or empty list falls back to "1".
        cid = catList?.getOrNull(0)?.id ?: "1"
        // Fragments read tid only when they are created, so they get this intent value.
        tid = intent.getStringExtra("type") ?: "8"

        // With no cached categories, no adapter or tabs are set, but the banner still loads.
        catList?.let { cats ->
            binder.viewPager.offscreenPageLimit = 5
            binder.viewPager.isSaveEnabled = false
            binder.viewPager.adapter = CategoryPagerAdapter(cats, this, this)
            TabLayoutMediator(binder.tab, binder.viewPager) { tab, pos ->
                tab.text = cats[pos].name
            }.attach()
        }

        getActivityVM<BannerViewModel>().banners.observe(this) {
            initBanner(it)
        }
        // Banners are requested once, for the first category only, not per tab.
        getActivityVM<BannerViewModel>().loadBanners(cid)
    }

    private fun initBanner(list: List<BannerBean>) {
        val banner = binder.banner
        banner.setAdapter(BannerImageAdapter(list, list))
        banner.setIndicator(CircleIndicator(banner.context))
        banner.start()
    }

    class CategoryPagerAdapter(
        private val categories: List<CategoryTop>,
        fa: FragmentActivity,
        private val activity: FamousDiscountActivity,
    ) : FragmentStateAdapter(fa) {

        override fun getItemCount() = categories.size

        override fun createFragment(position: Int): Fragment =
            FamousDiscountFragment().apply {
                // Position indexes the activity's catList, the same list passed as categories.
                cid = this@CategoryPagerAdapter.activity.catList!![position].id
                sort = this@CategoryPagerAdapter.activity.tid
            }
    }

    class BannerImageAdapter(
        banners: List<BannerBean>,
        private val captured: List<BannerBean>,
    ) : ImageBannerAdapter<BannerBean>(banners) {

        override fun bindImage(iv: ImageView, item: BannerBean) {
            iv.loadImage(item.img)
        }
    }
}
