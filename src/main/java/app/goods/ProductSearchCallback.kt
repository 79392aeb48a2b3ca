/*
 * Handles a product search reply: the body is parsed as a JSON object, its "code" and "data"
 * fields are checked, and either a Product list or a failure goes to the optional listener. Parse
 * errors and failed requests are reported with the HTTP status code. With no listener, replies are
 * only logged and checked.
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
import com.zalterel.shop.bean.Product

class ProductSearchCallback(
    private val url: String,
    private val params: Map<String?, String?>,
    private val listener: ListCallback<Product>?
) : BaseCallback<String>() {
    
    override fun onResponse(response: HttpResponse<String>?) {
        // The "token" entry is removed from the logged parameters.
        Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params - "token")}-----response=" + (response?.body()))
        
        try {
            val obj = JsonParser.parseString(response?.body()) as JsonObject
            
            // A body like {"code":200} with no data shows a toast and returns without calling the
            // listener.
            if (obj.get("data") == null && (obj.get("code")?.asInt ?: 200) == 200) {
                ToastUtils.show("response或data为空")
                return
            }
            
            if (listener != null) {
                // If "code" is missing but "data" is present, this line throws and the catch below
                // handles it.
                if (obj.get("code").asInt != 200) {
                    listener.onFailure(
                        obj.get("code").asInt,
                        obj.get("message").asString
                    )
                    return
                }
                
                val datas = Gson().fromJson<List<Product>>(
                    obj.get("data").toString(),
                    ListParameterizedType(Product::class.java)
                ) ?: emptyList() // a null "data" is no results
                listener.onListLoaded(datas)
            }
        } catch (e: Exception) {
            ToastUtils.show("数据格式错误")
            Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
            // The listener is not called when the response is null.
            response?.code()?.let { listener?.onFailure(it, e.message) }
        }
    }

    override fun onError(response: HttpResponse<String>?) {
        response?.code()?.let { listener?.onFailure(it, response.error()?.message) }
    }
}
