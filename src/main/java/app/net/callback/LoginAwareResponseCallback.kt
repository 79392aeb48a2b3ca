/*
 * Parses a string HTTP reply into a single result for a ResultCallback, with a session-expiry
 * path. After logging, onResponse reads the body as a JSON object and branches on its "code". Code
 * 200 delivers either the whole object or the parsed "data" through onSuccess. Code 403 clears the
 * SessionManager session and starts LoginActivity without calling the callback, and other codes go
 * to onFailure. Parse errors show a toast and report the HTTP status, and onError forwards
 * transport failures; the 403 path runs only when a callback is set.
 */
package app.net.callback

import android.app.Activity
import android.content.Intent
import app.net.common.GenericTypeResolver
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

class LoginAwareResponseCallback<T>(private val url: String, private val params: Map<*, *>?, private
val callback: ResultCallback<T>?) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")
        try {
            val body = JsonParser.parseString(response?.body()) as JsonObject
            // This runs before the code checks but lets an error code through, so a 403 reply
            // without a "data" key still logs out.
            if (body.get("data") == null && (body.get("code")?.asInt ?: 200) == 200) {
                ToastUtils.show("response或data为空")
                return
            }
            if (callback != null) {
                if (body.get("code").asInt != 200) {
                    //403:登录信息过期,退出登录并打开登录页
                    if (body.get("code").asInt == 403) {
                        ToastUtils.show("登录信息过期，请重新登录")
                        SessionManager.getInstance().clear()
                        val context = App.getContext()
                        val intent = Intent(context, LoginActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        // An Intent is never an Activity, so this test always passes and NEW_TASK
                        // is always set, which starting from the application context needs.
                        if (!((intent as Any) is Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    } else {
                        callback.onFailure(body.get("code").asInt, body.get("message").asString)
                    }
                } else {
                    // The callback's declared type argument decides: JsonObject gets the whole
                    // reply, any other class is parsed from "data".
                    val c: Class<*> = GenericTypeResolver.resolveTypeArgument(callback.javaClass, ResultCallback::class.java) ?: Any::class.java
                    if (c == JsonObject::class.java) {
                        // Because c is JsonObject, the whole reply, code and message included,
                        // reaches onSuccess rather than just "data".
                        callback.onSuccess(body as T)
                    } else {
                        // A JSON null "data" becomes an empty object, so c is built with its
                        // default field values instead of null.
                        val bean = GsonHelper.fromJson(if (body.get("data") is JsonNull) "{}"
                        else body.get("data").toString(), c) as T
                        callback.onSuccess(bean)
                    }
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            if (response != null) {
                callback?.onFailure(response.code(), e.message)
            }
        }

    }

    override fun onError(response: HttpResponse<String>?) {
        // A missing error gives the text "null". The callback is notified of transport
        // failures through onFailure.
        Logger.logVerbose("aaaa", response?.error()?.message.toString())
        if (response != null) {
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }
}
