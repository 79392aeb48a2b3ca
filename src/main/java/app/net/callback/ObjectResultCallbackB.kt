/*
 * Handles a string HTTP response whose body is a JSON envelope of "code", "data" and "message" and
 * reports it to a ResultCallback. With code 200 the "data" value is converted through GsonHelper
 * for onSuccess. A 403 clears SessionManager and starts LoginActivity without telling the
 * listener, and other codes reach onFailure with code and message. Each body is logged with the
 * url and the String-keyed params, and exceptions become a toast, a log line and onFailure with
 * the HTTP status.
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

class ObjectResultCallbackB(private val url: String, private val params: Map<String, *>?, private val callback: ResultCallback<Any?>?) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=" + url + "----params=" + ParamUtils.toQueryString(params) + "-----response=" + response?.body())
        try {
            val jsonRoot = JsonParser.parseString(response?.body()) as JsonObject
            // A missing "data" key returns after a toast only when "code" is 200 or missing.
            if (jsonRoot.get("data") == null && (jsonRoot.get("code") == null || jsonRoot.get("code").asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            if (callback != null) {
                // Once "data" exists, an absent "code" returns null from get and the asInt call
                // throws into the catch.
                if (jsonRoot["code"].asInt == 200) {
                    if (Any::class.java == JsonObject::class.java) {
                        callback.onSuccess(jsonRoot)
                    } else {
                        val result = GsonHelper.fromJson(if (jsonRoot["data"] !is JsonNull) jsonRoot["data"].toString() else "{}", Any::class.java)
                        callback.onSuccess(result)
                    }
                } else {
                    if (jsonRoot["code"].asInt == 403) {
                        // Session expired: clear it and send the user back to the login screen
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
                        // A missing "message" makes get return null and asString throw, so the
                        // catch reports the HTTP status in place of the envelope code.
                        callback.onFailure(jsonRoot.get("code").asInt, jsonRoot.get("message").asString)
                    }
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logError("aaaa", "$url : 数据格式错误")
            response?.let {
                callback?.onFailure(it.code(), e.message)
            }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        // A null response or error is logged as the text "null" before the null response is
        // ignored.
        Logger.logError("aaaa", response?.error()?.message.toString())
        if (response != null) {
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }
}
