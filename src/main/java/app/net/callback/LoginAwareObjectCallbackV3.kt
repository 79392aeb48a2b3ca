/*
 * Maps a server JSON envelope onto a ResultCallback, logging each request and treating code 403 as
 * a lost login. After parsing, replies missing "data" are skipped when their code is 200 or
 * absent. Otherwise 200 decodes "data" with GsonHelper for onSuccess, 403 clears SessionManager
 * and restarts at LoginActivity, and other codes go to onFailure.
 */
package app.net.callback

import android.app.Activity
import android.content.Context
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

internal class LoginAwareObjectCallbackV3(
    private val url: String,
    private val params: Map<*, *>,
    private val callback: ResultCallback<Any>?
) : BaseCallback<String>() {


    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")

        try {
            val jsonObject = JsonParser.parseString(response?.body()) as JsonObject
            // Only a missing key is caught here; a JSON null "data" passes and is later turned
            // into "{}".
            if (jsonObject.get("data") == null && (jsonObject.get("code")?.asInt ?: 200) == 200) {
                ToastUtils.show("response或data为空")
                return
            }

            callback?.let {
                if (jsonObject.get("code").asInt == 200) {
                    if (Any::class.java == JsonObject::class.java){
                        it.onSuccess(jsonObject)
                    }else{
                        val d = if (jsonObject.get("data") is JsonNull) "{}" else jsonObject.get("data").toString()
                        it.onSuccess(GsonHelper.fromJson(d, Any::class.java))
                    }
                } else if (jsonObject.get("code").asInt == 403) {//登录过期
                    ToastUtils.show("登录信息过期，请重新登录")
                    SessionManager.getInstance().clear()
                    // This class holds no Activity, so the launch uses the context from
                    // App.getContext(). FLAG_ACTIVITY_CLEAR_TASK only takes effect with
                    // FLAG_ACTIVITY_NEW_TASK, which is added just below.
                    val context: Context =   App.getContext()
                    val intent = Intent(context, LoginActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    if ((intent as Any) !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                } else {
                    it.onFailure(jsonObject.get("code").asInt, jsonObject.get("message").asString)
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            // The callback is notified only when the response's status code is available, so a
            // null response ends with the toast and log only.
            response?.code()?.let {
                callback?.onFailure(it, e.message)
            }
        }

    }


    override fun onError(response: HttpResponse<String>?) {
        Logger.logVerbose("aaaa", response?.error()?.message.toString())
        response?.code()?.let {
            callback?.onFailure(it, response?.error()?.message)
        }
    }

}
