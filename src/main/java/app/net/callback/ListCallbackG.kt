/*
 * Parses a string response body as a JSON object and reports it to an optional ListCallback.
 * onListLoaded receives the "data" array as a list when "code" is 200, and onFailure receives the
 * JSON code and "message" for any other code. Errors passed to onError, and exceptions while
 * parsing, are reported with the HTTP status from the response.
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

class ListCallbackG(private val url: String, private val params: MutableMap<String, *>, private val listener: ListCallback<Any?>?) : BaseCallback<String>() {

    /**
     * This method notifies only when the response is non-null, and the message may be null when
     * the response has no error.
     */
    override fun onError(response: HttpResponse<String>?) {
        if (response != null) {
            listener?.onFailure(response.code(), response.error()?.message)
        }
    }

    /**
     * The toast for a missing "data" with a success or missing code shows even when listener is
     * null, and the return prevents any callback.
     */
    override fun onResponse(response: HttpResponse<String>?) {
        // A null body is logged as the text "null" by string concatenation.
        Logger.verbose("url=" + url + "----params=" + ParamUtils.toQueryString(params) + "-----response=" + response?.body())
        try {
            val jsonObject = JsonParser.parseString(response?.body()) as JsonObject
            if (jsonObject.get("data") == null && (jsonObject.get("code") == null || jsonObject.get("code").asInt == 200)) {
                ToastUtils.show("response或data为空")
                return;
            }
            if (listener != null) {
                // A present "data" with no "code" makes !! throw here, sending control to the
                // catch block.
                val code: Int = jsonObject.get("code")!!.asInt
                if (code == 200) {
                    val resultModels: List<*> = Gson().fromJson(jsonObject.get("data").toString(), ListParameterizedType(Any().javaClass))
                    listener.onListLoaded(resultModels)
                } else {
                    listener.onFailure(code, jsonObject.get("message").asString)
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", url + " : 数据格式错误 " + e.message);
            if (response != null) {
                listener?.onFailure(response.code(), e.message);
            }
        }
    }
}
