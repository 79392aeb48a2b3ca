/*
 * Converts a string HTTP response into list results for a ListCallback. onResponse logs the
 * request parameters and body, parses the body as a JSON object, and branches on "data" and
 * "code". Code 200 delivers the parsed "data" list, and other codes deliver onFailure with the
 * JSON "message". onError reports failures with the HTTP code.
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

class ListCallbackF(private val url: String, private val params: MutableMap<String, *>, private val listener: ListCallback<Any?>?) : BaseCallback<String>() {

    override fun onError(response: HttpResponse<String>?) {
        if (response != null) {
            listener?.onFailure(response.code(), response.error()?.message)
        }
    }

    /**
     * A missing "data" with a success or missing code triggers the toast before any listener
     * check, and the early return skips every callback.
     */
    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=" + url + "----params=" + ParamUtils.toQueryString(params) + "-----response=" + response?.body())
        try {
            val jsonObject = JsonParser.parseString(response?.body()) as JsonObject
            // For example, {"code":200} and {} both stop here, while {"code":404,"message":"m"}
            // does not and later reaches onFailure(404, "m").
            if (jsonObject.get("data") == null && (jsonObject.get("code") == null || jsonObject.get("code").asInt == 200)) {
                ToastUtils.show("response或data为空")
                return;
            }
            if (listener != null) {
                val code: Int = jsonObject.get("code")!!.asInt
                if (code == 200) {
                    val resultModels: List<*> = Gson().fromJson(jsonObject.get("data").toString(), ListParameterizedType(Any().javaClass))
                    listener.onListLoaded(resultModels)
                } else {
                    listener.onFailure(code, jsonObject.get("message").asString)
                }
            }
        } catch (e: Exception) {
            // Any exception from parsing, the cast, the !! or the listener calls inside the try is
            // shown as the same toast and reported with the HTTP code.
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", url + " : 数据格式错误 " + e.message);
            if (response != null) {
                listener?.onFailure(response.code(), e.message);
            }
        }
    }
}
