/*
 * Turns the bind-invite response body into a list of strings for a ListCallback. The body is
 * parsed as a JSON object with code, message and data fields. Code 200 with data reaches
 * onListLoaded, while any other code passes the code and message to onFailure. Any exception while
 * parsing or dispatching shows a fixed toast and reports the HTTP status code with the exception
 * message, and onError reports transport errors with the status and error message.
 */
package app.goods

import app.net.common.ListParameterizedType
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.listener.ListCallback
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class BindInviteCallback(
    private val url: String,
    private val params: Map<String, String?>,
    private val callback: ListCallback<String>?
) : BaseCallback<String>() {

    override fun onResponse(rsp: HttpResponse<String>?) {
        Logger.verbose("url=" + url + "----params=" + params.keys + "-----response=" + rsp?.body())
        try {
            val obj = JsonParser.parseString(rsp?.body()) as JsonObject
            // A missing data key with code 200 (or no code) ends handling with a toast only, so
            // the callback hears nothing; an error code goes on to onFailure below.
            if (obj["data"] == null && (obj["code"] == null || obj["code"].asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            callback?.apply {
                // A body with data but no code key throws here on the missing element, and the
                // catch then reports the HTTP status instead.
                if (obj["code"].asInt != 200) {
                    onFailure(obj["code"].asInt, obj["message"].asString)
                } else {
                    onListLoaded(
                        Gson().fromJson<List<String>>(
                            obj["data"].toString(),
                            ListParameterizedType(String::class.java)
                        )
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
            rsp?.apply {
                callback?.onFailure(this.code(), e.message)
            }
        }
    }

    override fun onError(rsp: HttpResponse<String>?) {
        rsp?.apply {
            callback?.onFailure(this.code(), this.error()?.message)
        }
    }
}
