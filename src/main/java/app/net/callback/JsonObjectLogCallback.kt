/*
 * Converts a string HTTP response with a JSON object body into a single value for a
 * ResultCallback. When "code" is 200, the "data" element is turned back into text, read by
 * GsonHelper as Any and passed to onSuccess; another code goes to onFailure with "message".
 * Exceptions show a toast and report the HTTP status, and onError logs the error message before
 * forwarding it.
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

class JsonObjectLogCallback(
    private val url: String,
    private val params: Map<*, *>,
    private val callback: ResultCallback<*>?
) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")

        try {
            val json = JsonParser.parseString(response?.body()) as JsonObject
            // Only an absent "data" key with a missing or 200 code stops here; a JSON null "data"
            // is passed to the converter as the text "null".
            if (json.get("data") == null && (json.get("code") == null || json.get("code").asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            if (callback != null) {
                // For {"code":401,"message":"m"} the listener receives onFailure(401, "m"); a
                // missing "message" throws instead and is reported from the catch with the HTTP
                // status.
                if (json.get("code").asInt != 200) {
                    callback.onFailure(json.get("code").asInt, json.get("message").asString)
                    return
                } else {
                    (callback as ResultCallback<Any?>).onSuccess(GsonHelper.fromJson(json.get("data").toString(), Any::class.java))
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            // A null response leaves the listener uncalled.
            if (response != null) {
                val statusCode = response.code()
                run { callback?.onFailure(statusCode, e.message) }
            }
        }

    }

    override fun onError(response: HttpResponse<String>?) {
        Log.d("xxxx", response?.error()?.message.toString() + "")
        if (response != null) {
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }
}
