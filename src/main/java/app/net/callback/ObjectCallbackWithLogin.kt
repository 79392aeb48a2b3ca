/*
 * Parses a JSON string response and hands its "data" to a ResultCallback, treating code 403 as an
 * expired login. onResponse logs the call, parses the body as an object, sends other non-200 codes
 * to onFailure and converts "data" with GsonHelper. On 403 it clears the SessionManager session
 * and starts LoginActivity from the application context instead of calling the listener. Parse
 * errors and onError both end in onFailure carrying response.code().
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
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.listener.ResultCallback
import app.net.util.ParamUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Logs the response, checks its code and passes the parsed "data" to the listener;
 * a 403 code clears the session and opens the login screen.
 */
class ObjectCallbackWithLogin(private val url: String, private val params: Map<*, *>, private val listener: ResultCallback<Any>?) : BaseCallback<String>() {


    override fun onResponse(result: HttpResponse<String>?) {
        Logger.verbose("url=" + url + "----params=" + ParamUtils.toQueryString(params) + "-----response=" + result?.body())
        try {
            val obj: JsonObject = JsonParser.parseString(result?.body()) as JsonObject
            // This early stop only applies when "code" is also missing or 200; e.g. {"code":403}
            // with no "data" falls through to the logout below.
            if (obj.get("data") == null && (obj.get("code") == null || obj.get("code").asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            // With no listener even a 403 does nothing, because the logout branch sits inside this
            // check.
            if (listener != null) {
                if (obj.get("code").asInt != 200) {
                    if (obj.get("code").asInt == 403) {
                        ToastUtils.show("登录信息过期，请重新登录")
                        SessionManager.getInstance().clear()
                        val context = App.getContext()
                        val intent = Intent(context, LoginActivity::class.java)
                        // CLEAR_TASK only clears the task together with NEW_TASK, which the next
                        // check adds, so the login screen replaces the whole back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        // the intent itself is never an Activity, so a new task is always requested
                        if ((intent as Any) !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        // Starting from the application context rather than from an Activity is
                        // what requires NEW_TASK.
                        context.startActivity(intent)
                    } else {
                        // A non-200, non-403 code without "message" throws here and reaches the
                        // listener through the catch, with response.code() instead of the body's
                        // code.
                        listener.onFailure(obj.get("code").asInt, obj.get("message").asString)
                    }
                    return
                }
                if (Any::class.java == JsonObject::class.java) {
                    listener.onSuccess(obj)
                } else {
                    // A JSON array in "data" is replaced by "{}", so the listener gets the result
                    // of parsing an empty object rather than the list.
                    val data = GsonHelper.fromJson(if (obj.get("data") is JsonArray) "{}" else obj.get("data").toString(), Any::class.java)
                    listener.onSuccess(data)
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            // The toast and log leave out the exception; only onFailure receives e.message, and
            // only when result is non-null.
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            result?.let {
                val code: Int = it.code()
                listener?.onFailure(code, e.message)
            }
        }
    }

    /**
     * Logs the exception and tells the listener about transport failures through onFailure.
     */
    override fun onError(response: HttpResponse<String>?) {
        // When error() is null the log line reads "null", since toString on a null message returns
        // that text.
        val exception = response?.error()
        Logger.logVerbose("aaaa", exception?.message.toString())
        if (response != null) {
            listener?.onFailure(response.code(), response.error()?.message)
        }
    }

}
