/*
 * Handles a string HTTP reply for a single-object ResultCallback. The body is parsed as a JSON
 * object. A 200 code hands the listener either the whole envelope or its data field parsed into
 * the listener's type, and other codes go to onFailure with the server message. Code 403 is
 * handled apart: a toast is shown, SessionManager is cleared and LoginActivity is started instead
 * of notifying the listener. All exceptions become a toast plus onFailure with the HTTP status,
 * and onError logs and relays transport failures.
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

class ObjectCallbackA<T>(
        private val url: String,
        private val params: Map<*, *>,
        private val listener: ResultCallback<T>?
) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")
        try {
            val result = JsonParser.parseString(response?.body()) as JsonObject
            // A missing "data" key stops here only for a 200 or missing code, so a 403 still
            // clears the session even without "data".
            if (result["data"] == null && (result["code"]?.asInt ?: 200) == 200) {
                ToastUtils.show("response或data为空")
                return
            }
            // Everything below, the 403 logout included, runs only when a listener was given.
            listener?.let { l ->
                if (result["code"].asInt != 200) {
                    if (result["code"].asInt == 403) {
                        ToastUtils.show("登录信息过期，请重新登录")
                        SessionManager.getInstance().clear()
                        val context = App.getContext()
                        val intent =  Intent (context, LoginActivity::class.java)
                        // CLEAR_TASK works only together with NEW_TASK; with both, the login
                        // screen opens as the root of a fresh task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        if ((intent as Any) !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }else{
                        l.onFailure(result["code"].asInt, result["message"].asString)
                    }
                    return
                }
                // The listener's declared type argument decides: JsonObject gets the whole reply, any
                // other class is parsed from data.
                val c: Class<*> = GenericTypeResolver.resolveTypeArgument(l.javaClass, ResultCallback::class.java) ?: Any::class.java
                if (c == JsonObject::class.java) {
                    l.onSuccess(result as T)
                } else {
                    // Example: {"code":200,"data":null} stores JsonNull rather than leaving the
                    // key out, so it passes the check above and c is parsed from "{}" instead.
                    val data = if (result["data"] is JsonNull) "{}" else result["data"].toString()
                    l.onSuccess(GsonHelper.fromJson(data, c) as T)
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            response?.let {
                listener?.onFailure(it.code(), e.message)
            }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        val e = if (response == null) null else response.error()?.message
        // With no response or no message, the logged text is "null".
        Logger.logVerbose("aaaa",  if (response == null || e == null) null.toString() else e)
        response?.let {
            listener?.onFailure(it.code(), e)
        }
    }
}
