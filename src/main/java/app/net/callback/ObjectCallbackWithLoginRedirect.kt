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
class ObjectCallbackWithLoginRedirect(
    private val url: String,
    private val params: Map<*, *>,
    private val listener: ResultCallback<Any>?
) : BaseCallback<String>() {

    /**
     * Logs the exception and passes transport failures to the listener through onFailure.
     */
    override fun onError(response: HttpResponse<String>?) {
        val exception = response?.error()
        Logger.logVerbose("aaaa", exception?.message.toString())
        if (response != null) {
            listener?.onFailure(response.code(), response.error()?.message)
        }
    }

    override fun onResponse(result: HttpResponse<String>?) {
        Logger.verbose("url=" + url + "----params=" + ParamUtils.toQueryString(params) + "-----response=" + result?.body())
        try {
            // A non-object or null body throws here and is reported through the catch.
            val obj: JsonObject = JsonParser.parseString(result?.body()) as JsonObject
            // A missing "data" field returns with only a toast when the code is 200 or missing; a
            // 403 without "data" still logs out.
            if (obj.get("data") == null && (obj.get("code") == null || obj.get("code").asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            if (listener != null) {
                if (obj.get("code").asInt != 200) {
                    // On 403 the listener gets no call; the session is cleared and the login
                    // screen is started.
                    if (obj.get("code").asInt == 403) {
                        ToastUtils.show("登录信息过期，请重新登录")
                        SessionManager.getInstance().clear()
                        // The application context has no activity task, so the intent needs
                        // NEW_TASK to be started from it.
                        val context = App.getContext()
                        val intent = Intent(context, LoginActivity::class.java)
                        // CLEAR_TASK works only together with NEW_TASK; the login screen then
                        // replaces the back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        // the intent itself is never an Activity, so a new task is always requested
                        if ((intent as Any) !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    } else {
                        listener.onFailure(obj.get("code").asInt, obj.get("message").asString)
                    }
                    return
                }
                // Any is never JsonObject, so this branch never runs.
                if (Any::class.java == JsonObject::class.java) {
                    listener.onSuccess(obj)
                } else {
                    // An array "data" becomes an empty object, so list payloads reach the listener
                    // empty.
                    val data = GsonHelper.fromJson(if (obj.get("data") is JsonArray) "{}" else obj.get("data").toString(), Any::class.java)
                    listener.onSuccess(data)
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            result?.let {
                val code: Int = it.code()
                listener?.onFailure(code, e.message)
            }
        }
    }
}
