/*
 * Handles a string HTTP response shaped as JSON with code, message and data for a ResultCallback,
 * and forces a re-login on code 403. onResponse checks that data exists and sends non-200 codes to
 * onFailure. For 403 it instead clears the SessionManager session and opens LoginActivity. It
 * hands code-200 data to onSuccess after GsonHelper parsing. Parse errors and onError both report
 * the HTTP status code through onFailure.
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

class LoginAwareObjectCallback4(private val url: String, private val params: Map<*, *>, private val listener: ResultCallback<Any?>?) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")
        try {
            val jsonObject = JsonParser.parseString(response?.body()) as JsonObject
            // A missing code counts as 200, so {"code":200} or {} with no data key ends with a
            // toast, while {"code":403} without data passes on to the login branch.
            if (jsonObject["data"] == null && (jsonObject["code"]?.asInt ?: 200) == 200) {
                ToastUtils.show("response或data为空")
                return
            }
            if (listener == null) return
            if (jsonObject["code"].asInt != 200) {
                // The 403 path never calls the listener; the user is sent to the login screen
                // instead.
                if (jsonObject["code"].asInt == 403) {
                    ToastUtils.show("登录信息过期，请重新登录")
                    SessionManager.getInstance().clear()
                    val context = App.getContext()
                    val intent = Intent(context, LoginActivity::class.java)
                    // CLEAR_TASK only takes effect together with NEW_TASK, which also lets
                    // startActivity run from a context that is not an Activity. An Intent is never
                    // an Activity, so NEW_TASK is always added below.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    if ((intent as Any) !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                } else {
                    listener.onFailure(jsonObject["code"].asInt, jsonObject["message"].asString)
                }
                return
            }
            if (Any::class.java == JsonObject::class.java) {
                @Suppress("UNCHECKED_CAST")
                listener.onSuccess(jsonObject)
            } else {
                listener.onSuccess(GsonHelper.fromJson(if (jsonObject["data"] is JsonNull) "{}" else jsonObject["data"].toString(), Any::class.java))
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            if (response != null) {
                val code = response.code()
                listener?.onFailure(code, e.message)
            }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        Logger.logVerbose("aaaa", response?.error()?.message.toString())
        if (response != null) {
            listener?.onFailure(response.code(), response.error()?.message)
        }
    }
}
