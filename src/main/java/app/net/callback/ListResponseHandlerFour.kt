/*
 * Turns a string HTTP response with a JSON body of "code", "data" and "message" into list
 * callbacks. onResponse logs the URL, query string and body, then parses the body as an object.
 * Code 200 sends "data", converted by Gson to a List of Any, to onListLoaded, and every other code
 * goes to onFailure. Anything that throws on the way is caught, shown as a toast and passed on
 * with the HTTP status code. onError forwards the status and error message of a failed request.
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

class ListResponseHandlerFour (
    private val url: String,
    private val params: Map<String, Any?>,
    private val callback: ListCallback<Any>?
) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")
        try {
            val jsonObject = JsonParser.parseString(response?.body()) as JsonObject
            // Only a missing "data" key with a missing or success code returns here. A JSON null
            // value is a JsonNull, not null, so it passes on.
            if (jsonObject["data"] == null && (jsonObject["code"] == null || jsonObject["code"].asInt == 200)){
                ToastUtils.show("response或data为空")

                return
            }
            callback?.let {
                when (jsonObject["code"].asInt) {
                    200 -> {
                        // A JSON null "data" becomes the text null here, which Gson reads back as
                        // null rather than as an empty list.
                        val data = Gson().fromJson<List<Any>>(
                            jsonObject["data"].toString(),
                            ListParameterizedType(Any::class.java)
                        )
                        it.onListLoaded(data)
                    }
                    else -> {
                        // A body such as {"code":500} with no "message" throws on asString, so the
                        // catch calls onFailure with the HTTP status instead of 500.
                        it.onFailure(jsonObject["code"].asInt, jsonObject["message"].asString)
                    }
                }
            }
        } catch (e: Exception) {
            ToastUtils.show( "数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
            response?.let {
                callback?.onFailure(response.code(), e.message)
            }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        if (response != null) {
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }
}
