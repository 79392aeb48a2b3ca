/*
 * Converts a JSON string response into a list or a failure for a ListCallback. After the request
 * is logged, the body is parsed into a JsonObject. An absent "data" key returns after a toast
 * unless a listener is set and "code" is present and not 200. A code of 200 deserializes "data" as
 * a list for onListLoaded. Any other code calls onFailure with the body's "message". Exceptions
 * are toasted, logged and reported with the response's HTTP code.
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

class ListResultHandlerAlt(
    private val url: String,
    private val params: Map<String, Any>,
    private val listener: ListCallback<Any?>?
) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose(
            "url=" + url
                    + "----params=" + ParamUtils.toQueryString(params)
                    + "-----response=" + response?.body()
        )
        try {
            val jsonObject = JsonParser.parseString(response?.body()) as JsonObject
            // For example, {"code":200} with no "data" only toasts, while
            // {"code":404,"message":"m"} with a listener continues and calls onFailure(404, "m").
            if (jsonObject["data"] == null && (listener == null || jsonObject["code"] == null || jsonObject["code"].asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            if (null != listener) {
                // Without "code" in the body this throws, and the catch block reports the HTTP
                // status instead.
                if (jsonObject["code"].asInt != 200) {
                    listener.onFailure(jsonObject["code"].asInt, jsonObject["message"].asString)
                } else {
                    val dataObject = Gson().fromJson<List<Any>>(
                        jsonObject["data"].toString(),
                        ListParameterizedType(Any::class.java)
                    )
                    listener.onListLoaded(dataObject)
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
            // The catch path reports the HTTP status and the exception message, never the body's
            // "code".
            if (response != null) {
                listener?.onFailure(response.code(), e.message)
            }

        }
    }

    /**
     * Transport errors are passed to onFailure with the response code and the error message.
     * Nothing is reported when the response is null.
     */
    override fun onError(response: HttpResponse<String>?) {
        if (response != null) {
            listener?.onFailure(response.code(), response.error()?.message)
        }
    }
}
