/*
 * Turns a JSON string reply into a list of CustomerBean for a ListCallback. It follows the same
 * parse, data-check and code-branch steps as the charge-phone callback. A parse or cast error
 * inside onResponse is caught and reported as onFailure with the HTTP code.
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
import com.zalterel.shop.bean.CustomerBean

class CustomersCallback(
    private val path: String,
    private val params: Map<String, Any?>?,
    private val callback: ListCallback<CustomerBean>?
) : BaseCallback<String>() {
    override fun onResponse(response: HttpResponse<String>?) {
        // The token key is dropped only from this log line; the params map keeps it.
        Logger.verbose("url=$path----params=${ParamUtils.toQueryString(params?.filterKeys { it != "token" })}-----response=${response?.body()}")
        try {
            // A null body or a top-level array or primitive throws here, so the catch reports it
            // as a format error.
            val jsonObject = JsonParser.parseString(response?.body() ?: null) as JsonObject
            // A missing data key with code 200 (or no code) returns without calling back.
            if (jsonObject.get("data") == null && (jsonObject.get("code")?.asInt ?: 200) == 200) {
                ToastUtils.show("response或data为空")
                return
            }
            callback?.let {
                // Worked case: {"code":500,"message":"x"} passes the data check and gives
                // onFailure(500, "x"). A missing message key throws and ends in the catch instead.
                if (jsonObject.get("code").asInt == 200) {
                    val data: MutableList<CustomerBean> =
                        Gson().fromJson(jsonObject.get("data").toString(), ListParameterizedType(CustomerBean::class.java))
                    it.onListLoaded(data)
                } else {
                    it.onFailure(jsonObject.get("code").asInt, jsonObject.get("message").asString)
                }
            }
        }catch (ex: java.lang.Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa",path+" : 数据格式错误 ${ex.message}")
            response?.let { callback?.onFailure(it.code(),ex.message) }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        response?.let { callback?.onFailure(it.code(), it.error()?.message) }
    }
}
