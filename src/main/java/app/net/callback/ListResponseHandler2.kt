/*
 * Parses a string HTTP reply into a list and hands it to a ListCallback. After logging the request
 * and body, onResponse reads the body as a JSON object; a non-200 "code" reaches onFailure with
 * "message", and a 200 code leads to "data" being serialized back to text and parsed by Gson as a
 * list for onListLoaded. Exceptions raised on the way are caught, toasted and reported with the
 * HTTP status.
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

class ListResponseHandler2(
    private val url: String,
    private val params: Map<String, Any>,
    private val listener: ListCallback<Any?>?
) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        // The log runs before parsing, so a malformed body is still recorded.
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")

        try {
            val jsonObject = JsonParser.parseString(response?.body()) as JsonObject
            // Checks that the "data" key is missing and the code is 200 or missing; the listener is
            // not told in this case. A JSON null value passes this check.
            if (jsonObject["data"] == null && (jsonObject["code"] == null || jsonObject["code"].asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            listener?.let { callBack ->
                val code = jsonObject["code"].asInt
                if (code != 200) {
                    callBack.onFailure(jsonObject["code"].asInt, jsonObject["message"].asString)
                    return
                }
                val list: List<*> = Gson().fromJson(
                    jsonObject["data"].toString(),
                    ListParameterizedType(Any::class.java)
                )
                callBack.onListLoaded(list)
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误 " + e.message)
            // A null response skips the callback; otherwise the HTTP status, not the JSON code, is
            // reported.
            response?.code()?.let { code ->
                listener?.onFailure(code, e.message)
            }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        if (response != null) {
            listener?.onFailure(response.code(), response.error()?.message)
        }
    }
}
