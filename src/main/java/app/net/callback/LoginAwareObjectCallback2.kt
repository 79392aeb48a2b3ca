/*
 * Handles a string HTTP response for a ResultCallback and treats code 403 as an expired session.
 * onResponse parses the body as a JSON object. Code 200 sends the parsed "data" to onSuccess, 403
 * clears the session and opens the login screen, and other codes go to onFailure. Parse and field
 * errors are caught and reported with the HTTP status code, and onError reports transport errors
 * the same way. With a null callback, the code checks and the 403 handling are skipped.
 */
package app.net.callback

import android.app.Activity
import android.content.Intent
import com.zalterel.shop.App
import com.zalterel.shop.ui.activity.LoginActivity
import app.net.common.GsonHelper
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.core.SessionManager
import app.net.listener.ResultCallback
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.util.ParamUtils
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class LoginAwareObjectCallback2(
    private val url: String,
    private val params: Map<*, *>,
    private val callback: ResultCallback<Any>?
) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=" + url + "----params=" + ParamUtils.toQueryString(params) + "-----response=" + response?.body())
        try {
            val json = JsonParser.parseString(response?.body()) as JsonObject
            // An absent "data" key stops here unless the code reports an error. The toast shows
            // even when the callback is null.
            if (json.get("data") == null && (json.get("code") == null || json.get("code").asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            if (callback != null) {
                // Every non-200 code returns after this block, so onSuccess runs only for 200, and
                // a 403 reports nothing to the callback.
                if (json.get("code").asInt != 200) {
                    if (json.get("code").asInt == 403) {
                        // Session expired: clear it and send the user back to the login screen
                        ToastUtils.show("登录信息过期，请重新登录")
                        SessionManager.getInstance().clear()
                        val context = App.getContext()
                        val intent = Intent(context, LoginActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        // An Intent is never an Activity, so NEW_TASK is always added alongside
                        // CLEAR_TASK; CLEAR_TASK only takes effect together with NEW_TASK.
                        if ((intent as Any) !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    } else {
                        callback.onFailure(json.get("code").asInt, json.get("message").asString)
                    }
                    return
                }
                if (Any::class.java == JsonObject::class.java) {
                    callback.onSuccess(json)
                } else {
                    // A JSON null "data" becomes "{}", so {"code":200,"data":null} yields
                    // GsonHelper's result for an empty object instead of for "null".
                    val dataString = if (json.get("data") is JsonNull) "{}" else json.get("data").toString()
                    callback.onSuccess(GsonHelper.fromJson(dataString, Any::class.java))
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            if (response != null && callback != null) {
                callback.onFailure(response.code(), e.message)
            }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        // Transport errors are logged and reported to the callback when a response is present.
        Logger.logVerbose("aaaa", response?.error()?.message.toString())
        if (response != null && callback != null) {
            callback.onFailure(response.code(), response.error()?.message)
        }
    }
}
