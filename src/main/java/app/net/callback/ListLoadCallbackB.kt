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

/**
 * 获取列表封装
 */
class ListLoadCallbackB(
    private val url: String,
    private val params: Map<*, *>,
    private val callback: ListCallback<Any?>?
) :
    BaseCallback<String>() {
    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")
        try {
            // A body that is not a JSON object throws here and reaches the toast in the catch.
            val result = JsonParser.parseString(response?.body()) as JsonObject
            // A reply without "data" only shows a toast when its code is 200 or missing. The
            // callback is not called.
            if (result.get("data") == null && (result.get("code") == null || result.get("code").asInt == 200)) {
                ToastUtils.show("response或data为空")
                return
            }
            callback?.let {
                // Any code other than 200 goes to onFailure with the server's code and message,
                // and nothing is parsed.
                if (result["code"].asInt != 200) {
                    it.onFailure(result["code"].asInt, result["message"].asString)
                    return
                }
                val list: List<Any?> = Gson().fromJson<List<Any>>(
                    result["data"].toString(),
                    ListParameterizedType(Any::class.java)
                )
                it.onListLoaded(list)
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误")
            // The callback is told of the failure only when the response has a code.
            response?.code()?.let { code -> callback?.onFailure(code, e.message) }
        }
    }

    /**
     * Transport errors go to onFailure when the response carries a code.
     */
    override fun onError(response: HttpResponse<String>?) {
        response?.code()?.let { callback?.onFailure(it, response.error()?.message) }
    }

}
