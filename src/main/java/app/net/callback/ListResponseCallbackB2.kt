/*
 * Turns a string HTTP response into a list result for a ListCallback. onResponse logs the request
 * and parses the body as a JSON object. It either passes Gson-parsed "data" to onListLoaded or
 * calls onFailure with the body's code and message, and onError forwards transport errors. With a
 * null callback, only logging and toasts happen.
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

class ListResponseCallbackB2(
    private val url: String,
    private val params: Map<*, *>,
    private val callback: ListCallback<Any?>?
) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=" + url + "----params=" + ParamUtils.toQueryString(params) + "-----response=" + response?.body())
        try {
            // A body that is not a JSON object fails this cast, and the catch block reports it
            // with the HTTP status code.
            val data = JsonParser.parseString(response?.body()) as JsonObject
            // Only an absent "data" key with a missing or 200 code stops here. A JSON null value
            // passes and goes on to the code check.
            if (data.get("data") == null && (data.get("code") == null || data.get("code").asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            if (callback != null) {
                // An absent "data" key with code 404 reaches this line and calls onFailure(404,
                // message).
                if (data.get("code").asInt != 200) {
                    callback.onFailure(data.get("code").asInt, data.get("message").asString)
                    return
                }
                // The data element is turned back into a JSON string and parsed with the type
                // built by ListParameterizedType.
                callback.onListLoaded(Gson().fromJson(data.get("data").toString(), ListParameterizedType(Any::class.java)))
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
            if (response != null && callback != null) {
                callback.onFailure(response.code(), e.message)
            }
        }
    }

    /**
     * Transport errors are forwarded to onFailure with the response code.
     */
    override fun onError(response: HttpResponse<String>?) {
        if (response != null) {
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }
}
