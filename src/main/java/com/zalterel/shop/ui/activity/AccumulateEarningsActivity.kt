/*
 * Only inflates its binding and hands the root to BaseActivity. The empty initView makes no
 * request, so the screen stays static.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import app.ui.binding.ActivityAccumulateEarningsBinding
import com.zalterel.shop.base.BaseActivity

/** Accumulated earnings: shows its layout only, the 累计收益 title over an empty list; it loads nothing. */
class AccumulateEarningsActivity : BaseActivity() {
    /**
     * The binding is built on first access without locking, which is safe only because it is read
     * on the main thread.
     */
    private val binder by lazy(LazyThreadSafetyMode.NONE) { ActivityAccumulateEarningsBinding.inflate(layoutInflater) }

    override fun setBindingView(): View = binder.root

    override fun initView() {}
}
