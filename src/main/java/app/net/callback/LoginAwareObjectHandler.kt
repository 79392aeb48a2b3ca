/*
 * Handles a JSON envelope response for a request that needs a session and hands the data to a
 * ResultCallback. After logging, onResponse parses the body and stops on an empty success
 * envelope. Code 403 is treated as an expired session: SessionManager is cleared and LoginActivity
 * is opened from the application context. Other non-200 codes go to onFailure, and code 200
 * converts data through GsonHelper. Exceptions become a toast, a log line and onFailure with the
 * HTTP status, while onError logs and forwards transport failures.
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
internal class LoginAwareObjectHandler(
    private val url: String,
    private val params: Map<String, Any?>,
    private val callback: ResultCallback<Any?>?
) : BaseCallback<String>() {

    /**
     * Same flow as LoginAwareResponseHandler: a missing "data" key stops early unless the code is
     * an error, a 403 forces re-login, and any other non-200 code calls onFailure.
     */
    override fun onResponse(response: HttpResponse<String>?) {

        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")

        try {
            val json = JsonParser.parseString(response?.body()) as JsonObject

            // A key present with a JSON null value passes this check. Only an absent key with a
            // missing or 200 code returns without notifying the callback.
            if (json.get("data") == null && (json.get("code")?.asInt ?: 200) == 200) {
                ToastUtils.show("response或data为空")
                return
            }

            callback?.apply {
                if (json["code"].asInt != 200) {
                    // On 403 the callback gets neither onFailure nor onSuccess; the toast and the
                    // redirect to login are the whole outcome.
                    if (json["code"].asInt == 403) {
                        ToastUtils.show("登录信息过期，请重新登录")
                        SessionManager.getInstance().clear()

                        App.getContext().apply {
                            Intent(this, LoginActivity::class.java).apply {
                                // CLEAR_TASK takes effect only together with NEW_TASK. It removes
                                // the existing task, so going back cannot return to screens opened
                                // under the expired session.
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                if ((this as Any) !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }.also { startActivity(it) }
                        }
                    } else onFailure(json["code"].asInt, json["message"].asString)
                    return
                }

                // Object and JsonObject are distinct classes, so data is converted through
                // GsonHelper. A JSON null data is replaced by "{}" first, which gives onSuccess an
                // empty object rather than a null.
                onSuccess(
                    if (Object::class.java == JsonObject::class.java)
                        json else
                        GsonHelper.fromJson(
                            if (json["data"] is JsonNull)
                                "{}" else
                                json["data"].toString(),
                            Object::class.java
                        )
                )
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            // The HTTP status is reported here, not the envelope code; for example, a 200 reply
            // whose body failed to parse yields onFailure(200, message).
            response?.code()?.let { code -> callback?.onFailure(code, e.message) }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        Logger.logVerbose("aaaa", response?.error()?.message.toString())
        // With a null response the safe calls skip the callback, and only the log line runs.
        response?.code()?.let { code -> callback?.onFailure(code, response?.error()?.message) }
    }

}
