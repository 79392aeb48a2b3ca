/*
 * Turns a string HTTP response whose JSON carries code, message and data fields into a
 * ListCallback result. onResponse sends a code-200 body's data to onListLoaded and other codes to
 * onFailure, while onError and any parse failure report the HTTP status code instead.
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

class ListResponseCallback10(private val url: String, private val params: Map<*, *>, private val listener: ListCallback<Any?>?) : BaseCallback<String>() {


    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params)}-----response=${response?.body()}")
        try {
            val jsonObject = JsonParser.parseString(response?.body()) as JsonObject
            // An absent key reads as null, so {"code":200} with no data stops here with only a
            // toast, while "data":null is a JsonNull and goes on.
            if (jsonObject["data"] == null && (jsonObject["code"]?.asInt ?: 200) == 200) {
                ToastUtils.show("response或data为空")
                return
            }
            if (listener == null) return
            // A body that holds data but no code throws here and lands in the catch block.
            if (jsonObject["code"].asInt != 200) {
                listener.onFailure(jsonObject["code"].asInt,jsonObject["message"].asString)
                return
            }
            listener.onListLoaded(Gson().fromJson(jsonObject["data"].toString(), ListParameterizedType(Any::class.java)))
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
            if (response != null) {
                val code = response.code()
                listener?.onFailure(code, e.message)
            }
        }

    }


    override fun onError(response: HttpResponse<String>?) {
        if (response != null) {
            listener?.onFailure(response.code(), response.error()?.message)
        }
    }


}
