/*
 * Adapts a string HTTP response into a list for a ListCallback. onResponse logs the URL, params
 * and body, then parses the body as a JSON object and routes on its "code". A code of 200 decodes
 * "data" into a list for onListLoaded, and any other code goes to onFailure with "message".
 * onError forwards transport failures, and any exception while parsing ends in a toast, a log line
 * and onFailure.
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

class ListResponseCallbackB(
    private val url: String,
    private val params: Map<*, *>?,
    private val callback: ListCallback<Any?>?
) : BaseCallback<String>() {

    /**
     * A null response reports nothing; otherwise the HTTP status and the error's possibly null
     * message go to onFailure.
     */
    override fun onError(response: HttpResponse<String>?) {
        // 可统一处理网络异常等
        if (response != null) {
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }

    override fun onResponse(response: HttpResponse<String>?) {
        val builder = StringBuilder()
        Logger.verbose(
            builder.append("url=").append(url).append("----").append("params=")
                .append(ParamUtils.toQueryString(params))
                .append("-----response=").append(response?.body()).toString()
        )
        try {
            val resObj = JsonParser.parseString(response?.body()) as JsonObject
            // A missing "data" key with a missing or 200 code shows a toast and returns without
            // notifying the callback. A JSON null "data" still counts as present.
            if (null == resObj["data"] && (resObj["code"]?.asInt ?: 200) == 200) {
                ToastUtils.show("response或data为空")
                return
            }
            if (null != callback) {
                // With "data" present but no "code", this read throws and control passes to the
                // catch block.
                if (resObj["code"].asInt != 200){
                    callback.onFailure(resObj["code"].asInt,resObj["message"].asString)
                }else{
                    val list: List<Any> = Gson().fromJson(resObj["data"].toString(), ListParameterizedType(Any::class.java))
                    callback.onListLoaded(list)
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            // The builder still holds the request log text, so it is cleared before the error line
            // is built.
            builder.setLength(0)
            Logger.logVerbose("aaaa", builder.append(url).append(" : ").append("数据格式错误 ").append(e.message).toString())
            response?.let { resp ->
                val code = resp.code()
                callback?.let { cb ->
                    cb.onFailure(code, e.message)
                }
            }
        }
    }
}
