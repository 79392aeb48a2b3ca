/*
 * Turns a string HTTP response holding a JSON envelope into one typed result for a ResultCallback.
 * onResponse logs the call and parses the body, returning early on a success without a data key.
 * Code 403 sends the user to login, other non-200 codes go to onFailure, and a 200 parses data
 * into the class found as the listener's type argument. onError logs and forwards request
 * failures. Field and parse exceptions fall into one catch that toasts and reports the HTTP
 * status.
 */
package app.net.callback

import android.app.Activity
import android.content.Intent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalterel.shop.App
import com.zalterel.shop.ui.activity.LoginActivity
import app.net.common.GenericTypeResolver
import app.net.common.GsonHelper
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.core.SessionManager
import app.net.listener.ResultCallback
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.util.ParamUtils

/**
 * 返回的结果如果是Bean
 */
class ObjectRequestCallback<T>(private val url: String, private val params: Map<*, *>, private val listener: ResultCallback<T>?) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=" + url + "----params=" + ParamUtils.toQueryString(params) + "-----response=" + response?.body());
        val result: JsonObject
        try {
            // A body that is not a JSON object fails this cast and goes to the catch.
            result = JsonParser.parseString(response?.body()) as JsonObject
            // Only a missing "data" key on a 200 or missing code stops here, and the listener is
            // not told. An explicit JSON null passes and reaches the branches below.
            if (result.get("data") == null && (result.get("code") == null || result.get("code").asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }

            // With a null listener the body is still parsed, but nothing else runs, not even the
            // 403 login redirect.
            if (listener != null) {
                // Example: {"code":500,"message":"x"} ends in onFailure(500, "x"), while
                // {"code":403} goes to login.
                if (result.get("code").asInt != 200) {
                    if (result["code"].asInt == 403) {
                        ToastUtils.show("登录信息过期，请重新登录")
                        // Clears the stored session before opening login, so the login screen
                        // starts with no session.
                        SessionManager.getInstance().clear()
                        var context=App.getContext()
                        var intent = Intent(context, LoginActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK drops the current activity stack, so
                        // back cannot return to the screen that got 403; the listener gets no
                        // callback on this path.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        // intent 永远不是 Activity，所以总会加上 NEW_TASK
                        if ((intent as Any) !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    } else {
                        listener.onFailure(result.get("code").asInt, result.get("message").asString)
                    }
                } else {
                    // 泛型 T 在运行时已被擦除，这里按 listener 声明的类型比较和解析
                    val c: Class<*> = GenericTypeResolver.resolveTypeArgument(listener.javaClass, ResultCallback::class.java) ?: Any::class.java
                    // A JsonObject listener receives the whole envelope, code and message
                    // included, not only data.
                    if (c == JsonObject::class.java) {
                        listener.onSuccess(result as T)
                    } else {
                        listener.onSuccess(GsonHelper.fromJson(
                                if (result.get("data").isJsonNull) "{}" else "${result["data"]}", c
                        ) as T)
                    }
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            // The listener hears of a parse failure only when the response has a status code.
            response?.code()?.let {
                listener?.onFailure(it, e.message)
            }
        }

    }

    override fun onError(response: HttpResponse<String>?) {
        // toString turns a missing message into the text null, so this log line is always written.
        Logger.logVerbose("aaaa", response?.error()?.message.toString())
        response?.code()?.let {
            listener?.onFailure(it, response?.error()?.message)
        }
    }

}
