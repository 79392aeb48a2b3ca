/*
 * Sends the goods screen's POST requests and publishes their results through LiveData. Each load
 * method builds an anonymous callback that writes one LiveData on success and shows the message as
 * a toast on failure. It then adds the common fields to the request map, serializes the map to a
 * JSON body and runs the request with the matching response callback from this package. That
 * response callback gets the path as its url and the same map for logging, parses the reply and
 * calls back into the anonymous callback.
 */
package app.goods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.common.ChannelReader
import app.net.common.GsonHelper
import app.net.common.ToastUtils
import app.net.core.HttpClient
import app.net.core.SessionManager
import app.net.listener.ListCallback
import app.net.listener.ResultCallback
import com.zalterel.shop.App
import com.zalterel.shop.bean.ChainUrlBean
import com.zalterel.shop.bean.Product
import com.zalterel.shop.bean.ProductDetail
import com.zalterel.shop.bean.RobProduct
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Observers see only successful results, because every onFailure below only shows a toast and
 * leaves its LiveData unchanged.
 */
class GoodsViewModel3 : ViewModel() {
    /**
     * LiveData's setValue and value setter must run on the main thread, so the response callbacks
     * that reach these fields are expected to be delivered there.
     */
    var productDetail = MutableLiveData<ProductDetail>()
    var products = MutableLiveData<List<Product>>()
    var robProducts = MutableLiveData<List<RobProduct>>()
    var hotWords = MutableLiveData<List<String>>()
    var collectStatus = MutableLiveData<String>()
    var chainUrl = MutableLiveData<ChainUrlBean>()

    /**
     * Builds a fresh LinkedHashMap, so the body holds only the five common fields, in the order
     * they are added.
     */
    fun loadHotWords() {
        val map = LinkedHashMap<String, String?>()
        val callback = object : ListCallback<String> {
            override fun onListLoaded(list: List<String>) {
                hotWords.setValue(list)
            }

            override fun onFailure(code: Int, message: String?) {
                ToastUtils.show(message)
            }
        }
        // Token and uid are null when App.getLoginInfo() is null, and the request is still sent.
        map["token"] = App.getLoginInfo()?.token
        map["uid"] = App.getLoginInfo()?.uid
        map["channel"] = ChannelReader.getChannel()
        map["version_code"] = "1"
        map["client"] = "1"
        HttpClient.post<String>("https://api.shop.example/api/" + "goods/hot-words")
            .tag("goods/hot-words")
            .upRequestBody(GsonHelper.toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(HotWordsCallback("goods/hot-words", map, callback))
    }

    /**
     * The caller's map is changed in place: token, uid, channel, version_code and client overwrite
     * any values it already held under those keys. For example, a caller's "client" of "2" is sent
     * as "1". The same map then goes to ProductInfoCallback for logging.
     */
    fun loadProductInfo(params: MutableMap<String, String?>) {
        val callback = object : ResultCallback<ProductDetail> {
            override fun onSuccess(data: ProductDetail) {
                productDetail.setValue(data)
            }

            override fun onFailure(code: Int, message: String?) {
                ToastUtils.show(message)
            }
        }
        params["token"] = App.getLoginInfo()?.token
        params["uid"] = App.getLoginInfo()?.uid
        params["channel"] = ChannelReader.getChannel()
        params["version_code"] = "1"
        params["client"] = "1"
        // The full address is the shared API base plus the path; the same path is also the request
        // tag and the url shown in the response log.
        HttpClient.post<String>("https://api.shop.example/api/" + "goods/info")
            .tag("goods/info")
            .upRequestBody(GsonHelper.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(ProductInfoCallback("goods/info", params, callback))
    }

    /**
     * The value the caller puts under "status" is sent with the request and echoed into
     * collectStatus. This happens only when CollectUpCallback gets code 200 and the data decodes.
     */
    fun collectUp(params: MutableMap<String, String?>) {
        val callback = object : ListCallback<String> {
            override fun onListLoaded(list: List<String>) {
                // The returned list is ignored, and collectStatus takes the "status" the caller
                // passed.
                // None of the common fields added below use that key, so it survives.
                collectStatus.value = params["status"]
            }

            override fun onFailure(code: Int, message: String?) {
                ToastUtils.show(message)
            }
        }
        params["token"] = App.getLoginInfo()?.token
        params["uid"] = App.getLoginInfo()?.uid
        params["channel"] = ChannelReader.getChannel()
        params["version_code"] = "1"
        params["client"] = "1"
        HttpClient.post<String>("https://api.shop.example/api/" + "member/collect-up")
            .tag("member/collect-up")
            .upRequestBody(GsonHelper.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(CollectUpCallback("member/collect-up", params, callback))
    }

    /**
     * Writes robProducts with the list decoded by RushListCallback; for example data [] decodes to
     * an empty list, which still replaces the previous value.
     */
    fun loadRushList(params: MutableMap<String, String?>) {
        val callback = object : ListCallback<RobProduct> {
            override fun onListLoaded(list: List<RobProduct>) {
                robProducts.setValue(list)
            }

            override fun onFailure(code: Int, message: String?) {
                ToastUtils.show(message)
            }
        }
        params["token"] = App.getLoginInfo()?.token
        params["uid"] = App.getLoginInfo()?.uid
        params["channel"] = ChannelReader.getChannel()
        params["version_code"] = "1"
        params["client"] = "1"
        HttpClient.post<String>("https://api.shop.example/api/" + "goods/rush-lists")
            .tag("goods/rush-lists")
            .upRequestBody(GsonHelper.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(RushListCallback("goods/rush-lists", params, callback))
    }

    /**
     * Follows the same flow as loadRushList, but LikeListCallback decodes the reply into Product
     * items and publishes them in products.
     */
    fun loadLikeList(params: MutableMap<String, String?>) {
        val callback = object : ListCallback<Product> {
            override fun onListLoaded(list: List<Product>) {
                products.setValue(list)
            }

            override fun onFailure(code: Int, message: String?) {
                ToastUtils.show(message)
            }
        }
        params["token"] = App.getLoginInfo()?.token
        params["uid"] = App.getLoginInfo()?.uid
        params["channel"] = ChannelReader.getChannel()
        params["version_code"] = "1"
        params["client"] = "1"
        HttpClient.post<String>("https://api.shop.example/api/" + "goods/like-lists")
            .tag("goods/like-lists")
            .upRequestBody(GsonHelper.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(LikeListCallback("goods/like-lists", params, callback))
    }

    /**
     * GoodsChainCallback handles a 403 itself by clearing the session and opening the login
     * screen, so this onFailure only sees other server codes, parse errors and transport errors.
     */
    fun loadGoodsChain(params: MutableMap<String, String?>) {
        val callback = object : ResultCallback<ChainUrlBean> {
            override fun onSuccess(data: ChainUrlBean) {
                chainUrl.value = data
            }

            override fun onFailure(code: Int, message: String?) {
                ToastUtils.show(message)
            }
        }
        params["token"] = App.getLoginInfo()?.token
        params["uid"] = App.getLoginInfo()?.uid
        params["channel"] = ChannelReader.getChannel()
        params["version_code"] = "1"
        params["client"] = "1"
        HttpClient.post<String>("https://api.shop.example/api/" + "goods/goods-chain")
            .tag("goods/goods-chain")
            .upRequestBody(GsonHelper.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(GoodsChainCallback("goods/goods-chain", params, callback))
    }
}
