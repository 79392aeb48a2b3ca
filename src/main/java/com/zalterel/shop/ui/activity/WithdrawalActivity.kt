/*
 * Inflates its layout and nothing more: initView is empty, so nothing here loads data or sets
 * handlers.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import app.ui.binding.ActivityWithdrawalBinding
import com.zalterel.shop.base.BaseActivity

/** Withdrawal: shows its layout only, the 提现 title and button; it loads and sends nothing. */
class WithdrawalActivity : BaseActivity() {
    private val binder by lazy(LazyThreadSafetyMode.NONE) { ActivityWithdrawalBinding.inflate(layoutInflater) }

    override fun setBindingView(): View = binder.root

    override fun initView() {}
}
