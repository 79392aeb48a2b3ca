/*
 * Turns the JSON reply of the collect-up request into a call on a ListCallback of strings.
 * onResponse logs the request without its token and parses the body as a JSON object. It then
 * shows a toast, reports the server code and message through onFailure, or decodes data into a
 * list for onListLoaded. Any exception while parsing or decoding is caught, shown as a toast and,
 * when a response exists, reported with the HTTP status; onError forwards transport failures.
 */
package app.goods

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
import java.lang.reflect.ParameterizedType

/**
 * 网络请求回调
 */
class CollectUpCallback(private val url: String?, private val params: Map<String, String?>?,
        private val callback: ListCallback<String>?
) : BaseCallback<String>() {
    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=" + url + "----params=" + ParamUtils.toQueryString(params?.filterKeys { it != "token" }) + "-----response=" + (response?.body()))

        try {
            // A body that is not a JSON object, such as a top-level array, fails this cast and is
            // handled by the catch block.
            val jsonObject = JsonParser.parseString(response?.body()) as JsonObject
            // get returns null only for an absent key, so "data": null passes as JsonNull. Without
            // the key, only a toast is shown and the callback is never called, unless "code"
            // signals an error.
            if(jsonObject.get("data")==null && (jsonObject.get("code")==null || jsonObject.get("code").asInt==200)){
                ToastUtils.show("response或data为空")
                return
            }
            // With a null callback the empty-data toast and the log still happen, but nothing else
            // is reported.
            if(callback!=null) {
                // When data is present but code is absent, asInt on the missing element throws and
                // the catch block reports it; a non-200 code also needs a message field, so
                // {"code":500,"message":"x"} gives onFailure(500, "x").
                if (jsonObject.get("code").asInt !=200) {
                    callback.onFailure(jsonObject.get("code").asInt, jsonObject.get("message").asString)
                } else {
                    // Example: {"code":200,"data":["a","b"]} re-serializes data to ["a","b"], and
                    // Gson reads it with the type from ListParameterizedType, so onListLoaded
                    // receives two strings.
                    val json = jsonObject.get("data").toString()
                    val type: ParameterizedType = ListParameterizedType(String::class.java)

                    val list = Gson().fromJson<List<String>>(json, type)

                    callback.onListLoaded(list)
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
            // The failure code here is the HTTP status of the response, not the code field of the
            // body; with no response only the toast and the log happen.
            if (response != null) {
                callback?.onFailure(response.code(), e.message)
            }
        }
    }

    /**
     * Transport errors show no toast and reach the callback with the HTTP status and the error
     * message; a null response is dropped without any call.
     */
    override fun onError(response: HttpResponse<String>?) {
        if (response != null) {
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }
}
