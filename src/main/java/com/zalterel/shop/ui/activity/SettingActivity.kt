/*
 * Offers logout. After the confirm dialog, SessionManager's session is cleared and LoginActivity
 * opens as a new task, so no earlier screen stays behind it.
 */
package com.zalterel.shop.ui.activity

import android.content.Intent
import android.view.View
import app.config.DialogHelper
import app.net.core.SessionManager
import app.net.util.onClick
import app.net.util.startActivity
import app.ui.binding.ActivitySettingBinding
import com.zalterel.shop.base.BaseActivity

/** Settings: log out (after a confirm box) back to the login screen. */
class SettingActivity : BaseActivity() {
    private val binder by lazy(LazyThreadSafetyMode.NONE) { ActivitySettingBinding.inflate(layoutInflater) }

    override fun setBindingView(): View = binder.root

    override fun initView() {
        binder.tvExit.onClick {
            DialogHelper.showConfirmDialog(this) {
                SessionManager.getInstance().clear()
                // CLEAR_TASK with NEW_TASK drops the back stack, so Back from the login screen
                // leaves the app.
                startActivity<LoginActivity>(flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                finish()
            }
        }
    }
}
