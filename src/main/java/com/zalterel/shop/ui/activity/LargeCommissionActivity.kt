/*
 * Shows one pager tab per top-level category, where each page is made by a factory the caller
 * supplies; RecommendActivity reuses the same helper. The categories arrive through
 * HomeViewModel's LiveData, so the pager and the tabs are built only when a list comes back. The
 * load is started after the observer is attached.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.goods.HomeViewModel
import app.net.util.getActivityVM
import app.ui.binding.LargeCommissionBinding
import app.ui.fragment.HighCommissionFragment3
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalterel.shop.base.BaseTransparentActivity
import com.zalterel.shop.bean.CategoryTop

/** Big-commission products: a tab and a HighCommissionFragment3 per top category. */
class LargeCommissionActivity : BaseTransparentActivity() {

    private val binder by lazy(LazyThreadSafetyMode.NONE) { LargeCommissionBinding.inflate(layoutInflater) }

    override fun setBindingView(): View = binder.root

    override fun initView() {
        // Each fragment is given its category's id before the adapter hands it to the pager.
        showCategoryPages(binder.tab, binder.viewpager) { HighCommissionFragment3().apply { categoryId = it.id } }
    }
}

/** Loads the top categories, then gives each a tab and a page made by [page]. */
internal fun FragmentActivity.showCategoryPages(tab: TabLayout, pager: ViewPager2, page: (CategoryTop) -> Fragment) {
    val viewModel = getActivityVM<HomeViewModel>()
    // Every emission sets a new adapter and attaches a new mediator, so a second category list
    // rebuilds all pages instead of merging them.
    viewModel.topCategories.observe(this) { categories ->
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = categories.size
            override fun createFragment(position: Int): Fragment = page(categories[position])
        }
        TabLayoutMediator(tab, pager) { t, position -> t.text = categories[position].name }.attach()
    }
    // parent_id "0" is the filter sent for the top-level list.
    viewModel.loadCategories(mutableMapOf("parent_id" to "0"))
}
