/*
 * Adapts a string HTTP response into a single object for a ResultCallback and handles session
 * expiry in place. onResponse logs the request and body, then parses the body as a JSON object and
 * routes on "code". A code of 200 decodes "data" through GsonHelper into onSuccess, 403 clears the
 * session and opens the login screen, and other codes go to onFailure with "message". onError logs
 * the transport error and forwards it, and any exception during handling ends in a toast, a log
 * line and onFailure.
 */
package app.net.callback

import android.app.Activity
import android.content.Context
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
import app.net.listener.ResultCallback
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.util.ParamUtils

class SessionObjectCallbackAlt(
    private val url: String,
    private val params: Map<*, *>?,
    private val callback: ResultCallback<Any?>?
) : BaseCallback<String>() {
    /**
     * Logs the error message even when the response is null, but only a non-null response reaches
     * onFailure.
     */
    override fun onError(response: HttpResponse<String>?) {
        val error = response?.error()
        Logger.logVerbose("aaaa", error?.message.toString())
        if (response != null) {
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }

    override fun onResponse(response: HttpResponse<String>?) {
        val builder = StringBuilder()
        Logger.verbose(
            builder.append("url=").append(url).append("----").append("params=")
                .append(ParamUtils.toQueryString(params)).append("-----")
                .append("response=").append(response?.body()).toString()
        )
        try {
            val jsonObject = JsonParser.parseString(response?.body()) as JsonObject
            // A missing "data" key with a missing or 200 code shows a toast and returns without
            // notifying the callback. A JSON null "data" still counts as present.
            if (jsonObject["data"] == null && (jsonObject["code"]?.asInt ?: 200) == 200) {
                ToastUtils.show("response或data为空")
                return
            }
            // With a null callback nothing below runs, including the 403 logout.
            callback?.let { cb ->
                if (jsonObject["code"].asInt != 200) {
                    // On 403 the callback is never called; the session is cleared before
                    // LoginActivity is launched from the application context.
                    if (jsonObject["code"].asInt == 403) {
                        // 登录失效：退出登录并跳转登录页
                        ToastUtils.show("登录信息过期，请重新登录")
                        SessionManager.getInstance().clear()
                        val context: Context = App.getContext()
                        val intent = Intent(context, LoginActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        if ((intent as Any) !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }else{
                        cb.onFailure(
                            jsonObject["code"].asInt, jsonObject["message"].asString
                        )
                    }
                } else {
                    if (Any::class.java == JsonObject::class.java) {
                        cb.onSuccess(jsonObject)
                    } else {
                        // A JSON null "data" is replaced by "{}", so {"code":200,"data":null}
                        // hands GsonHelper an empty object rather than the text "null".
                        cb.onSuccess(
                            GsonHelper.fromJson(
                                if (jsonObject["data"] is JsonNull) "{}" else jsonObject["data"].toString(),
                                Any::class.java
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            builder.setLength(0)
            Logger.logVerbose(
                "aaaa",
                builder.append(url).append(" : ").append("数据格式错误").toString()
            )
            // The code reported is the HTTP status, not the JSON "code"; the exception message
            // goes only to onFailure, because the log line carries just the URL and a fixed text.
            if (response != null) {
                val responseCode = response.code()
                callback?.onFailure(responseCode, e.message)
            }
        }
    }
}
