/*
 * Parses a JSON response for a ResultCallback, handles an expired login, and forwards either the
 * parsed "data" or a failure. onResponse logs the request, parses the body, and stops with a toast
 * when "data" is absent and "code" is missing or 200. When a callback is set, code 403 clears the
 * SessionManager session and starts LoginActivity in a fresh task without notifying the callback.
 * Other non-200 codes go to onFailure with "message", and code 200 passes "data" through
 * GsonHelper to onSuccess. Exceptions and transport errors are reported with the response's HTTP
 * status.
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

class ObjectResultHandler(
    private val url: String,
    private val params: Map<String, Any>,
    private val callback: ResultCallback<Any?>?
) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose(
            "url=" + url
                    + "----params=" + ParamUtils.toQueryString(params)
                    + "-----response=" + response?.body()
        )
        try {
            val jsonObject = JsonParser.parseString(response?.body()) as JsonObject
            // Only an absent "data" key with a missing or 200 code stops here. "data": null is a
            // JsonNull and continues.
            if (jsonObject["data"] == null && (jsonObject["code"]?.asInt ?: 200) == 200) {
                ToastUtils.show("response或data为空")
                return
            }
            // With no callback, nothing below runs, so even a 403 leaves the session untouched.
            if (null != callback) {
                if (jsonObject["code"].asInt != 200) {
                    // A non-200 code with an absent "data" also reaches this check; for example
                    // {"code":403} logs the user out.
                    if (jsonObject["code"].asInt == 403) {
                        ToastUtils.show("登录信息过期，请重新登录")
                        // The session is cleared before the login screen starts, and for a 403 the
                        // callback receives neither onSuccess nor onFailure.
                        SessionManager.getInstance().clear();
                        val context=App.getContext()
                        val intent = Intent(context, LoginActivity::class.java)
                        // CLEAR_TASK takes effect only together with NEW_TASK, so the current
                        // task's activities are removed and LoginActivity becomes the new root.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        // The check is made on the intent, so FLAG_ACTIVITY_NEW_TASK is always added
                        if((intent as Any) !is Activity){
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    } else {
                        // If "message" is absent, asString on the null element throws, and the
                        // catch block reports the HTTP status instead of this code.
                        callback.onFailure(
                            jsonObject["code"].asInt,
                            jsonObject["message"].asString
                        )
                    }
                } else {
                    if (Any::class.java == JsonObject::class.java) {
                        callback.onSuccess(jsonObject)
                    } else {
                        // A JSON null "data" is replaced by "{}". For {"code":200,"data":null},
                        // onSuccess receives whatever GsonHelper builds from an empty object
                        // rather than null.
                        val dataObject: Any? =
                            GsonHelper.fromJson(
                                if (jsonObject["data"] is JsonNull)
                                    "{}" else
                                    jsonObject["data"].toString(), Any::class.java
                            )
                        callback.onSuccess(dataObject)
                    }
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            // The reported code is the HTTP status and the message is the exception's, not the
            // body's "code" and "message".
            if (response != null) {
                callback?.onFailure(response.code(), e.message)
            }
        }
    }

    /**
     * The log text is "null" when the response or its error is missing, because toString is called
     * on a null value.
     */
    override fun onError(response: HttpResponse<String>?) {
        // Transport errors are logged and reported to the callback with the response code.
        Logger.logVerbose("aaaa", response?.error()?.message.toString())
        if (response != null) {
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }
}
