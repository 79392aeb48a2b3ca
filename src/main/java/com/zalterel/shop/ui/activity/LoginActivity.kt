/*
 * Signs the user in with WeChat. Tapping the button sends an auth request to the WeChat app. The
 * returned code arrives as an event on LiveEventBus, and AccountViewModel exchanges it for login
 * info. When loginInfo emits, the info is saved and the main screen opens as a fresh task,
 * replacing everything behind it. The privacy and agreement links open CommonWebActivity with a
 * title.
 */
package com.zalterel.shop.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.config.AppConfig
import app.goods.AccountViewModel
import app.net.common.ToastUtils
import app.net.util.getActivityVM
import app.net.util.onClick
import app.net.util.startActivity
import app.ui.binding.ActivityLoginBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalterel.shop.App

/**
 * The sign-in screen the callbacks open when the session has expired (403): WeChat sign-in; the auth code
 * comes back through WXEntryActivity, goes to member/login, and the saved LoginInfo opens the main screen.
 */
class LoginActivity : AppCompatActivity() {
    lateinit var binder: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binder.root)
        val viewModel = getActivityVM(AccountViewModel::class.java)
        binder.tvWx.onClick { sendAuth() }
        binder.tvPrivacy.onClick {
            startActivity<CommonWebActivity>("url" to "https://api.shop.example/api/explain/privacy", "title" to "隐私政策")
        }
        binder.tvProtocol.onClick {
            startActivity<CommonWebActivity>("url" to "https://api.shop.example/api/explain/user-agent", "title" to "用户协议")
        }
        // The code is delivered on the bus rather than returned to this activity, so this observer
        // is the only path from the WeChat reply to the login request.
        LiveEventBus.get(AppConfig.EVENT_WX_CODE, String::class.java).observe(this) { code ->
            viewModel.login(mutableMapOf("code" to code))
        }
        viewModel.loginInfo.observe(this) { info ->
            App.saveLoginInfo(info, true)
            // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from the main
            // screen does not return to sign-in.
            startActivity<MainActivity>(flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            finish()
        }
    }

    private fun sendAuth() {
        val api = WXAPIFactory.createWXAPI(this, WX_APP_ID)
        // If the WeChat app is not installed, no request is sent and only the toast is shown.
        if (!api.isWXAppInstalled) {
            ToastUtils.show("微信未安装!")
            return
        }
        api.registerApp(WX_APP_ID)
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "shop_login"
        })
    }

    companion object {
        /** The app id registered with WeChat for this package (PayManager names the same placeholder). */
        const val WX_APP_ID = "YOUR_WX_APP_ID"
    }
}
