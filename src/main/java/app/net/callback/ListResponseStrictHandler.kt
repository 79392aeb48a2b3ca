/*
 * Reads a code/data envelope body and delivers data to a ListCallback as a list, or reports a
 * failure. Each response is logged with its URL and query string before parsing. A missing data
 * key ends with a toast and, for a non-200 code, onFailure. A present data value then goes through
 * the code check and Gson conversion. Exceptions end with a toast, a log line and onFailure using
 * the HTTP status.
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

/**
 * 列表回调。针对的返回格式为：
 * {
 *   "code": 200,
 *   "data": [ ... ]
 * }
 */
internal class ListResponseStrictHandler(
    private val url: String,
    private val params: Map<String, Any?>,
    private val callback: ListCallback<Any?>?
) : BaseCallback<String>() {

    /**
     * Expects the envelope shown above. "code" is checked after "data" is looked up.
     */
    override fun onResponse(response: HttpResponse<String>?) {

        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")

        try {
            val json = JsonParser.parseString(response?.body()) as JsonObject

            // A present-but-null "data" passes this check. A missing key shows a toast and reports
            // a non-200 "code" to the callback.
            if (json.get("data") == null) {
                ToastUtils.show("response或data为空")
                // Example: {"code":404,"message":"none"} gives onFailure(404, "none"). A missing
                // message passes null instead of throwing, because of the safe call.
                json.get("code")?.let { if (it.asInt != 200) callback?.onFailure(it.asInt, json.get("message")?.asString) }
                return
            }

            callback?.apply {
                // Example: {"code":200,"data":[{"id":1}]} passes both checks, and onListLoaded
                // receives one map whose id is 1.0.
                if (json["code"].asInt != 200) {
                    onFailure(json["code"].asInt, json["message"].asString)
                    return
                }

                onListLoaded(
                    Gson().fromJson<List<Any>>(
                        json["data"].toString(),
                        ListParameterizedType(Any::class.java)
                    )
                )
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
            // The envelope code is not known at this point, so the HTTP status from the response
            // is passed instead.
            response?.code()?.let { code -> callback?.onFailure(code, e.message) }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        if (response != null) {
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }
}
