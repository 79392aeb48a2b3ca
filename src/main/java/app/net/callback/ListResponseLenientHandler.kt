/*
 * Maps a JSON envelope body to a list, a failure or a toast for a ListCallback. A non-200 code is
 * forwarded even when the data key is absent. Otherwise data is handed on only under code 200.
 * Parse and conversion errors fall to the catch block, which reports the HTTP status rather than
 * the envelope code. Transport errors go through onError.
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
 * 列表回调
 * 数据格式不正确时会被catch到，并以Toast和log标明
 */
internal class ListResponseLenientHandler(
    private val url: String,
    private val params: Map<String, Any?>,
    private val callback: ListCallback<Any?>?
) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {

        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")

        try {
            val json = JsonParser.parseString(response?.body()) as JsonObject

            // Only a missing key triggers this path. The callback is told only when the body
            // carries a non-200 code; otherwise any loading state it shows is left as is.
            if (json.get("data") == null) {
                ToastUtils.show("response或data为空")
                // Example: {"code":401,"message":"m"} gives onFailure(401, "m"), while
                // {"code":200} or {} gives only the toast. A code that is not a number throws, and
                // the catch block reports it instead.
                json["code"]?.takeIf { it.asInt != 200 }?.let { code ->
                    callback?.onFailure(code.asInt, json["message"]?.asString)
                }
                return
            }

            callback?.apply {
                if (json["code"].asInt != 200) {
                    onFailure(json["code"].asInt, json["message"].asString)
                    return
                }

                // Gson reads the data array with elements typed as Any, so JSON numbers arrive as
                // Double and objects as maps. A data value that is not an array throws into the
                // catch block.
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
            // When response is null, no status is available, so the callback is not told about the
            // exception.
            response?.code()?.let { code -> callback?.onFailure(code, e.message) }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        if (response != null) {
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }
}
