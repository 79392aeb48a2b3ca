/*
 * Requests the upgrade info with no parameters and shows its desc. The title is replaced only when
 * a non-empty name comes back.
 */
package com.zalterel.shop.ui.activity

import android.text.TextUtils
import android.view.View
import app.goods.AccountViewModel
import app.net.util.getActivityVM
import app.ui.binding.UpToBossBinding
import com.zalterel.shop.base.BaseActivity

/** The partner-upgrade offer (invite-relation/upgrade): its name and what it takes. */
class UpToBossActivity : BaseActivity() {
    private val binder by lazy(LazyThreadSafetyMode.NONE) { UpToBossBinding.inflate(layoutInflater) }

    override fun setBindingView(): View = binder.root

    override fun initView() {
        val viewModel = getActivityVM(AccountViewModel::class.java)
        viewModel.inviteInfo.observe(this) { value ->
            if (!TextUtils.isEmpty(value.name)) binder.title.setTitle(value.name)
            binder.tvInviteNum.text = value.desc
        }
        // This is sent after the observer is attached, with an empty parameter map.
        viewModel.upgradeInviteRelation(linkedMapOf())
    }
}
