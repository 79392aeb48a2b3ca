/*
 * Decodes the rush-list reply into RobProduct objects for a ListCallback. onResponse logs the
 * request without its token, parses the body and returns with a toast when data is absent and code
 * is absent or 200. It then passes non-200 codes and their message to onFailure, or decodes data
 * into a list for onListLoaded. Exceptions become a toast plus onFailure with the HTTP status, and
 * onError forwards transport failures.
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
import com.zalterel.shop.bean.RobProduct
import java.lang.reflect.ParameterizedType

/**
 * 网络请求回调
 */
class RushListCallback(
    private val url: String?,
    private val params: Map<String, String?>?,
    private val callback: ListCallback<RobProduct>?
) : BaseCallback<String>() {
    override fun onResponse(response: HttpResponse<String>?) {
        Logger.verbose("url=" + url + "----params=" + ParamUtils.toQueryString(params?.filterKeys { it != "token" }) + "-----response=" + (response?.body()))

        try {
            // Malformed text or a body that is not a JSON object throws here into the catch block.
            val jsonObject = JsonParser.parseString(response?.body()) as JsonObject
            // An absent "data" key returns here, with a toast and no callback, unless "code"
            // signals an error.
            if(jsonObject.get("data")==null && (jsonObject.get("code")?.asInt ?: 200) == 200){
                ToastUtils.show("response或data为空")
                return
            }
            if(callback!=null) {
                // If data is present but code is absent, asInt throws and the reply is reported
                // from the catch block; the same happens if a non-200 reply has no message.
                if (jsonObject.get("code").asInt !=200) {
                    callback.onFailure(jsonObject.get("code").asInt, jsonObject.get("message").asString)
                } else {
                    // Example: {"code":200,"data":[]} serializes to [], which decodes to an empty
                    // list that is still passed to onListLoaded.
                    val json = jsonObject.get("data").toString()
                    val type: ParameterizedType = ListParameterizedType(RobProduct::class.java)

                    val list = Gson().fromJson<List<RobProduct>>(json, type)

                    callback.onListLoaded(list)
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
            // The reported code is the HTTP status rather than the body's code field.
            if (response != null) {
                callback?.onFailure(response.code(), e.message)
            }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        // A transport error reaches the caller with the HTTP status and the error message; a null
        // response calls nothing.
        if (response != null) {
            callback?.onFailure(response.code(), response.error()?.message)
        }
    }
}
