/*
 * Turns a string response whose body is a JSON envelope with code, data and message into a list or
 * a failure for a ListCallback. onResponse logs the request and parses the body. It then ends in
 * one of three ways: a toast alone, onFailure with the envelope code, or onListLoaded. Any
 * exception becomes a toast, a log line and onFailure with the HTTP status, while onError forwards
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
 * 列表回调，将data解析为列表
 */
internal class ListResponseFallbackHandler(
    private val url: String,
    private val params: Map<String, Any?>,
    private val callback: ListCallback<Any?>?
) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {

        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")

        try {
            // A body that is a JSON array or a primitive fails this cast with ClassCastException
            // and lands in the catch block.
            val json = JsonParser.parseString(response?.body()) as JsonObject

            // A missing "data" key with a missing or 200 code returns with only a toast, so the
            // caller never learns the request ended.
            if (json.get("data") == null && (json.get("code") == null || json.get("code").asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }

            callback?.apply {
                // Example: {"code":500,"message":"x"} gets past the check above because its code
                // is not 200, and it yields onFailure(500, "x").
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
            response?.code()?.let { code -> callback?.onFailure(code, e.message) }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        if (response != null) {
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }

}
