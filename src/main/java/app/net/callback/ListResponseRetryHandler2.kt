/*
 * Converts a list endpoint's JSON response into callback events. A body whose code is 200 has its
 * data array decoded and passed to onListLoaded. Any other code is passed to onFailure along with
 * the message field. Malformed bodies, missing keys and failed decoding all end in the catch,
 * which reports the HTTP status. Transport errors arrive through onError and are forwarded with
 * the error's message.
 */
package app.net.callback

import app.net.common.ListParameterizedType
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.listener.ListCallback
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.util.ParamUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class ListResponseRetryHandler2(private val url: String,
                               private val params: MutableMap<String, Any>?,
                               private val callback: ListCallback<Any?>?) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params="+ParamUtils.toQueryString(params)+"-----response="+response?.body())
        try {
            // The cast requires a JSON object; a parse failure or a wrong shape both jump straight
            // to the catch.
            val obj = JsonParser.parseString(response?.body()) as JsonObject
            // A missing "data" key on a success or code-less body only shows a toast and returns,
            // so the callback is never told.
            if (obj.get("data") == null && (obj.get("code") == null || obj.get("code").asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            if (callback != null) {
                if (obj["code"].asInt == 200) {
                    val list = Gson().fromJson<List<Any>>(obj["data"].toString(), ListParameterizedType(Any::class.java))
                    callback.onListLoaded(list)
                } else {
                    // A code other than 200 with data present still lands here, so
                    // {"code":404,"data":[],"message":"none"} yields onFailure(404, "none").
                    callback.onFailure(obj["code"].asInt, obj["message"].asString)
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logError("aaaa", url + " : 数据格式错误 " + e.message)
            if (response != null) {
                callback?.onFailure(response.code(), e.message)
            }
        }

    }

    override fun onError(response: HttpResponse<String>?) {
        if (response != null) {
            // Only the error's message is passed on, and it may be null.
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }
}
