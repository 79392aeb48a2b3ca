package app.net.callback

import android.app.Activity
import android.content.Intent
import app.net.common.GsonHelper
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.core.SessionManager
import app.net.listener.ResultCallback
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.util.ParamUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalterel.shop.App
import com.zalterel.shop.ui.activity.LoginActivity
import com.google.gson.JsonArray

class ObjectResponseHandlerW(private val url: String,
                                          private val params: MutableMap<String, Any>?,
                                          private val callback: ResultCallback<Any?>?) : BaseCallback<String>() {

    /**
     * Code 200 yields onSuccess, 403 ends the session and opens login, and any other code goes to
     * onFailure. Every branch needs a non-null callback, and code 200 also needs a "data" key.
     */
    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params="+ParamUtils.toQueryString(params)+"-----response="+response?.body())
        try {
            val obj = JsonParser.parseString(response?.body()) as JsonObject
            // A missing "data" key only shows a toast and returns for a 200 or missing code; a 403
            // without "data" still clears the session.
            if (obj.get("data") == null && (obj.get("code") == null || obj.get("code").asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            if (callback != null) {
                if (obj["code"].asInt == 200) {
                    if (Any::class.java == JsonObject::class.java) {
                        callback.onSuccess(obj)
                    }else{

                        // A "data" value of type JsonArray is replaced with "{}" so that GsonHelper
                        // receives an empty object rather than its text.
                        val json = if (obj["data"] is JsonArray) "{}" else obj["data"].toString()
                        callback.onSuccess(GsonHelper.fromJson(json, Any::class.java))
                    }

                } else {
                    // 403: session expired, clear it and go back to the login screen
                    if (obj["code"].asInt == 403) {
                        ToastUtils.show("登录信息过期，请重新登录")
                        // The session is cleared before login opens, so the new screen starts
                        // without the old credentials.
                        SessionManager.getInstance().clear()
                        val context = App.getContext()
                        val intent = Intent(context, LoginActivity::class.java)
                        // CLEAR_TASK takes effect only together with NEW_TASK. Starting from the
                        // application context also needs NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

                        if ((intent as Any) !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }

                        context.startActivity(intent)
                    }else{
                        // Any non-200, non-403 code is passed through with the server's "message".
                        // A missing message throws and lands in the catch.
                        callback.onFailure(obj["code"].asInt, obj["message"].asString)
                    }

                }

            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logError("aaaa", url + " : 数据格式错误")
            if (response != null) {
                callback?.onFailure(response.code(), e.message)
            }
        }

    }

    /**
     * Errors are logged here and passed on to the callback when a response is present.
     */
    override fun onError(response: HttpResponse<String>?) {
        val error = if(response != null) response.error()?.message else null
        Logger.logError("aaaa", error.toString())
        if (response != null) {
            callback?.onFailure(response.code(), error)
        }
    }

}
