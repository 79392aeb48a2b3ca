/*
 * Maps a string HTTP response carrying a JSON envelope onto a ListCallback. With code 200 the
 * "data" array is parsed into a list for onListLoaded; otherwise onFailure gets the envelope's
 * code and message. The request url, params and body are logged before parsing, and any exception
 * ends in a toast, an error log and onFailure with the HTTP status.
 */
package app.net.callback

import app.net.common.ListParameterizedType
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.listener.ListCallback
import app.net.util.ParamUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class ListResultCallbackB(private val url: String, private val params: Map<*, *>?, private val callback: ListCallback<Any?>?) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=" + url + "----params=" + ParamUtils.toQueryString(params) + "-----response=" + response?.body())
        try {
            val jsonRoot = JsonParser.parseString(response?.body()) as JsonObject
            // Without a "data" key on a success or missing code only a toast appears, and the
            // listener is never called.
            if (jsonRoot.get("data") == null && (jsonRoot.get("code")?.asInt ?: 200) == 200) {
                ToastUtils.show("response或data为空")
            } else {
                if (callback != null) {
                    if (jsonRoot.get("code").asInt == 200) {
                        val list: List<Any?> = Gson().fromJson(jsonRoot.get("data").toString(), ListParameterizedType(Any::class.java))
                        callback.onListLoaded(list)
                    } else {
                        // For example {"code":500,"message":"busy"} passes the check above because
                        // 500 is not 200, and gives onFailure(500, "busy"); a missing "message"
                        // throws into the catch instead.
                        callback.onFailure(jsonRoot.get("code").asInt, jsonRoot.get("message").asString)
                    }
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logError("aaaa", "$url : 数据格式错误 ${e.message}")
            // A failure is reported only when a response exists, so a null response ends with just
            // the toast and the log.
            response?.let {
                callback?.onFailure(it.code(), e.message)
            }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        if (response != null) {
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }
}
