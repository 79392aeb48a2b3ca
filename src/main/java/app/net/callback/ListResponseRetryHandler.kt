/*
 * Converts a JSON envelope body into a list or a failure for a ListCallback, keeping HTTP-level
 * and envelope-level errors apart. onResponse logs the request and parses the body. An absent data
 * key with a 200 or missing code only shows a toast. A non-200 code reaches onFailure, and code
 * 200 with data reaches onListLoaded. Exceptions report the HTTP status, and onError forwards
 * transport errors.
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
 * 列表回调，返回数据中的data为列表
 */
internal class ListResponseRetryHandler(
    private val url: String,
    private val params: Map<String, Any?>,
    private val callback: ListCallback<Any?>?
) : BaseCallback<String>() {

    /**
     * Parses the body as an envelope object. Without a "data" key, only a non-200 code reaches the
     * callback.
     */
    override fun onResponse(response: HttpResponse<String>?) {

        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")

        try {
            val json = JsonParser.parseString(response?.body()) as JsonObject

            // An absent "data" key shows a toast and returns, and onFailure is called only
            // when a non-200 code is present.
            if (json.get("data") == null) {
                ToastUtils.show("response或data为空")
                // has() only covers an absent key. A code that is JSON null, or a string that is
                // not a number, still throws from asInt into the catch block.
                if (json.has("code") && json["code"].asInt != 200) {
                    callback?.onFailure(json["code"].asInt, json["message"]?.asString)
                }
                return
            }

            callback?.apply {
                if (json["code"].asInt != 200) {
                    // A missing message makes asString throw here, so the catch block reports the
                    // HTTP status instead of this envelope code.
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
            // Example: an HTTP 200 reply whose data is an object rather than an array ends here as
            // onFailure(200, parse message).
            response?.code()?.let { code -> callback?.onFailure(code, e.message) }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        if (response != null) {
            // A null response produces no callback at all.
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }

}
