/*
 * Turns a string HTTP response holding a JSON envelope into ListCallback calls. Code 200 delivers
 * the "data" array as a list, and any other code delivers onFailure with the envelope's code and
 * message. Each body is logged with url and params first, and parse errors are toasted, logged and
 * reported with the HTTP status.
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

class ListResultCallbackA(private val url: String, private val params: Map<*, *>?, private val callback: ListCallback<Any?>?) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=" + url + "----params=" + ParamUtils.toQueryString(params) + "-----response=" + response?.body())
        try {
            // A body that is a JSON array or primitive fails this cast and goes to the catch
            // below.
            val jsonRoot = JsonParser.parseString(response?.body()) as JsonObject
            // A 200 or code-less envelope without a "data" key stops here with only a toast, so the
            // listener is never called.
            if (jsonRoot.get("data") == null && (jsonRoot.get("code")?.asInt ?: 200) == 200) {
                ToastUtils.show("response或data为空")
                return
            }
            if (callback != null) {
                // With "data" present but "code" absent, get returns null and asInt throws, so the
                // catch reports the HTTP status instead.
                if (jsonRoot.get("code").asInt == 200) {
                    val data: List<Any?> = Gson().fromJson(jsonRoot.get("data").toString(), ListParameterizedType(Any::class.java))
                    callback.onListLoaded(data)
                } else {
                    callback.onFailure(jsonRoot.get("code").asInt, jsonRoot.get("message").asString)
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logError("aaaa", "$url : 数据格式错误 ${e.message}")
            response?.let {
                callback?.onFailure(it.code(), e.message)
            }
        }
    }

    /**
     * A null response is dropped without notifying the listener.
     */
    override fun onError(response: HttpResponse<String>?) {
        if (response != null) {
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }
}
