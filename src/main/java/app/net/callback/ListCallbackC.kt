/*
 * Handles a string response meant to hold a list. After logging the URL, query string and body, it
 * parses the body as a JSON object and hands "data" to the listener as a list when "code" is 200.
 * A body without "data" but with a non-200 "code" is still reported to the listener, using a
 * null-safe read of "message". Parsing or conversion errors fall through to the catch block, which
 * reports the HTTP response code.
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

class ListCallbackC(private val url: String, private val params: MutableMap<String, *>, private val listener: ListCallback<Any?>?) : BaseCallback<String>() {

    override fun onError(response: HttpResponse<String>?) {
        if (response != null) {
            listener?.onFailure(response.code(), response.error()?.message)
        }
    }

    /**
     * An absent "data" with an error code reports failure to the listener; otherwise the toast for
     * an absent "data" shows whether or not a listener exists, and the return skips every callback.
     */
    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=" + url + "----params=" + ParamUtils.toQueryString(params) + "-----response=" + response?.body())
        try {
            val jsonObject = JsonParser.parseString(response?.body()) as JsonObject
            if (jsonObject.get("data") == null) {
                // For example, {"code":401} gives errorCode 401 and onFailure(401, null), while
                // {"code":200} or {} give 200 or null and reach the toast.
                val errorCode: Int? = jsonObject.get("code")?.asInt
                if (listener != null && errorCode != null && errorCode != 200) {
                    listener.onFailure(errorCode, jsonObject.get("message")?.asString)
                    return
                }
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
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", url + " : 数据格式错误 " + e.message);
            if (response != null) {
                // Both onError and this branch skip the listener when response is null.
                listener?.onFailure(response.code(), e.message);
            }
        }
    }
}
