/*
 * Converts a string HTTP response whose JSON body has "code", "data" and "message" into calls on a
 * result callback. After logging the URL, query string and body, it parses the body as an object
 * and acts on "code". For 200, "data" passes through GsonHelper to onSuccess. For 403 the stored
 * session is cleared and the login screen is started. Any other code goes to onFailure with the
 * body's code and message. Exceptions become a toast and onFailure with the HTTP status, and
 * onError logs and forwards failed requests.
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

class ObjectResponseHandlerTwo(
    private val url: String,
    private val params: Map<String, Any?>,
    private val resultCallback: ResultCallback<Any>?
) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")
        try {
            val jsonObject = JsonParser.parseString(response?.body()) as JsonObject
            // Only a missing "data" key with a missing or 200 code returns here. A JSON null value
            // is a JsonNull, not null, so it continues.
            if (jsonObject["data"] == null && (jsonObject["code"]?.asInt ?: 200) == 200){
                ToastUtils.show("response或data为空")

                return
            }
            resultCallback?.let {
                // With "data" present but "code" missing, asInt is called on null and throws, so
                // the catch handles it.
                when (jsonObject["code"].asInt) {
                    200 -> {
                        val data = if (Any::class.java == JsonObject::class.java) {
                            jsonObject
                        } else GsonHelper.fromJson(
                            if (jsonObject["data"] is JsonNull) "{}" else jsonObject["data"].toString()
                            , Any::class.java
                        )
                        it.onSuccess(data)
                    }
                    // This branch tells the callback nothing. It is reached only when
                    // resultCallback is not null.
                    403 -> {
                        // Session expired: clear the stored login and open the login screen
                        ToastUtils.show("登录信息过期，请重新登录")
                        SessionManager.getInstance().clear()
                        val context = App.getContext()
                        val intent = Intent(context, LoginActivity::class.java)
                        // CLEAR_TASK with NEW_TASK removes the activities already in the task, so
                        // back cannot return to them.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        // an Intent is never an Activity, so NEW_TASK is always added
                        if ((intent as Any) !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                    else -> {
                        // If "message" is missing, asString throws and the catch sends the HTTP
                        // status in place of the body's code.
                        it.onFailure(jsonObject["code"].asInt, jsonObject["message"].asString)
                    }
                }
            }
        } catch (e: Exception) {
            ToastUtils.show( "数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            response?.let {
                resultCallback?.onFailure(response.code(), e.message)
            }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        // With a null response this logs the text null, and the callback is not called.
        Logger.logVerbose("aaaa", response?.error()?.message.toString())
        response?.let {
            resultCallback?.onFailure(response.code(), response.error()?.message)
        }

    }
}
