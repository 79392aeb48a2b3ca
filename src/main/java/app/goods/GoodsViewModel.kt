/*
 * Fetches four product lists from a goods API and publishes each one through its own LiveData.
 * Each load method adds session and client fields to the caller's map, posts that map as a JSON
 * body, and hands the reply to a nested callback class for that list. All four callback classes
 * parse the reply the same way. When a JSON object has a "code" of 200, its "data" array becomes
 * Product objects for the listener; other codes, network errors and parse failures go to the
 * listener's onFailure, which here shows a toast. Observers read the LiveData fields after a load
 * method has been called.
 */
package app.goods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalterel.shop.App
import com.zalterel.shop.bean.Product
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class GoodsViewModel : ViewModel() {

    /**
     * Exposed as a plain Java field as well as through the accessor pair below; loadBigCommission
     * writes through the getter, so the list goes to whichever LiveData is current when the reply
     * arrives.
     */
    @JvmField var bigCommissionProducts = MutableLiveData<List<Product>>()
    /**
     * Each list field holds no value until its load method gets a code 200 reply; a failed request
     * only toasts and leaves the last list in place.
     */
    var activeProducts = MutableLiveData<List<Product>>()
    var discountProducts = MutableLiveData<List<Product>>()
    var allowanceProducts = MutableLiveData<List<Product>>()

    fun getBigCommissionProducts(): MutableLiveData<List<Product>> {
        return bigCommissionProducts
    }

    /**
     * Replaces the LiveData object itself, so observers attached to the previous instance see no
     * later loads; a request already in flight delivers to whichever instance is set when its
     * reply comes back.
     */
    fun setBigCommissionProducts(bigCommissionProducts: MutableLiveData<List<Product>>) {
        this.bigCommissionProducts = bigCommissionProducts
    }

    /**
     * Changes the caller's map in place: the five keys below overwrite any caller values with the
     * same names. The callback keeps this same map object for its log line, so later changes the
     * caller makes to it show up there.
     */
    fun loadBigCommission(params: MutableMap<String, String?>) {
        val url = "goods/big-commission-lists"
        // With no login, token and uid are stored as null. How Gson writes nulls in the JSON body
        // is up to GsonHelper.
        params.put("token", App.getLoginInfo()?.token)
        params.put("uid", App.getLoginInfo()?.uid)
        // channel comes from ChannelReader, while version_code and client are fixed at "1" for
        // every list request in this class.
        params.put("channel", ChannelReader.getChannel())
        params.put("version_code", "1")
        params.put("client", "1")

        // the full address is requested, the path alone serves as the tag
        HttpClient
                .post<String>("https://api.goods.example/api/" + url)
                .tag(url)
                .upRequestBody(GsonHelper.toJson(params)
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .execute(
                        BigCommissionCallback(url, params,
                                object : ListCallback<Product>{
                                    override fun onFailure(code: Int, message: String?) {
                                        ToastUtils.show(message)
                                    }

                                    override fun onListLoaded(data: List<Product>) {
                                        // The getter is read inside the reply handler, so
                                        // setBigCommissionProducts called before the reply decides
                                        // which LiveData gets the list.
                                        getBigCommissionProducts().value = data
                                    }
                                }
                        )
                )
    }

    /**
     * Same request shape as loadBigCommission against the active-lists path, including the
     * in-place changes to params; results go to activeProducts.
     */
    fun loadActive(params: MutableMap<String, String?>) {
        val url = "goods/active-lists"
        params.put("token", App.getLoginInfo()?.token)
        params.put("uid", App.getLoginInfo()?.uid)
        params.put("channel", ChannelReader.getChannel())
        params.put("version_code", "1")
        params.put("client", "1")

        HttpClient
                .post<String>("https://api.goods.example/api/" + url)
                .tag(url)
                .upRequestBody(GsonHelper.toJson(params)
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .execute(
                        ActiveCallback(url, params,
                                object : ListCallback<Product>{
                                    override fun onFailure(code: Int, message: String?) {
                                        ToastUtils.show(message)
                                    }

                                    override fun onListLoaded(data: List<Product>) {
                                        activeProducts.value = data
                                    }
                                }
                        )
                )
    }

    /**
     * Same request shape against the discount-lists path; results go to discountProducts.
     */
    fun loadDiscount(params: MutableMap<String, String?>) {
        val url = "goods/discount-lists"
        params.put("token", App.getLoginInfo()?.token)
        params.put("uid", App.getLoginInfo()?.uid)
        params.put("channel", ChannelReader.getChannel())
        params.put("version_code", "1")
        params.put("client", "1")

        HttpClient
                .post<String>("https://api.goods.example/api/" + url)
                .tag(url)
                .upRequestBody(GsonHelper.toJson(params)
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .execute(
                        DiscountCallback(url, params,
                                object : ListCallback<Product>{
                                    override fun onFailure(code: Int, message: String?) {
                                        ToastUtils.show(message)
                                    }

                                    override fun onListLoaded(data: List<Product>) {
                                        discountProducts.value = data
                                    }
                                }
                        )
                )
    }

    /**
     * Same request shape against the allowance-lists path; results go to allowanceProducts.
     */
    fun loadAllowance(params: MutableMap<String, String?>) {
        val url = "goods/allowance-lists"
        params.put("token", App.getLoginInfo()?.token)
        params.put("uid", App.getLoginInfo()?.uid)
        params.put("channel", ChannelReader.getChannel())
        params.put("version_code", "1")
        params.put("client", "1")

        HttpClient
                .post<String>("https://api.goods.example/api/" + url)
                .tag(url)
                .upRequestBody(GsonHelper.toJson(params)
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .execute(
                        AllowanceCallback(url, params,
                                object : ListCallback<Product>{
                                    override fun onFailure(code: Int, message: String?) {
                                        ToastUtils.show(message)
                                    }

                                    override fun onListLoaded(data: List<Product>) {
                                        allowanceProducts.value = data
                                    }
                                }
                        )
                )
    }

    /**
     * Turns a raw string reply for the big-commission list into a ListCallback call. The active,
     * discount and allowance callbacks below repeat this logic line for line. With a null
     * listener, replies are only logged and may show a toast.
     */
    class BigCommissionCallback(private val url: String, private val params: Map<String, String?>, private val listener: ListCallback<Product>?) : BaseCallback<String>() {

        override fun onResponse(response: HttpResponse<String>?) {
            // params - "token" builds a copy without the token key, so uid and the other fields
            // still appear in the log, while the map that was sent stays unchanged.
            Logger.verbose("url=" + url + "----" + "params=" + ParamUtils.toQueryString(params - "token")
                    + "-----response=" + response?.body())

            try {
                // A body that is not valid JSON, or that is a JSON array or primitive rather than
                // an object, throws here and is handled by the catch block.
                val jsonObject:JsonObject = JsonParser.parseString(response?.body()) as JsonObject
                val data = jsonObject.get("data")

                // A response without "data" only shows a toast and never reaches the listener,
                // unless its code is not 200; then it goes to onFailure.
                if (data != null || (jsonObject.get("code")?.asInt ?: 200) != 200) {
                    listener?.let {
                        // Unlike the check above, code is read here with no default, so a reply
                        // with data but no code throws and ends in the catch block. A non-200 code
                        // passes the JSON code and message to onFailure; if the message field is
                        // missing, that read throws too, so {"code":500} ends as onFailure with
                        // the HTTP status and the exception message.
                        if (jsonObject.get("code").asInt == 200) {
                            // Gson reads the data element back from its JSON text as a list of
                            // Product; a new Gson instance is made for every reply.
                            val list: List<Product> = Gson().fromJson(jsonObject.get("data").toString(), ListParameterizedType(Product::class.java))
                            it.onListLoaded(list)
                        } else it.onFailure(jsonObject.get("code").asInt, jsonObject.get("message").asString)
                    }
                } else ToastUtils.show("response或data为空")
            } catch (e: Exception) {
                // Every exception raised above lands here. It shows a toast, writes a verbose log
                // entry, and calls onFailure with the HTTP status code rather than the JSON code.
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", url + " : " + "数据格式错误 " + e.message)
                // When the response is null, the listener is not told of the failure.
                response?.code()?.let { listener?.onFailure(it, e.message) }
            }

        }

        /**
         * Nothing runs after a reply, whether it succeeded or failed.
         */
        override fun onFinish(response: HttpResponse<String>?) {

        }

        override fun onError(response: HttpResponse<String>?) {
            // Transport and HTTP errors arrive here. The listener gets the HTTP status and the
            // error's message, or nothing when the response is null.
            response?.code()?.let { listener?.onFailure(it, response.error()?.message) }
        }
    }

    /**
     * Same parsing and failure routing as BigCommissionCallback; used by loadActive to fill
     * activeProducts.
     */
    class ActiveCallback(private val url: String, private val params: Map<String, String?>, private val listener: ListCallback<Product>?) : BaseCallback<String>() {

        override fun onResponse(response: HttpResponse<String>?) {
            Logger.verbose("url=" + url + "----" + "params=" + ParamUtils.toQueryString(params - "token")
                    + "-----response=" + response?.body())

            try {
                val jsonObject:JsonObject = JsonParser.parseString(response?.body()) as JsonObject
                val data = jsonObject.get("data")

                if (data != null || (jsonObject.get("code")?.asInt ?: 200) != 200) {
                    listener?.let {
                        if (jsonObject.get("code").asInt == 200) {
                            val list: List<Product> = Gson().fromJson(jsonObject.get("data").toString(), ListParameterizedType(Product::class.java))
                            it.onListLoaded(list)
                        } else it.onFailure(jsonObject.get("code").asInt, jsonObject.get("message").asString)
                    }
                } else ToastUtils.show("response或data为空")
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", url + " : " + "数据格式错误 " + e.message)
                response?.code()?.let { listener?.onFailure(it, e.message) }
            }

        }

        override fun onFinish(response: HttpResponse<String>?) {

        }

        override fun onError(response: HttpResponse<String>?) {
            response?.code()?.let { listener?.onFailure(it, response.error()?.message) }
        }
    }

    /**
     * Same parsing and failure routing as BigCommissionCallback; used by loadDiscount to fill
     * discountProducts.
     */
    class DiscountCallback(private val url: String, private val params: Map<String, String?>, private val listener: ListCallback<Product>?) : BaseCallback<String>() {

        override fun onResponse(response: HttpResponse<String>?) {
            Logger.verbose("url=" + url + "----" + "params=" + ParamUtils.toQueryString(params - "token")
                    + "-----response=" + response?.body())

            try {
                val jsonObject:JsonObject = JsonParser.parseString(response?.body()) as JsonObject
                val data = jsonObject.get("data")

                if (data != null || (jsonObject.get("code")?.asInt ?: 200) != 200) {
                    listener?.let {
                        if (jsonObject.get("code").asInt == 200) {
                            val list: List<Product> = Gson().fromJson(jsonObject.get("data").toString(), ListParameterizedType(Product::class.java))
                            it.onListLoaded(list)
                        } else it.onFailure(jsonObject.get("code").asInt, jsonObject.get("message").asString)
                    }
                } else ToastUtils.show("response或data为空")
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", url + " : " + "数据格式错误 " + e.message)
                response?.code()?.let { listener?.onFailure(it, e.message) }
            }

        }

        override fun onFinish(response: HttpResponse<String>?) {

        }

        override fun onError(response: HttpResponse<String>?) {
            response?.code()?.let { listener?.onFailure(it, response.error()?.message) }
        }
    }

    /**
     * Same parsing and failure routing as BigCommissionCallback; used by loadAllowance to fill
     * allowanceProducts.
     */
    class AllowanceCallback(private val url: String, private val params: Map<String, String?>, private val listener: ListCallback<Product>?) : BaseCallback<String>() {

        override fun onResponse(response: HttpResponse<String>?) {
            Logger.verbose("url=" + url + "----" + "params=" + ParamUtils.toQueryString(params - "token")
                    + "-----response=" + response?.body())

            try {
                val jsonObject:JsonObject = JsonParser.parseString(response?.body()) as JsonObject
                val data = jsonObject.get("data")

                if (data != null || (jsonObject.get("code")?.asInt ?: 200) != 200) {
                    listener?.let {
                        if (jsonObject.get("code").asInt == 200) {
                            val list: List<Product> = Gson().fromJson(jsonObject.get("data").toString(), ListParameterizedType(Product::class.java))
                            it.onListLoaded(list)
                        } else it.onFailure(jsonObject.get("code").asInt, jsonObject.get("message").asString)
                    }
                } else ToastUtils.show("response或data为空")
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", url + " : " + "数据格式错误 " + e.message)
                response?.code()?.let { listener?.onFailure(it, e.message) }
            }

        }

        override fun onFinish(response: HttpResponse<String>?) {

        }

        override fun onError(response: HttpResponse<String>?) {
            // As in the other callbacks, a failure here only reaches the listener, whose onFailure
            // in loadAllowance shows the message as a toast.
            response?.code()?.let { listener?.onFailure(it, response.error()?.message) }
        }
    }
}
