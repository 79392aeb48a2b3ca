/*
 * Turns a string HTTP reply into a typed list for a ListCallback. The body is parsed as a JSON
 * object with code, message and data fields. A code of 200 sends data through Gson to
 * onListLoaded, and any other code goes to onFailure. Parse and cast errors anywhere in onResponse
 * fall to one catch, which shows a toast and reports the HTTP status instead. onError forwards
 * transport failures only when a response object exists.
 */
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
 * url and params are used only in the log line; a null listener still gets logging and toasts but
 * no callbacks.
 */
class ListCallbackA2<T>(
    private val url: String,
    private val params: Map<*, *>,
    private val listener: ListCallback<T>?
) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")
        try {
            val result = JsonParser.parseString(response?.body()) as JsonObject
            // A missing "data" key stops here with a toast when code is 200 or missing. The
            // listener is not called.
            if (result["data"] == null && (result["code"]?.asInt ?: 200) == 200) {
                ToastUtils.show("response或data为空")
                return
            }
            listener?.let { l ->
                if (result["code"].asInt != 200) {
                    l.onFailure(result["code"].asInt, result["message"].asString)
                    return
                }
                val data = result["data"].toString()
                // Elements are read as the type the listener declares; one it doesn't name arrives in
                // its raw Gson form.
                val list: List<T> = Gson().fromJson(data, ListParameterizedType(
                    GenericTypeResolver.resolveTypeArgument(l.javaClass, ListCallback::class.java) ?: Any::class.java))
                l.onListLoaded(list)
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
            response?.let {
                listener?.onFailure(it.code(),e.message)
            }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        if (response != null) {
            listener?.onFailure(response.code(), response.error()?.message)
        }
    }
}
