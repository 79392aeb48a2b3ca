/*
 * Reads the SMS-send response and notifies a ListCallback of strings. For a JSON object body with
 * code 200 and data, the data is decoded into a string list for onListLoaded; other codes hand the
 * code and message to onFailure. Exceptions, including ones thrown by the listener, show a fixed
 * toast and report the HTTP status code with the exception message, and onError forwards transport
 * errors.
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

class SendSmsCallback(
    private val url: String,
    private val params: Map<String, String?>,
    private val callback: ListCallback<String>?
) : BaseCallback<String>() {

    override fun onResponse(rsp: HttpResponse<String>?) {
        Logger.verbose("url=" + url + "----params=" + params.keys + "-----response=" + rsp?.body())
        try {
            val obj = JsonParser.parseString(rsp?.body()) as JsonObject
            // When data is absent on a success code the listener is not notified, so no success
            // or failure toast from it appears.
            if (obj["data"] == null && (obj["code"] == null || obj["code"].asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            callback?.apply {
                if (obj["code"].asInt != 200) {
                    // A missing message key on an error code throws here, and the catch reports
                    // the HTTP status code instead.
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
        // A null rsp means the callback is not notified.
        rsp?.apply {
            callback?.onFailure(this.code(), this.error()?.message)
        }
    }
}
