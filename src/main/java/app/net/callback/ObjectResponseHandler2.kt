/*
 * Maps a string HTTP reply onto a ResultCallback. onResponse logs the request and body and parses
 * the body as a JSON object: code 403 calls clear on SessionManager and starts LoginActivity,
 * leaving the listener unnotified; any other non-200 code is sent to onFailure with "message";
 * code 200 passes "data" through GsonHelper to onSuccess. Caught exceptions show a toast and
 * report the HTTP status, and onError logs and forwards transport failures.
 */
package app.net.callback

import android.app.Activity
import android.content.Context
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

class ObjectResponseHandler2(
    private val url: String,
    private val params: Map<String, Any>,
    private val listener: ResultCallback<Any?>?
) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")

        try {
            val jsonObject = JsonParser.parseString(response?.body()) as JsonObject
            // With no "code" the elvis yields 200, so a body lacking both keys stops here after
            // the toast, with no callback.
            if (jsonObject["data"] == null && (jsonObject["code"]?.asInt ?: 200) == 200) {
                ToastUtils.show("response或data为空")
                return
            }
            // The logout path runs only with a listener set, since it is inside this let block.
            listener?.let { callBack ->
                val code = jsonObject["code"].asInt
                if (code != 200) {
                    if (code == 403) {
                        // 登录过期：清除登录信息并跳转登录页
                        ToastUtils.show("登录信息过期，请重新登录")
                        SessionManager.getInstance().clear()
                        val context: Context = App.getContext()
                        val intent = Intent(context, LoginActivity::class.java)
                        // An activity started from a non-Activity context needs
                        // FLAG_ACTIVITY_NEW_TASK, and CLEAR_TASK takes effect only alongside it,
                        // removing the old task first.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        if ((intent as Any) !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    } else {
                        callBack.onFailure(jsonObject["code"].asInt, jsonObject["message"].asString)
                    }
                    return
                }
                // 目标类型为 JsonObject 时直接回传整个响应
                if (Any::class.java == JsonObject::class.java) {
                    callBack.onSuccess(jsonObject)
                } else {
                    // A "data" that is JSON null is swapped for "{}", so GsonHelper never receives
                    // the text null.
                    val data =
                        if (jsonObject["data"] is JsonNull) "{}" else jsonObject["data"].toString()
                    callBack.onSuccess(GsonHelper.fromJson(data, Any::class.java))
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            response?.code()?.let { code ->
                listener?.onFailure(code, e.message)
            }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        Logger.logVerbose("aaaa", response?.error()?.message.toString())
        response?.code()?.let { code ->
            listener?.onFailure(code, response?.error()?.message)
        }
    }
}
