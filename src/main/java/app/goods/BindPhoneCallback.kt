/*
 * Reports the bind-phone response to a ListCallback of strings. The body must parse as a JSON
 * object. Code 200 gives onListLoaded the data decoded as a string list, and any other code gives
 * onFailure the server code and message. An exception anywhere in that path, including inside the
 * listener, ends in a fixed toast and an onFailure call with the HTTP status code, and onError
 * forwards transport failures the same way.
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

class BindPhoneCallback(
    private val url: String,
    private val params: Map<String, String?>,
    private val callback: ListCallback<String>?
) : BaseCallback<String>() {

    override fun onResponse(rsp: HttpResponse<String>?) {
        Logger.verbose("url=" + url + "----params=" + params.keys + "-----response=" + rsp?.body())
        try {
            val obj = JsonParser.parseString(rsp?.body()) as JsonObject
            // A success body without a data key is dropped with a toast, and the callback is never
            // called; an error code without data still reaches onFailure below.
            if (obj["data"] == null && (obj["code"] == null || obj["code"].asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            callback?.apply {
                if (obj["code"].asInt != 200) {
                    // A non-200 code with no message key throws on the missing element, so the
                    // catch reports the HTTP status rather than the server code.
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
