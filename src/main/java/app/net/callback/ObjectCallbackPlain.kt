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

/**
 * Logs the response, checks its code and passes the parsed "data" to the listener.
 */
class ObjectCallbackPlain(private val url: String, private val params: Map<*, *>, private val listener: ResultCallback<Any>?) : BaseCallback<String>() {


    override fun onResponse(result: HttpResponse<String>?) {
        Logger.verbose("url=" + url + "----params=" + ParamUtils.toQueryString(params) + "-----response=" + result?.body())
        try {
            // A body that is not a JSON object, or a null body, throws and is handled by the catch
            // below.
            val obj: JsonObject = JsonParser.parseString(result?.body()) as JsonObject
            // A missing "data" field with a missing or 200 code stops here with a toast only, and
            // the listener is never called.
            if (obj.get("data") == null && (obj.get("code") == null || obj.get("code").asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            if (listener != null) {
                // A missing "code" or "message" field throws here and is reported with the HTTP
                // status code.
                if (obj.get("code").asInt != 200) {
                    listener.onFailure(obj.get("code").asInt, obj.get("message").asString)
                    return
                }
                // Unlike the login variants, an array "data" is passed through as parsed, not
                // replaced by an empty object.
                val data = GsonHelper.fromJson(obj.get("data").toString(), Any::class.java)
                listener.onSuccess(data)
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            result?.let {
                val code: Int = it.code()
                listener?.onFailure(code, e.message)
            }
        }
    }

    /**
     * Transport failures are logged and passed to the listener's onFailure.
     */
    override fun onError(response: HttpResponse<String>?) {
        val exception = response?.error()
        Log.d("xxxx",exception?.message.toString())
        if (response != null) {
            listener?.onFailure(response.code(), response.error()?.message)
        }
    }
}
