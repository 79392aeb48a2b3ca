/*
 * Five tabs over a ViewPager2. The tab position goes straight to PartnerOrderFragment as
 * orderStatus, so the order of the titles must match the status numbers. FragmentStateAdapter
 * builds each page's fragment when that page is needed.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.binding.ActivityHistoryOrderBinding
import app.ui.fragment.PartnerOrderFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zalterel.shop.base.BaseActivity

/** Orders (orders/lists), one PartnerOrderFragment per order status: 0 all, 1 paid, 2 done, 3 settled, 4 void. */
class HistoryOrderActivity : BaseActivity() {
    private val binder by lazy(LazyThreadSafetyMode.NONE) { ActivityHistoryOrderBinding.inflate(layoutInflater) }
    /**
     * A title's index is its status: 已结算 sits at index 3 and therefore asks for status 3.
     */
    private val titles = listOf("全部", "已付款", "已完成", "已结算", "已失效")

    override fun setBindingView(): View = binder.root

    override fun initView() {
        binder.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size
            override fun createFragment(position: Int) = PartnerOrderFragment().apply { orderStatus = position }
        }
        // The adapter is set before attach because TabLayoutMediator needs the ViewPager2 to have
        // an adapter when it attaches.
        TabLayoutMediator(binder.tab, binder.viewPager) { tab, position -> tab.text = titles[position] }.attach()
    }
}
