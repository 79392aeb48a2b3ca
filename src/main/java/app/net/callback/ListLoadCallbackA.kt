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
class ListLoadCallbackA(
    private val url: String,
    private val params: Map<*, *>,
    private val callback: ListCallback<Any?>?
) :
    BaseCallback<String>() {
    /**
     * Checks run in a fixed order: missing "data" comes first, then the caller, then "code". A
     * reply without "data" shows a toast, and when its code is an error the caller gets
     * onFailure.
     */
    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")
        try {
            val result = JsonParser.parseString(response?.body()) as JsonObject
            if (result.get("data") == null) {
                ToastUtils.show("response或data为空")
                result["code"]?.let { c -> if (c.asInt != 200) callback?.onFailure(c.asInt, result["message"]?.asString) }
                return
            }
            callback?.let {
                // Any code other than 200 goes to onFailure with the server's own code and
                // message. The list is parsed only for code 200.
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
            Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
            // onFailure fires here only when the response carries a code. A null response or code
            // leaves the caller without an answer.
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
