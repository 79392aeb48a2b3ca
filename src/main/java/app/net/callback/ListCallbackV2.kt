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
 * Logs the response, checks its code and passes the "data" array to the listener as a list.
 */
class ListCallbackV2(private val url: String, private val params: Map<*, *>, private val listener: ListCallback<Any?>?) : BaseCallback<String>() {

    /**
     * Passes a transport failure that carries a response on to the listener with its status code.
     */
    override fun onError(result: HttpResponse<String>?) {
        result?.let { response -> listener?.onFailure(response.code(), response.error()?.message) }
    }

    override fun onResponse(result: HttpResponse<String>?) {
        Logger.verbose("url=" + url + "----params=" + ParamUtils.toQueryString(params) + "-----response=" + result?.body())
        try {
            // A non-object or null body throws and is reported by the catch below.
            val obj: JsonObject = JsonParser.parseString(result?.body()) as JsonObject
            // A missing "data" field with a missing or 200 code ends with a toast only, without
            // calling the listener.
            if (obj.get("data") == null && (obj.get("code") == null || obj.get("code").asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            if (listener != null) {
                if (obj.get("code").asInt != 200) {
                    listener.onFailure(obj.get("code").asInt, obj.get("message").asString)
                    return
                }
                // "data" has to be a JSON array; any other shape throws and is reported as a
                // format error.
                val data: List<Any> = Gson().fromJson(obj.get("data").toString(), ListParameterizedType(Any::class.java))
                listener.onListLoaded(data)
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
            // A null result means the listener gets no failure callback.
            result?.let { response->
                val code: Int = response.code()
                listener?.let {
                    it.onFailure(code,e.message)
                }
            }
        }
    }

}
