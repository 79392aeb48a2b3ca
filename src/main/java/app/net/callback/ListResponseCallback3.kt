package app.net.callback

import app.net.common.GenericTypeResolver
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
 * Parses a wrapper object with "code", "message" and "data" fields and passes the "data" array to
 * the list callback as a list. A null callback still gets the log and toasts, but nothing is
 * delivered.
 */
class ListResponseCallback3<T>(private val url: String, private val params: Map<*, *>?, private val callback:
    ListCallback<T>?) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")
        try {
            val body = JsonParser.parseString(response?.body()) as JsonObject
            // A reply without a "data" key and with a missing or 200 code only shows a toast; error
            // replies go on to onFailure. An explicit JSON null passes this check.
            if (body.get("data") == null && (body.get("code")?.asInt ?: 200) == 200) {
                ToastUtils.show("response或data为空")
                return
            }
            if (callback != null) {
                if (body.get("code").asInt != 200) {
                    callback.onFailure(body.get("code").asInt, body.get("message").asString)
                } else {

                    // "data" is turned back into a string and parsed again as a list of the type the
                    // callback declares.
                    val list = Gson().fromJson<List<T>>(body.get("data")
                            .toString(), ListParameterizedType(GenericTypeResolver.resolveTypeArgument(callback.javaClass,
                            ListCallback::class.java) ?: Any::class.java))

                    callback.onListLoaded(list)
                }
            }
        } catch (e: Exception) {
            // A body that is not a JSON object throws here, as does a missing "code" or "message".
            // The callback hears of it only when response is non-null, and it gets the HTTP code,
            // not the body code.
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误 " + e.message)
            if (response != null) {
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
