/*
 * Turns a string HTTP response with a JSON object body into a result for a ResultCallback, and
 * treats code 403 as an expired login. onResponse logs the call, parses the body and checks
 * "code": 200 passes the "data" element through GsonHelper to onSuccess; 403 shows a toast, clears
 * SessionManager and starts LoginActivity; any other code reaches onFailure with "message".
 * Exceptions show a toast and report the HTTP status, and onError logs and forwards transport
 * errors.
 */
package app.net.callback

import android.app.Activity
import android.content.Intent
import app.net.common.GsonHelper
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.core.SessionManager
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.listener.ResultCallback
import app.net.util.ParamUtils
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalterel.shop.App
import com.zalterel.shop.ui.activity.LoginActivity

class JsonObjectLoginCallback(
    private val url: String,
    private val params: Map<*, *>,
    private val callback: ResultCallback<*>?
) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")

        try {
            val json = JsonParser.parseString(response?.body()) as JsonObject
            // Only an absent "data" key with a missing or 200 code stops here; an explicit JSON
            // null passes and is later parsed as "{}".
            if (json.get("data") == null && (json.get("code") == null || json.get("code").asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            if (callback != null) {
                if (json.get("code").asInt != 200) {
                    // On 403 the listener gets no onFailure call; the session is cleared and the
                    // login screen opened instead. Example: {"code":403} takes this path, while
                    // {"code":500,"message":"m"} gives onFailure(500, "m").
                    if (json.get("code").asInt == 403) {
                        ToastUtils.show("登录信息过期，请重新登录")
                        SessionManager.getInstance().clear()
                        val context = App.getContext()
                        val intent = Intent(context, LoginActivity::class.java)
                        // CLEAR_TASK only takes effect together with NEW_TASK, added below; with
                        // both, the login screen replaces the current task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        if ((intent as Any) !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    } else run {
                        callback?.onFailure(json.get("code").asInt, json.get("message").asString)
                    }
                    return
                }
                if (Any::class.java.equals(JsonObject::class.java)) {
                    (callback as ResultCallback<Any?>).onSuccess(json)
                } else {
                    (callback as ResultCallback<Any?>).onSuccess(GsonHelper.fromJson(if (json.get("data") is JsonNull) "{}" else json.get("data").toString(), Any::class.java))
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            // Without a response only the toast and log run, and the listener is not called.
            if (response != null) {
                val statusCode = response.code()
                run { callback?.onFailure(statusCode, e.message) }
            }
        }

    }

    override fun onError(response: HttpResponse<String>?) {
        Logger.logVerbose("aaaa" ,response?.error()?.message.toString())
        if (response != null) {
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }
}
