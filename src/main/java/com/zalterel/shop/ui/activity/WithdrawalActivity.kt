package com.zalterel.shop.ui.activity

import android.view.View
import app.ui.binding.ActivityWithdrawalBinding
import com.zalterel.shop.base.BaseActivity

/** Withdrawal: the first commit gives this screen no logic, so it shows its layout. */
class WithdrawalActivity : BaseActivity() {
    private val binder by lazy(LazyThreadSafetyMode.NONE) { ActivityWithdrawalBinding.inflate(layoutInflater) }

    override fun setBindingView(): View = binder.root

    override fun initView() {}
}
