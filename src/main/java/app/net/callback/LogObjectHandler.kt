/*
 * Converts a string HTTP reply into an object for a ResultCallback. The body is logged and parsed
 * as a JSON object; a non-200 "code" goes to onFailure with "message", while a 200 code passes
 * "data" through GsonHelper for onSuccess. Parse errors are caught, toasted and reported with the
 * HTTP status code, and onError logs the transport error before forwarding it.
 */
package app.net.callback

import android.util.Log
import app.net.common.GsonHelper
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.listener.ResultCallback
import app.net.util.ParamUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class LogObjectHandler(
    private val url: String,
    private val params: Map<String, Any>,
    private val listener: ResultCallback<Any?>?
) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")

        try {
            val jsonObject = JsonParser.parseString(response?.body()) as JsonObject
            // Only a missing "data" key with a missing or 200 code returns early here, and no
            // callback is sent.
            if (jsonObject["data"] == null && (jsonObject["code"]?.asInt ?: 200) == 200) {
                ToastUtils.show("response或data为空")
                return
            }
            listener?.let { callBack ->
                val code = jsonObject["code"].asInt
                if (code != 200) {
                    callBack.onFailure(jsonObject["code"].asInt, jsonObject["message"].asString)
                    return
                }
                callBack.onSuccess(GsonHelper.fromJson(jsonObject["data"].toString(), Any::class.java))
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            response?.code()?.let { code ->
                listener?.onFailure(code, e.message)
            }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        // The error message is logged even for a null response, as the text "null".
        Log.d("xxxx", response?.error()?.message.toString())
        response?.code()?.let { code ->
            listener?.onFailure(code, response?.error()?.message)
        }
    }
}
