/*
 * Parses a string response as a JSON object with code, message and data. It calls onListLoaded for
 * code 200 and onFailure for any other code. Exceptions from parsing or field access are caught
 * and reported with the HTTP status code.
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

class JsonListCallbackAlt(private val url: String, private val params: Map<*, *>, private val callback: ListCallback<Any?>?) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=" + response?.body())

        try {
            // The cast to JsonObject makes a top-level array or primitive body throw. A null
            // response also throws here and gets no callback.
            val gsonObj = JsonParser.parseString(response?.body()) as JsonObject

            // A missing "data" key shows a toast; the callback is called only when "code" signals
            // an error.
            if (gsonObj["data"] == null) {
                ToastUtils.show("response或data为空")
                if (callback != null && gsonObj["code"] != null && gsonObj["code"].asInt != 200) {
                    callback.onFailure(gsonObj["code"].asInt, gsonObj["message"]?.asString)
                }
                return
            }
            if (callback != null) {
                // Both fields must exist at this point. A missing code or message key throws, and
                // the catch then passes the HTTP status rather than the JSON code.
                if (gsonObj["code"].asInt != 200) {
                    callback.onFailure(gsonObj["code"].asInt, gsonObj["message"].asString)
                    return
                }
                callback.onListLoaded(Gson().fromJson<List<Any>>(gsonObj["data"].toString(), ListParameterizedType(Any::class.java)))
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
           response?.let {
               val code = it.code()
               callback?.onFailure(code, e.message)
           }
        }
    }

    /**
     * A null response is dropped silently. Otherwise the HTTP status and the error's message,
     * which may be null, go to onFailure.
     */
    override fun onError(response: HttpResponse<String>?) {
        if (response != null) {
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }

    override fun onFinish(response: HttpResponse<String>?) {
    }
}
