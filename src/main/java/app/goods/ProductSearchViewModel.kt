/*
 * Posts a goods search to goods/search-lists as a JSON body, publishes the decoded products in
 * products, and shows any failure message as a toast.
 */
package app.goods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.common.ChannelReader
import app.net.common.GsonHelper
import app.net.common.ToastUtils
import app.net.core.HttpClient
import app.net.listener.ListCallback
import com.zalterel.shop.App
import com.zalterel.shop.bean.Product
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType

class ProductSearchViewModel : ViewModel() {
    
    /**
     * Replaced with each successful result, not appended.
     */
    var products: MutableLiveData<List<Product>> = MutableLiveData()

    fun loadProducts(params: MutableMap<String?, String?>) {
        val callback = object : ListCallback<Product> {
            override fun onListLoaded(list: List<Product>) {
                products.value = list
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        }
        // common request parameters
        params["token"] = App.getLoginInfo()?.token
        params["uid"] = App.getLoginInfo()?.uid
        params["channel"] = ChannelReader.getChannel()
        params["version_code"] = "1"
        params["client"] = "1"
        val url = "goods/search-lists"
        // The parameter map is serialized to JSON and sent with a UTF-8 JSON content type.
        HttpClient.post<String>("https://api.shop.example/api/$url")
            .tag(url)
            .upRequestBody(GsonHelper.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(ProductSearchCallback(url, params, callback))
    }
}
