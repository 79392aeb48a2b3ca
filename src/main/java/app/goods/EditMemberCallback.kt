/*
 * Handles the member-edit response and delivers a LoginInfo to a ResultCallback. A body parsed as
 * a JSON object with code 200 gives onSuccess the decoded data. Code 403 clears the session and
 * starts the login activity as a new task, and any other code goes to onFailure with the server
 * message. Parse and dispatch exceptions show a fixed toast and report the HTTP status code, and
 * onError logs the transport error before reporting it.
 */
package app.goods

import android.app.Activity
import android.content.Intent
import app.net.common.GsonHelper
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.core.SessionManager
import app.net.listener.ResultCallback
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalterel.shop.App
import com.zalterel.shop.bean.LoginInfo
import com.zalterel.shop.ui.activity.LoginActivity

class EditMemberCallback(
    private val url: String,
    private val params: Map<String, String?>,
    private val callback: ResultCallback<LoginInfo>?
) : BaseCallback<String>() {

    override fun onResponse(rsp: HttpResponse<String>?) {
        Logger.verbose("url=" + url + "----params=" + params.keys + "-----response=" + rsp?.body())
        try {
            var obj = JsonParser.parseString(rsp?.body()) as JsonObject
            // Only a missing data key counts as empty; data that is JSON null passes and is
            // replaced by an empty object below.
            if (obj["data"] == null && (obj["code"] == null || obj["code"].asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            callback?.apply {
                if (obj["code"].asInt != 200) {
                    // The redirect sits inside callback?.apply, so it runs only when a callback
                    // was given, and it never calls onFailure.
                    if (obj["code"].asInt == 403) {
                        /**登录过期，跳转登录页*/
                        ToastUtils.show("登录信息过期，请重新登录")
                        SessionManager.getInstance().clear()
                        val context = App.getContext()
                        val intent = Intent(context, LoginActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        // An Intent is never an Activity, so NEW_TASK is always added; starting an
                        // activity from a non-Activity context needs it, and CLEAR_TASK takes
                        // effect only with it.
                        if ((intent as Any) !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    } else {
                        onFailure(obj["code"].asInt, obj["message"].asString)
                    }
                    return
                } else {
                    onSuccess(
                        GsonHelper.fromJson(
                            if (obj["data"] !is JsonNull) obj["data"].toString() else "{}",
                            LoginInfo::class.java
                        )
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            rsp?.apply {
                callback?.onFailure(this.code(), e.message)
            }
        }
    }

    /**
     * Errors are logged and reported to the callback through onFailure.
     */
    override fun onError(rsp: HttpResponse<String>?) {
        Logger.logVerbose("aaaa", "${rsp?.error()?.message}" )
        rsp?.apply {
            callback?.onFailure(this.code(), this.error()?.message)
        }
    }
}
