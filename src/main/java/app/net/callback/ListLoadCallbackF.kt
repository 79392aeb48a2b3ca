/*
 * Parses the body of a list request and routes the outcome to a ListCallback. Empty successful
 * replies stop at a toast and non-200 codes go to onFailure. Any other reply has its "data"
 * converted by Gson into a list for onListLoaded. When an exception occurs, the code shows a
 * toast, logs the message with the URL and reports the HTTP status code. onError reports transport
 * failures when a code is present.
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
 * 获取列表封装
 */
class ListLoadCallbackF(
    private val url: String,
    private val params: Map<*, *>,
    private val callback: ListCallback<Any?>?
) :
    BaseCallback<String>() {
    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")
        try {
            val result = JsonParser.parseString(response?.body()) as JsonObject
            // A missing "data" only stops a reply whose code is 200 or missing; an error reply
            // without "data" still reaches onFailure.
            if (result.get("data") == null && (result.get("code") == null || result.get("code").asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            callback?.let {
                // Any code other than exactly 200 counts as an error, so a body with "code":201
                // goes to onFailure even when it carries data.
                if (result["code"].asInt != 200) {
                    it.onFailure(result["code"].asInt, result["message"].asString)
                    return
                }
                // The list is built only after the code check, so an error reply never reaches
                // onListLoaded.
                val list: List<Any?> = Gson().fromJson<List<Any>>(
                    result["data"].toString(),
                    ListParameterizedType(Any::class.java)
                )
                it.onListLoaded(list)
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
            response?.code()?.let { code -> callback?.onFailure(code, e.message) }
        }
    }

    /**
     * Transport errors go to onFailure when the response carries a code.
     */
    override fun onError(response: HttpResponse<String>?) {
        // If the response is null, the caller receives no report.
        response?.code()?.let { callback?.onFailure(it, response.error()?.message) }
    }

}
