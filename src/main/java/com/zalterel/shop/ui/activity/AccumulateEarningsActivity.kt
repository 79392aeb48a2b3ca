package com.zalterel.shop.ui.activity

import android.view.View
import app.ui.binding.ActivityAccumulateEarningsBinding
import com.zalterel.shop.base.BaseActivity

/** Accumulated earnings: the first commit gives this screen no logic, so it shows its layout. */
class AccumulateEarningsActivity : BaseActivity() {
    private val binder by lazy(LazyThreadSafetyMode.NONE) { ActivityAccumulateEarningsBinding.inflate(layoutInflater) }

    override fun setBindingView(): View = binder.root

    override fun initView() {}
}
