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
 * 通用的列表回调类
 *
 */
internal class ListResponseHandler(
    private val url: String,
    private val params: Map<String, Any?>,
    private val callback: ListCallback<Any?>?
) : BaseCallback<String>() {

    /**
     * Parses the body as a JSON object with "code", "data" and "message" keys. The callback is
     * only reached when "data" is present or "code" is not 200.
     */
    override fun onResponse(response: HttpResponse<String>?) {

        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")

        try {
            // A body that is not a JSON object fails this cast and is handled by the catch block
            // below.
            val json = JsonParser.parseString(response?.body()) as JsonObject

            // This check only catches a missing "data" key with a missing or 200 code; the caller
            // then gets neither a result nor a failure. A JSON null value passes it.
            if (json.get("data") == null && (json.get("code") == null || json.get("code").asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }

            callback?.apply {
                // A missing or non-numeric code throws and is reported through the catch block.
                if (json["code"].asInt != 200) {
                    onFailure(json["code"].asInt, json["message"].asString)
                    return
                }

                // If "data" is JSON null, Gson parses the text "null" to null, so the list passed
                // here can be null.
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
            // Any exception thrown inside onListLoaded is also caught here. The failure reports
            // the HTTP status code, not the body's "code". A null response means no failure is
            // delivered.
            response?.code()?.let { code -> callback?.onFailure(code, e.message) }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        if (response != null) {
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }
}
