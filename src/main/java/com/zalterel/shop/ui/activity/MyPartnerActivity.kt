/*
 * Shows two pager tabs titled with the partner counts passed in, each a MyPartnerFragment for
 * level 1 or 2. It opens on the tab picked by the level extra.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.binding.MyPartnerBinding
import app.ui.fragment.MyPartnerFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zalterel.shop.base.BaseActivity

/** My partners (invite-relation/lists): direct (level 1) and indirect (level 2) tabs with their counts; extras num1, num2, level. */
class MyPartnerActivity : BaseActivity() {
    private val binder by lazy(LazyThreadSafetyMode.NONE) { MyPartnerBinding.inflate(layoutInflater) }

    override fun setBindingView(): View = binder.root

    override fun initView() {
        val titles = listOf("直属伙伴(${intent.getIntExtra("num1", 0)})", "间接伙伴(${intent.getIntExtra("num2", 0)})")
        binder.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size
            // Position 0 gives level 1 and position 1 gives level 2.
            override fun createFragment(position: Int) = MyPartnerFragment().apply { level = position + 1 }
        }
        TabLayoutMediator(binder.tab, binder.viewPager) { tab, position -> tab.text = titles[position] }.attach()
        // The level defaults to 1, so without the extra the first tab shows; false skips the
        // scroll animation.
        binder.viewPager.setCurrentItem(intent.getIntExtra("level", 1) - 1, false)
    }
}
