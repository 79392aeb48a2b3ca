/*
 * Fetches five kinds of brand, discount and product lists from a JSON HTTP API and publishes each
 * result through its own MutableLiveData. Each public load method fills in the same five common
 * request fields, serializes the map as a JSON body and POSTs it to one endpoint path, which is
 * also used as the request tag. It then hands a nested callback that path, the params and an
 * anonymous ListCallback. The nested callback parses the reply, checks its "code" against 200,
 * decodes "data" as a typed list and calls the listener. The listener either sets the matching
 * LiveData or shows the server message as a toast.
 */
package app.goods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.common.ChannelReader
import app.net.common.GsonHelper
import app.net.common.ListParameterizedType
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.core.HttpClient
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.listener.ListCallback
import app.net.util.ParamUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalterel.shop.App
import com.zalterel.shop.bean.FamousDiscountBean
import com.zalterel.shop.bean.FamousIcon
import com.zalterel.shop.bean.FamousIconGoods
import com.zalterel.shop.bean.FamousSearchBean
import com.zalterel.shop.bean.Product
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Requests are independent and hold no shared state beyond the LiveData fields, so if two calls of
 * the same method overlap, the response handled last overwrites the value.
 */
class FamousViewModel : ViewModel() {

    /**
     * Written only by loadBrands.
     */
    var icons: MutableLiveData<List<FamousIcon>> = MutableLiveData()

    /**
     * Written only by loadTopGoods.
     */
    var iconGoods: MutableLiveData<List<FamousIconGoods>> = MutableLiveData()

    /**
     * Written only by loadBrandGoods; each response replaces the whole list rather than appending,
     * so merging successive responses is left to observers.
     */
    var products: MutableLiveData<List<Product>> = MutableLiveData()

    /**
     * Written only by loadActivities.
     */
    var discounts: MutableLiveData<List<FamousDiscountBean>> = MutableLiveData()

    /**
     * Written only by searchBrandGoods; because of the null-to-empty mapping in SearchCallback, it
     * can legitimately hold an empty list.
     */
    var searchResults: MutableLiveData<List<FamousSearchBean>> = MutableLiveData()


    /**
     * The caller's map is mutated. The five common fields overwrite any keys with the same names,
     * and that same map object is kept by DiscountCallback for logging.
     */
    fun loadActivities(params: MutableMap<String, String?>) {
        val listener = object : ListCallback<FamousDiscountBean> {
            override fun onListLoaded(list: List<FamousDiscountBean>) {
                // The value is assigned directly rather than posted, which LiveData permits only
                // on the main thread, so the callback must be delivered there.
                discounts.value = list
            }

            override fun onFailure(code: Int, msg: String?) {
                // A failure only toasts; discounts keeps whatever it held before, so observers see
                // no change.
                ToastUtils.show(msg)
            }
        }
        // When App.getLoginInfo() returns null, both token and uid are still put into the map,
        // with null values.
        params["token"] = App.getLoginInfo()?.token
        params["uid"] = App.getLoginInfo()?.uid
        params["channel"] = ChannelReader.getChannel()
        // version_code and client are fixed at "1" for every request in this class.
        params["version_code"] = "1"
        params["client"] = "1"
        // The endpoint path is used three times: in the URL, as the tag and as the callback's url
        // for logging. Changing one occurrence without the others makes the log and tag disagree
        // with the real request.
        HttpClient.post<String>("https://api.shop.example/api/" + "activity/activity-lists")
            .tag("activity/activity-lists")
            .upRequestBody(
                GsonHelper.toJson(params)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
            .execute(DiscountCallback("activity/activity-lists", params, listener))
    }

    /**
     * Unlike the other loaders, this one builds its own map, so the caller supplies only cid, and
     * position is always "0".
     */
    fun loadBrands(cid: String) {
        val params = mutableMapOf<String, String?>()
        params["cid"] = cid
        params["position"] = "0"
        val listener = object : ListCallback<FamousIcon> {
            override fun onListLoaded(list: List<FamousIcon>) {
                icons.value = list
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        }
        params["token"] = App.getLoginInfo()?.token
        params["uid"] = App.getLoginInfo()?.uid
        params["channel"] = ChannelReader.getChannel()
        params["version_code"] = "1"
        params["client"] = "1"
        // Same common fields and JSON body as the other loaders; only the path and the callback
        // type differ.
        HttpClient.post<String>("https://api.shop.example/api/" + "brand/lists")
            .tag("brand/lists")
            .upRequestBody(
                GsonHelper.toJson(params)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
            .execute(IconCallback("brand/lists", params, listener))
    }

    /**
     * Mutates the caller's map in the same way as loadActivities.
     */
    fun loadBrandGoods(params: MutableMap<String, String?>) {
        val listener = object : ListCallback<Product> {
            override fun onListLoaded(list: List<Product>) {
                products.value = list
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        }
        params["token"] = App.getLoginInfo()?.token
        params["uid"] = App.getLoginInfo()?.uid
        params["channel"] = ChannelReader.getChannel()
        params["version_code"] = "1"
        params["client"] = "1"
        HttpClient.post<String>("https://api.shop.example/api/" + "goods/brand-goods-lists")
            .tag("goods/brand-goods-lists")
            .upRequestBody(
                GsonHelper.toJson(params)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
            .execute(ProductCallback("goods/brand-goods-lists", params, listener))
    }

    /**
     * Mutates the caller's map in the same way as loadActivities.
     */
    fun searchBrandGoods(params: MutableMap<String, String?>) {
        val listener = object : ListCallback<FamousSearchBean> {
            override fun onListLoaded(list: List<FamousSearchBean>) {
                searchResults.value = list
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        }
        params["token"] = App.getLoginInfo()?.token
        params["uid"] = App.getLoginInfo()?.uid
        params["channel"] = ChannelReader.getChannel()
        params["version_code"] = "1"
        params["client"] = "1"
        HttpClient.post<String>("https://api.shop.example/api/" + "goods/brand-goods-search")
            .tag("goods/brand-goods-search")
            .upRequestBody(
                GsonHelper.toJson(params)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
            .execute(SearchCallback("goods/brand-goods-search", params, listener))
    }

    /**
     * Mutates the caller's map in the same way as loadActivities.
     */
    fun loadTopGoods(params: MutableMap<String, String?>) {
        val listener = object : ListCallback<FamousIconGoods> {
            override fun onListLoaded(list: List<FamousIconGoods>) {
                iconGoods.value = list
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        }
        params["token"] = App.getLoginInfo()?.token
        params["uid"] = App.getLoginInfo()?.uid
        params["channel"] = ChannelReader.getChannel()
        params["version_code"] = "1"
        params["client"] = "1"
        HttpClient.post<String>("https://api.shop.example/api/" + "brand/top-goods")
            .tag("brand/top-goods")
            .upRequestBody(
                GsonHelper.toJson(params)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
            .execute(IconGoodsCallback("brand/top-goods", params, listener))
    }

    /**
     * Turns a raw string response into a List<FamousIcon> for the listener. The other four nested
     * callbacks repeat this flow for their own element types.
     */
    class IconCallback(
        val url: String,
        val params: Map<String, String?>,
        val listener: ListCallback<FamousIcon>?
    ) : BaseCallback<String>() {

        /**
         * A body without a "data" key only shows a toast and returns, and the listener hears
         * nothing, unless its "code" is an error; an error response lacking "data" still reaches
         * onFailure.
         */
        override fun onResponse(response: HttpResponse<String>?) {
            // params - "token" builds a new map without the token before logging, so the caller's
            // map is untouched while uid and the other fields are still logged.
            Logger.verbose(
                "url=$url" + "----params=" + ParamUtils.toQueryString(params - "token") + "-----response="
                        + response?.body()
            )
            try {
                // A null body, malformed JSON or a top-level array all throw here and end in the
                // catch block below.
                val root = JsonParser.parseString(response?.body()) as JsonObject

                // JsonObject.get returns null only for a missing key. An explicit "data": null
                // parses to JsonNull, which passes this check.
                val data = root["data"]
                // Example: {"code":500} falls through and reaches onFailure(500, …); {} or
                // {"code":200} stops here with a toast only.
                if (data == null && (root["code"]?.asInt ?: 200) == 200) {
                    ToastUtils.show("response或data为空")
                    return
                }
                // With a null listener nothing is delivered, although the toasts in this method
                // still appear.
                listener?.run {
                    // A body with "data" but no "code" makes root["code"] null, so asInt throws
                    // and the catch block reports the parse error.
                    if (root["code"].asInt == 200) {
                        // The element type is passed explicitly through ListParameterizedType
                        // because the generic list type is erased at runtime.
                        val list = Gson().fromJson<MutableList<FamousIcon>>(
                            root["data"].toString(),
                            ListParameterizedType(FamousIcon::class.java)
                        )
                        onListLoaded(list)
                    } else {
                        // If "message" is missing, asString throws before onFailure runs, and the
                        // catch block then reports once, with the HTTP status instead of the
                        // server code.
                        onFailure(root["code"].asInt, root["message"].asString)
                    }
                }
            } catch (e: Exception) {
                // This toast is shown whether or not a listener exists.
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
                // The code passed on is the HTTP status, not the body's "code". If response is
                // null, only the toast and log happen.
                response?.run { listener?.onFailure(code(), e.message) }
            }
        }

        /**
         * Transport-level errors produce no toast here; the listener gets onFailure with the HTTP
         * status.
         */
        override fun onError(response: HttpResponse<String>?) {
            response?.run { listener?.onFailure(code(), error()?.message) }
        }
    }

    /**
     * Same flow as IconCallback, decoding FamousIconGoods.
     */
    class IconGoodsCallback(
        val url: String,
        val params: Map<String, String?>,
        val listener: ListCallback<FamousIconGoods>?
    ) : BaseCallback<String>() {

        override fun onResponse(response: HttpResponse<String>?) {
            Logger.verbose(
                "url=$url" + "----params=" + ParamUtils.toQueryString(params - "token") + "-----response="
                        + response?.body()
            )
            try {
                val root = JsonParser.parseString(response?.body()) as JsonObject

                val data = root["data"]
                // Example: {"code":0,"message":"x"} skips this branch and reaches onFailure(0,
                // "x").
                if (data == null && (root["code"]?.asInt ?: 200) == 200) {
                    ToastUtils.show("response或data为空")
                    return
                }
                listener?.run {
                    if (root["code"].asInt == 200) {
                        val list = Gson().fromJson<MutableList<FamousIconGoods>>(
                            root["data"].toString(),
                            ListParameterizedType(FamousIconGoods::class.java)
                        )
                        onListLoaded(list)
                    } else {
                        onFailure(root["code"].asInt, root["message"].asString)
                    }
                }
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
                response?.run { listener?.onFailure(code(), e.message) }
            }
        }

        override fun onError(response: HttpResponse<String>?) {
            response?.run { listener?.onFailure(code(), error()?.message) }
        }
    }

    /**
     * Same flow as IconCallback, decoding Product.
     */
    class ProductCallback(
        val url: String,
        val params: Map<String, String?>,
        val listener: ListCallback<Product>?
    ) : BaseCallback<String>() {

        /**
         * Logging, parsing and the 200 check match IconCallback exactly; keep them in step when
         * changing any one callback.
         */
        override fun onResponse(response: HttpResponse<String>?) {
            Logger.verbose(
                "url=$url" + "----params=" + ParamUtils.toQueryString(params - "token") + "-----response="
                        + response?.body()
            )
            try {
                val root = JsonParser.parseString(response?.body()) as JsonObject

                val data = root["data"]
                if (data == null && (root["code"]?.asInt ?: 200) == 200) {
                    ToastUtils.show("response或data为空")
                    return
                }
                listener?.run {
                    if (root["code"].asInt == 200) {
                        val list = Gson().fromJson<MutableList<Product>>(
                            root["data"].toString(),
                            ListParameterizedType(Product::class.java)
                        )
                        onListLoaded(list)
                    } else {
                        onFailure(root["code"].asInt, root["message"].asString)
                    }
                }
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
                response?.run { listener?.onFailure(code(), e.message) }
            }
        }

        override fun onError(response: HttpResponse<String>?) {
            response?.run { listener?.onFailure(code(), error()?.message) }
        }
    }
    
    /**
     * Same flow as IconCallback, decoding FamousSearchBean. It is the only callback that turns a
     * decoded null into an empty list.
     */
    class SearchCallback(
        val url: String,
        val params: Map<String, String?>,
        val listener: ListCallback<FamousSearchBean>?
    ) : BaseCallback<String>() {

        override fun onResponse(response: HttpResponse<String>?) {
            Logger.verbose(
                "url=$url" + "----params=" + ParamUtils.toQueryString(params - "token") + "-----response="
                        + response?.body()
            )
            try {
                val root = JsonParser.parseString(response?.body()) as JsonObject

                val data = root["data"]
                if (data == null && (root["code"]?.asInt ?: 200) == 200) {
                    ToastUtils.show("response或data为空")
                    return
                }
                listener?.run {
                    if (root["code"].asInt == 200) {
                        // For "data": null, the early check passes because the value is JsonNull.
                        // Its text "null" then makes Gson return null, which the elvis operator
                        // replaces.
                        val list = Gson().fromJson<MutableList<FamousSearchBean>>(
                            root["data"].toString(),
                            ListParameterizedType(FamousSearchBean::class.java)
                        ) ?: mutableListOf() // a null "data" is no results
                        onListLoaded(list)
                    } else {
                        onFailure(root["code"].asInt, root["message"].asString)
                    }
                }
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
                response?.run { listener?.onFailure(code(), e.message) }
            }
        }

        override fun onError(response: HttpResponse<String>?) {
            response?.run { listener?.onFailure(code(), error()?.message) }
        }
    }
    

    /**
     * Same flow as IconCallback, decoding FamousDiscountBean.
     */
    class DiscountCallback(
        val url: String,
        val params: Map<String, String?>,
        val listener: ListCallback<FamousDiscountBean>?
    ) : BaseCallback<String>() {

        override fun onResponse(response: HttpResponse<String>?) {
            Logger.verbose(
                "url=$url" + "----params=" + ParamUtils.toQueryString(params - "token") + "-----response="
                        + response?.body()
            )
            try {
                val root = JsonParser.parseString(response?.body()) as JsonObject

                val data = root["data"]
                // Only a missing "data" key with a success or missing code stops here; error codes
                // still reach the listener.
                if (data == null && (root["code"]?.asInt ?: 200) == 200) {
                    ToastUtils.show("response或data为空")
                    return
                }
                listener?.run {
                    if (root["code"].asInt == 200) {
                        val list = Gson().fromJson<MutableList<FamousDiscountBean>>(
                            root["data"].toString(),
                            ListParameterizedType(FamousDiscountBean::class.java)
                        )
                        onListLoaded(list)
                    } else {
                        onFailure(root["code"].asInt, root["message"].asString)
                    }
                }
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
                response?.run { listener?.onFailure(code(), e.message) }
            }
        }

        override fun onError(response: HttpResponse<String>?) {
            // Transport failures skip the toast; the listener alone decides what the user sees.
            response?.run { listener?.onFailure(code(), error()?.message) }
        }
    }



}
