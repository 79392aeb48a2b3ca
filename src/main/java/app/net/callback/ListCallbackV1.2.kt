/*
 * Delivers a JSON list reply to a ListCallback, logging each request with its query string first.
 * A body with no "data" key only gets a toast when its code is 200 or missing. Otherwise code 200
 * parses "data" into a list with element type Any, and any other code reports "message" through
 * onFailure.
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

internal class ListCallbackV1(
    private val url: String,
    private val params: Map<*, *>,
    private val callback: ListCallback<Any?>?
) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")

        try {
            val jsonObject = JsonParser.parseString(response?.body()) as JsonObject
            // A JSON null "data" is a JsonNull, not null, so {"code":200,"data":null} passes this
            // guard and is parsed.
            if (jsonObject.get("data") == null && (jsonObject.get("code")?.asInt ?: 200) == 200) {
                ToastUtils.show("response或data为空")
                return
            }

            callback?.let {
                if (jsonObject.get("code").asInt == 200) {
                    //解析
                    val list = Gson().fromJson<List<Any>>(jsonObject.get("data").toString(), ListParameterizedType(Any::class.java))
                    it.onListLoaded(list)
                } else {
                    it.onFailure(jsonObject.get("code").asInt, jsonObject.get("message").asString)
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
            response?.code()?.let {
                callback?.onFailure(it, e.message)
            }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        // Calls onFailure with the HTTP status and the error's message whenever code() yields a
        // value; nothing is reported if response is null.
        response?.code()?.let { callback?.onFailure(it, response.error()?.message) }
    }
}
