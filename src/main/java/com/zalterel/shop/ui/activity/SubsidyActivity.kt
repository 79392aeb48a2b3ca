/*
 * Shows a single SubsidyFragment in a pager whose tab bar is hidden, so the screen reads as one
 * list. The fragment takes its category from the type extra.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.net.util.hide
import app.ui.binding.SubsidyBinding
import app.ui.fragment.SubsidyFragment
import com.zalterel.shop.base.BaseTransparentActivity

/** Subsidised products (extras "title", "type" = tag id "18"): one SubsidyFragment. */
class SubsidyActivity : BaseTransparentActivity() {

    private val binder by lazy(LazyThreadSafetyMode.NONE) { SubsidyBinding.inflate(layoutInflater) }

    override fun setBindingView(): View = binder.root

    override fun initView() {
        intent.getStringExtra("title")?.let { binder.titleBar.setTitle(it) }
        binder.tabLayout.hide()
        binder.viewPager.adapter = object : FragmentStateAdapter(this) {
            // There is only one page, so there is nothing to switch between.
            override fun getItemCount(): Int = 1
            override fun createFragment(position: Int): Fragment =
                SubsidyFragment().apply { categoryId = intent.getStringExtra("type") ?: categoryId }
        }
    }
}
