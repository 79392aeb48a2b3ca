/*
 * Turns the string body of a request into a single object for a ResultCallback. onResponse logs
 * the request, parses the body as a JSON object and stops with a toast on a successful reply that
 * lacks "data". A 403 clears the stored session and opens LoginActivity, while other error codes
 * go to onFailure. On success, "data" is re-serialized and parsed through GsonHelper. Exceptions
 * show a format-error toast and report the HTTP status code, and onError reports transport
 * failures.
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
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalterel.shop.App
import com.zalterel.shop.ui.activity.LoginActivity

/**
 * 获取Object封装
 */
class ObjectLoadCallback(
    private val url: String,
    private val params: Map<*, *>,
    private val callback: ResultCallback<Any>?
) :
    BaseCallback<String>() {
    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")
        try {
            val result = JsonParser.parseString(response?.body()) as JsonObject
            // A successful reply that lacks "data" only shows a toast; error replies go on to the
            // code check below.
            if (result["data"] == null && (result["code"] == null || result["code"].asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            callback?.let {
                if (result["code"].asInt != 200) {
                    // A 403 does not reach onFailure: the session is cleared and the user is sent
                    // to the login screen, but the caller is never told.
                    if (result["code"].asInt == 403) {
                        ToastUtils.show("登录信息过期，请重新登录")
                        SessionManager.getInstance().clear()
                        val context = App.getContext()
                        val intent = Intent(context, LoginActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            if((this as Any) !is Activity){
                                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        }
                        context.startActivity(intent)
                    } else {
                        it.onFailure(result["code"].asInt, result["message"].asString)
                    }
                    return
                }
                if (Any::class.java == JsonObject::class.java) {
                    it.onSuccess(result)
                } else {
                    // An array in "data" is replaced with "{}", so {"code":200,"data":[1,2]}
                    // yields the parse of an empty object, not the list.
                    it.onSuccess(GsonHelper.fromJson(
                        if (result["data"] is JsonArray) {
                            "{}"
                        } else {
                            result["data"].toString()
                        }, Any::class.java
                    ))
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            response?.code()?.let { code -> callback?.onFailure(code, e.message) }
        }
    }

    /**
     * Transport errors are logged and reported to the caller through onFailure.
     */
    override fun onError(response: HttpResponse<String>?) {
        Logger.logVerbose("aaaa", "${response?.error()?.message}")
        // A null response or code is reported as -1, so the caller hears of every transport error.
        callback?.onFailure(response?.code() ?: -1, response?.error()?.message)
    }

}
