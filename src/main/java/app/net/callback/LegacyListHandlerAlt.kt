/*
 * Maps a string HTTP reply onto a ListCallback. The body is logged, parsed as a JSON object and
 * checked: a non-200 "code" goes to onFailure with the "message" text, and a 200 code has "data"
 * re-parsed by Gson into a list for onListLoaded. Failures while parsing are caught, toasted and
 * reported with the HTTP status code; onError passes transport errors through when a response
 * exists.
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

class LegacyListHandlerAlt(
    private val url: String,
    private val params: Map<String, Any>,
    private val listener: ListCallback<Any?>?
) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")

        try {
            val jsonObject = JsonParser.parseString(response?.body()) as JsonObject
            // Only a missing "data" key with a missing or 200 code stops here, without notifying
            // the listener. A null value goes on to parsing.
            if (jsonObject["data"] == null && (jsonObject["code"] == null || jsonObject["code"].asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            // With "data" present but no "code", the asInt read below throws and the catch block
            // handles it.
            listener?.let { callBack ->
                val code = jsonObject["code"].asInt
                if (code != 200) {
                    // A missing "message" makes asString throw, so the catch reports the HTTP
                    // status instead.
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
