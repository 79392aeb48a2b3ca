package com.zalterel.shop.ui.activity

import android.content.Intent
import android.view.View
import app.config.DialogHelper
import app.goods.UserCenterViewModel
import app.net.core.SessionManager
import app.net.util.bindData
import app.net.util.getActivityVM
import app.net.util.onClick
import app.net.util.setItemClick
import app.net.util.startActivity
import app.net.util.vertical
import app.ui.binding.ActivitySettingBinding
import com.zalterel.shop.R
import com.zalterel.shop.base.BaseActivity

/** Settings: check for an update, and log out (after a confirm box) back to the login screen. */
class SettingActivity : BaseActivity() {
    private val binder by lazy(LazyThreadSafetyMode.NONE) { ActivitySettingBinding.inflate(layoutInflater) }

    override fun setBindingView(): View = binder.root

    override fun initView() {
        val viewModel = getActivityVM(UserCenterViewModel::class.java)
        binder.recyclerView.vertical().bindData(R.layout.item_setting, listOf("检查更新")) { holder, name ->
            holder.setText(R.id.tv_name, name)
        }.setItemClick<String> { _, _ -> viewModel.fetchUpgradeInfo() }
        viewModel.updateInfo.observe(this) { DialogHelper.showUpdate(this, it) }
        binder.tvExit.onClick {
            DialogHelper.showConfirmDialog(this) {
                SessionManager.getInstance().clear()
                startActivity<LoginActivity>(flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                finish()
            }
        }
    }
}
