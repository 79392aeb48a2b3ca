/*
 * Receives WeChat SDK callbacks. Each created or new intent is handed to the IWXAPI built with
 * LoginActivity's app id, and the API then calls onReq or onResp on this activity. A successful
 * sign-in posts its code on the LiveEventBus channel for AppConfig.EVENT_WX_CODE. Every path ends
 * by finishing the activity, so it never stays on screen.
 */
package com.zalterel.shop.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.config.AppConfig
import app.net.common.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalterel.shop.ui.activity.LoginActivity

/** WeChat answers the sign-in request here; the auth code goes on to LoginActivity under AppConfig's "wx_code" key. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, LoginActivity.WX_APP_ID)
        // An intent the SDK cannot handle closes the screen at once.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that getIntent matches the one being handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveEventBus.get(AppConfig.EVENT_WX_CODE, String::class.java).post(resp.code)
        } else if (resp is SendAuth.Resp) {
            // Only sign-in responses toast: one message for a user cancel and another for every
            // other error code. Other response types just finish.
            ToastUtils.show(if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) "已取消授权" else "微信授权失败")
        }
        finish()
    }
}
