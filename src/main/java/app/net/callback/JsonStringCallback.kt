/*
 * Handles a JSON body of code, message and data, passing the JSON text of data to
 * ErrorCallback.onSuccess on code 200. A non-200 code is only shown as a toast, and parse errors
 * are shown as a toast and logged, so onError is the only route to the callback's onError.
 */
package app.net.callback

import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.core.model.BaseCallback
import app.net.core.response.ApiError
import app.net.core.response.HttpResponse
import app.net.listener.ErrorCallback
import app.net.util.ParamUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class JsonStringCallback(private val url: String, private val params: Map<*, *>,private val callback: ErrorCallback?) : BaseCallback<String>() {
    /**
     * A null response still yields an ApiError, with -1 in place of the HTTP status and a null
     * message.
     */
    override fun onError(response: HttpResponse<String>?) {
        // The error is ignored when the callback is null.
        callback?.onError(ApiError(response?.code() ?: -1, 0, response?.error()?.message))
    }

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=" + response?.body())
        try {
            val gsonObj = JsonParser.parseString(response?.body()) as JsonObject
            // A missing "data" key with code 200 (or no code) shows a toast and skips the callback.
            if (gsonObj["data"] == null && (gsonObj["code"] == null || gsonObj["code"].asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            if (callback != null) {
                // With data missing, only a non-200 code gets here. For example, code 500 with
                // message "busy" shows the toast "500.asInt --busy".
                if (gsonObj["code"].asInt != 200) {
                    ToastUtils.show(gsonObj["code"].toString() + ".asInt --" + gsonObj["message"].asString)
                    return
                }
                // toString gives JSON text, so a data value of "abc" arrives with its quotes.
                callback.onSuccess(gsonObj["data"].toString())
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
        }
    }

    override fun onFinish(response: HttpResponse<String>?) {
    }
}
