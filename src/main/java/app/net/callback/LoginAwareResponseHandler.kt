/*
 * Processes a JSON envelope response for requests that need a login, passing data or errors to a
 * ResultCallback. The body is logged, parsed as an object and checked for an empty success
 * envelope. Then code 403 triggers a session clear and a jump to LoginActivity. Any other non-200
 * code goes to onFailure, and code 200 converts data as Any through GsonHelper. Exceptions in any
 * step become a toast, a log entry and onFailure with the HTTP status.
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

/**
 * 需要登录时的请求回调
 *
 */
internal class LoginAwareResponseHandler(
    private val url: String,
    private val params: Map<String, Any?>,
    private val callback: ResultCallback<Any?>?
) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {

        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")

        try {
            val json = JsonParser.parseString(response?.body()) as JsonObject

            // Only a missing "data" key with a missing or 200 code stops here, and the callback is
            // never invoked. A JSON null value is handled below.
            if (json.get("data") == null && (json.get("code")?.asInt ?: 200) == 200) {
                ToastUtils.show("response或data为空")
                return
            }

            callback?.apply {
                // Example: {"code":403} shows the expired-login toast and redirects.
                // {"code":500,"message":"busy"} calls onFailure(500, "busy"). {"code":500} without
                // a message throws from asString and ends in the catch block with the HTTP status.
                if (json["code"].asInt != 200) {
                    if (json["code"].asInt == 403) {
                        ToastUtils.show("登录信息过期，请重新登录")
                        // This runs before startActivity, so whatever clear() removes is gone
                        // before LoginActivity is created.
                        SessionManager.getInstance().clear()

                        // The intent is started from the application context, not from an
                        // Activity, which is why the new-task flag matters below.
                        App.getContext().apply {
                            Intent(this, LoginActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                if ((this as Any) !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }.also { startActivity(it) }
                        }
                    } else onFailure(json["code"].asInt, json["message"].asString)
                    return
                }

                // Data is converted as Any. A JSON null value becomes "{}", so onSuccess receives
                // an empty object rather than a null from Gson.
                onSuccess(
                    if (Any::class.java == JsonObject::class.java)
                        json else
                        GsonHelper.fromJson(
                            if (json["data"] is JsonNull)
                                "{}" else
                                json["data"].toString(),
                            Any::class.java
                        )
                )
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            response?.code()?.let { code -> callback?.onFailure(code, e.message) }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        Logger.logVerbose("aaaa", response?.error()?.message.toString())
        // Nothing reaches the callback when response is null; the error message itself may still
        // be null.
        response?.code()?.let { code -> callback?.onFailure(code, response.error()?.message) }
    }

}
