/*
 * Converts a string HTTP response carrying a JSON envelope (code, data, message) into a list
 * delivered to a ListCallback. onResponse logs, parses the body as an object and bails out on a
 * success without a data key. It then reports a non-200 code through onFailure or hands data,
 * parsed as a list of Any, to onListLoaded. Exceptions from parsing or missing fields are caught
 * once, toasted, and reported with the HTTP status. onError passes request failures on.
 */
package app.net.callback

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.net.common.ListParameterizedType
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.listener.ListCallback
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.util.ParamUtils

/**
 * 处理回调 返回对应的对象
 */

class ListRequestCallbackB
<T>(private val url: String, private val params: Map<*, *>, private val listener: ListCallback<Any?>?) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        // Records URL, query-string parameters and raw body before parsing, so failing bodies are
        // logged as well.
        Logger.verbose("url=${url}----params=" + ParamUtils.toQueryString(params) + "-----response=${response?.body()}");
        val result: JsonObject
        try {
            // A non-object body throws a cast error here, which the catch handles.
            result = JsonParser.parseString(response?.body()) as JsonObject
            // Only a missing "data" key on a 200 or missing code returns early, and the listener
            // is not told. A JSON null goes on to the list parse.
            if (result.get("data") == null && (result.get("code") == null || result.get("code").asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            // Example: {"code":401,"message":"no"} without data reaches onFailure(401, "no").
            if (listener != null) {
                // A missing code with data present throws on this read; a non-200 code without a
                // message throws on the next line; both end in the catch.
                if (result.get("code").asInt != 200) {
                    listener.onFailure(result.get("code").asInt, result.get("message").asString)
                } else {
                    // 泛型 T 在运行时已被擦除，这里按 Any 解析
                    listener.onListLoaded(
                            Gson().fromJson(
                                    "${result["data"]}",ListParameterizedType(Any::class.java)
                            )
                    )
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
            // Reports the failure only if the response exists and has a status code.
            response?.code()?.let {
                listener?.onFailure(it, e.message)
            }
        }

    }

    override fun onError(response: HttpResponse<String>?) {
        // Skips the listener when there is no response or status code.
        response?.code()?.let {
            listener?.onFailure(it, response.error()?.message)
        }
    }

}
