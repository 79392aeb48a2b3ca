/*
 * Interprets a string HTTP response as a code/message/data JSON envelope for a ResultCallback.
 * onResponse logs the request and skips envelopes without data whose code is absent or 200. It
 * sends code 403 to a re-login flow (toast, session clear, LoginActivity) and other failure codes
 * to onFailure. A 200 code's data is converted through GsonHelper and passed to onSuccess. onError
 * forwards transport failures with their status and message.
 */
package app.net.callback

import android.app.Activity
import android.content.Intent
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalterel.shop.App
import com.zalterel.shop.ui.activity.LoginActivity
import app.net.common.GsonHelper
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.core.SessionManager
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.listener.ResultCallback
import app.net.util.ParamUtils

class LoginAwareObjectCallback3(
    private val url: String,
    private val params: Map<*, *>,
    private val callback: ResultCallback<Any>?
) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url" + "----params=${ParamUtils.toQueryString(params)}" + "-----response=${response?.body()}")
        val json: JsonObject
        try {
            // A null body or a non-object root throws here. The catch then reports the HTTP
            // status, or nothing beyond the toast and log when response is null.
            json = JsonParser.parseString(response?.body()) as JsonObject
            //验证data是否为空
            if (null == json.get("data") && (json.get("code") == null || json.get("code").asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            callback?.let {
                if (json.get("code").asInt != 200) {
                    // For 403 the user is sent to LoginActivity, and the callback receives neither
                    // onFailure nor onSuccess.
                    if (json.get("code").asInt == 403) {
                        ToastUtils.show("登录信息过期，请重新登录")
                        SessionManager.getInstance().clear()
                        val context = App.getContext()
                        val intent = Intent(context, LoginActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        if ((intent as Any) !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    } else {
                        // A non-200, non-403 envelope without message throws, which turns into
                        // onFailure with the HTTP status instead.
                        it.onFailure(json.get("code").asInt, json.get("message").asString)
                    }
                } else {
                    // This comparison is always false, so data always goes through GsonHelper and
                    // onSuccess gets the converted value.
                    if (Any::class.java == JsonObject::class.java) {
                        it.onSuccess(json)
                    } else {
                        val jsonString = if (json.get("data") is JsonNull) "{}" else {
                            json.get("data").toString()
                        }
                        val values: Any = GsonHelper.fromJson(
                            jsonString,
                            Any::class.java
                        )
                        it.onSuccess(values)
                    }
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            if (response != null) {
                val resHttpCode = response.code()
                callback?.let {
                    it.onFailure(resHttpCode, e.message)
                }
            }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        Logger.logVerbose("aaaa", response?.error()?.message.toString())
        if (response != null) callback?.onFailure(response.code(), response.error()?.message)
    }

}
