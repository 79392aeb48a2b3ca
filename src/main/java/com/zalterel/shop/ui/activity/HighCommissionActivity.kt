/*
 * The title comes from the extra when present, otherwise the layout's own title is kept.
 * showCategoryPages fills the tab and pager with one HighCommissionFragment per category, each
 * given the category id as cid and the tag type as tid.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import app.ui.binding.ActivityHighCommisionBinding
import app.ui.fragment.HighCommissionFragment
import com.zalterel.shop.base.BaseTransparentActivity

/** High-commission products (extras "title", "type" = tag id, "9" when absent): a HighCommissionFragment per top category. */
class HighCommissionActivity : BaseTransparentActivity() {

    private val binder by lazy(LazyThreadSafetyMode.NONE) { ActivityHighCommisionBinding.inflate(layoutInflater) }

    override fun setBindingView(): View = binder.root

    override fun initView() {
        intent.getStringExtra("title")?.let { binder.title.setTitle(it) }
        val type = intent.getStringExtra("type") ?: "9"
        showCategoryPages(binder.tab, binder.viewPager) { HighCommissionFragment().apply { cid = it.id; tid = type } }
    }
}
