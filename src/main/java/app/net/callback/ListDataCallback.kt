/*
 * Parses a JSON envelope of code, message and data from a string HTTP response and delivers data
 * to a ListCallback as List<Any>. After logging the URL, query string and body, onResponse routes
 * a non-200 code to onFailure and a 200 code to onListLoaded. Errors thrown while parsing or
 * reading fields are reported as onFailure with the HTTP status.
 */
package app.net.callback

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.net.common.ListParameterizedType
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.listener.ListCallback
import app.net.util.ParamUtils

class ListDataCallback(
    private val url: String, private val params: Map<*, *>, private val callback: ListCallback<Any>?
) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url" + "----params=${ParamUtils.toQueryString(params)}" + "-----response=${response?.body()}")
        val json: JsonObject
        try {
            json = JsonParser.parseString(response?.body()) as JsonObject
            // 验证 data 是否为空
            if (null == json.get("data") && (json.get("code") == null || json.get("code").asInt == 200)) {
                // Hit when data is absent and code is absent or 200, and only a toast appears.
                // Absent data with a non-200 code continues to onFailure.
                ToastUtils.show("response或data为空")
                return
            }
            callback?.let {
                if (json.get("code").asInt != 200) {

                    it.onFailure(json.get("code").asInt, json.get("message").asString)
                } else {

                    val jsonString = json.get("data").toString()
                    val values: List<Any> = Gson().fromJson(
                        jsonString,
                        ListParameterizedType(Any::class.java)
                    )
                    it.onListLoaded(values)
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
            // With a null response nothing is reported to the callback beyond the toast and log.
            if (response != null) {
                val resHttpCode = response.code()
                callback?.let {
                    it.onFailure(resHttpCode, e.message)
                }
            }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        if (response != null) {
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }
}
