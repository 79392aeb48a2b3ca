/*
 * Maps a string HTTP response carrying a JSON object with "code", "message" and "data" onto a
 * ListCallback. The body is logged with the request, parsed, and checked: code 200 turns the
 * "data" array into a list for onListLoaded, and another code goes to onFailure with "message".
 * Any thrown exception, including one from a non-object body, shows a toast, logs the url and
 * passes the HTTP status to onFailure; onError does the same for transport errors.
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

class JsonArrayCallbackB(
        private val url: String,
        private val params: Map<*, *>,
        private val callback: ListCallback<*>?
) : BaseCallback<String>() {

    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")
        try {
            val json = JsonParser.parseString(response?.body()) as JsonObject
            // Only an absent "data" key with a missing or 200 code stops here; a JSON null
            // "data" passes on.
            if (json.get("data") == null && (json.get("code") == null || json.get("code").asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            if (callback != null) {
                // If "code" is absent but "data" is present, get returns null here and the call
                // throws, so the catch reports the HTTP status instead.
                if (json.get("code").asInt != 200) {
                    callback.onFailure(json.get("code").asInt, json.get("message").asString)
                    return
                }
                val  data =json.get("data").toString();
                val jtype = ListParameterizedType(Any::class.java);
                val  dlist = Gson().fromJson<List<*>>(data, jtype)  as List<Nothing>;
                callback.onListLoaded(dlist)
            }

        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
            if (response != null) {
                val statusCode = response.code()
                run { callback?.onFailure(statusCode, e.message) }
            }
        }

    }

    override fun onError(response: HttpResponse<String>?) {
        if (response != null) {
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }
}
