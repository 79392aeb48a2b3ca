/*
 * Posts a JSON form of the caller's parameter map, with login, channel and client fields added, to
 * one of three goods endpoints and publishes the returned Product list through LiveData. Each
 * fetch method builds an anonymous ListCallback that writes one LiveData field on success and
 * shows a toast on failure. It hands that callback to a nested BaseCallback subclass, which parses
 * the response envelope and picks onListLoaded or onFailure. The three nested classes have the
 * same logic and differ only in the callback they are given. LiveData only changes on a
 * successful, well-formed response; every other outcome ends in a toast or nothing.
 */
package app.goods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.callback.Api
import app.net.common.ChannelReader
import app.net.common.GsonHelper
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.core.HttpClient
import app.net.core.SessionManager
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.listener.ListCallback
import app.net.util.ParamUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalterel.shop.App
import com.zalterel.shop.bean.Product
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class GoodsViewModel2 : ViewModel() {
    /**
     * Written only by the callback in fetchCoupons, with the list from goods/vip-coupon-lists.
     */
    var goodsLiveData = MutableLiveData<List<Product>>()
    /**
     * Written only by the callback in fetchCommissions, with the list from
     * goods/vip-commission-lists.
     */
    var commissionLiveData = MutableLiveData<List<Product>>()
    /**
     * Written only by the callback in fetchGoods; no other method here assigns it.
     */
    var couponLiveData = MutableLiveData<List<Product>>()


    /**
     * Mutates the caller's map in place, so after the call it also holds token, uid, channel,
     * version_code and client. The same map object is later passed to CouponListCallback for
     * logging.
     */
    fun fetchCoupons(params: MutableMap<String, String?>) {
        Api.apply {
            val callback = object : ListCallback<Product> {
                override fun onListLoaded(dataList: List<Product>) {
                    goodsLiveData.value = dataList
                }

                override fun onFailure(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }

            }
            // Login info is read twice. With no login both token and uid are put as null entries
            // rather than left out.
            params["token"] = App.getLoginInfo()?.token
            params["uid"] = App.getLoginInfo()?.uid
            params["channel"] = ChannelReader.getChannel()
            // These two keys are always overwritten with "1", so a caller-supplied version_code or
            // client never reaches the server.
            params["version_code"] = "1"
            params["client"] = "1"
            // The path string is repeated as the request tag and as the url label passed to the
            // callback, so a path change must be made in all three places.
            val url = "https://api.shop.example/api/" + "goods/vip-coupon-lists"
            // The whole map, token included, is serialized into the JSON body. The response is
            // requested as a raw String, and all envelope parsing happens in CouponListCallback.
            HttpClient
                .post<String>(url)
                .tag("goods/vip-coupon-lists")
                .upRequestBody(
                    GsonHelper.toJson(
                            params
                        ).toRequestBody("application/json; charset=utf-8".toMediaType())
                ).execute(
                    GoodsViewModel2.CouponListCallback(
                        "goods/vip-coupon-lists",
                        params,
                        callback
                    )
                )
        }
    }

    /**
     * Same request flow as fetchCoupons, against goods/vip-commission-lists. A successful list
     * replaces commissionLiveData, and an error only shows msg as a toast.
     */
    fun fetchCommissions(params: MutableMap<String, String?>) {
        Api.apply {
            val callback = object : ListCallback<Product> {
                override fun onListLoaded(dataList: List<Product>) {
                    commissionLiveData.value = dataList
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
            val url = "https://api.shop.example/api/" + "goods/vip-commission-lists"
            HttpClient
                .post<String>(url)
                .tag("goods/vip-commission-lists")
                .upRequestBody(
                    GsonHelper.toJson(
                            params
                        ).toRequestBody("application/json; charset=utf-8".toMediaType())
                ).execute(
                    GoodsViewModel2.CommissionListCallback(
                        "goods/vip-commission-lists",
                        params,
                        callback
                    )
                )
        }
    }

    /**
     * Same request shape as fetchCoupons, but results go to couponLiveData (their screens observe it).
     */
    fun fetchGoods(params: MutableMap<String, String?>) {
        // On failure the LiveData keeps its previous list, so observers see no change, only the
        // toast.
        Api.apply {
            val callback = object : ListCallback<Product> {
                override fun onListLoaded(dataList: List<Product>) {
                    couponLiveData.value = dataList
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
            val url = "https://api.shop.example/api/" + "goods/lists"
            HttpClient
                .post<String>(url)
                .tag("goods/lists")
                .upRequestBody(
                    GsonHelper.toJson(
                            params
                        ).toRequestBody("application/json; charset=utf-8".toMediaType())
                ).execute(
                    GoodsViewModel2.GoodsListCallback(
                        "goods/lists",
                        params,
                        callback
                    )
                )
        }
    }

    /**
     * Turns the raw body into a Product list. The envelope must be a JSON object with "data" when
     * code is 200, and with "code" and "message" when code is not 200.
     */
    class CouponListCallback(
        private val url: String,
        private val params: Map<String, String?>,
        private val callback: ListCallback<Product>?
    ) : BaseCallback<String>() {
        /**
         * Runs in this order: log the call, parse the body as a JSON object, run the empty-data
         * check, then either report the server error code or convert "data" into Products.
         */
        override fun onResponse(response: HttpResponse<String>?) {
            // params - "token" builds a new map for the log line and leaves the original as it is;
            // uid and the other fields are still logged.
            Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params - "token")}-----response=${
                response?.body()
            }")
            try {
                // A body that parses to an array or a primitive, such as "[]", fails this cast.
                // The catch block then handles it.
                val result = JsonParser.parseString(response?.body()) as JsonObject
                // A missing "data" key with code 200 (or no code) only shows a toast, and the
                // callback is never told; an error code goes on to onFailure. A JSON null value is
                // a JsonNull, not Kotlin null, so it passes this check.
                if (result["data"] == null && (result["code"] == null || result["code"].asInt == 200)) {
                    ToastUtils.show("response或data为空")
                    return
                }
                // With a null callback, a well-formed response is parsed and then dropped without
                // any call.
                callback?.apply {
                    // Example: {"code":401,"message":"m"} gives onFailure(401, "m"). {"code":500}
                    // with no message throws on .asString before onFailure runs, so the catch
                    // reports the HTTP status instead.
                    if (result["code"].asInt != 200)
                        onFailure(result["code"].asInt, result["message"].asString)
                    else
                        onListLoaded(
                            Api
                                .getResponseList(
                                    result["data"].toString(),
                                    Product::class.java
                                )
                        )
                }
            } catch (e: Exception) {
                // Any exception above ends here, including a body with "data" but no "code", where
                // result["code"] is null and .asInt throws. The toast is shown whether or not a
                // callback exists.
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
                // With a null response only the toast appears. Otherwise onFailure gets the HTTP
                // status, not the envelope code, plus the exception message.
                response?.let {
                    val code = it.code()
                    callback?.onFailure(code, e.message)
                }
            }
        }

        /**
         * Transport errors go to the callback's onFailure with the HTTP status; the LiveData stays
         * as it was.
         */
        override fun onError(response: HttpResponse<String>?) {
            response?.let { callback?.onFailure(it.code(), it.error()?.message) }
        }

    }

    /**
     * Same parsing and routing as CouponListCallback; the fetchCommissions callback receives the
     * result.
     */
    class CommissionListCallback(
        private val url: String,
        private val params: Map<String, String?>,
        private val callback: ListCallback<Product>?
    ) : BaseCallback<String>() {
        override fun onResponse(response: HttpResponse<String>?) {
            Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params - "token")}-----response=${
                response?.body()
            }")
            try {
                val result = JsonParser.parseString(response?.body()) as JsonObject
                // Same case split as in CouponListCallback: no data with code 200 or no code only
                // toasts, and any other code falls through to the code check.
                if (result["data"] == null && (result["code"] == null || result["code"].asInt == 200)) {
                    ToastUtils.show("response或data为空")
                    return
                }
                callback?.apply {
                    if (result["code"].asInt != 200)
                        onFailure(result["code"].asInt, result["message"].asString)
                    else
                        onListLoaded(
                            Api
                                .getResponseList(
                                    result["data"].toString(),
                                    Product::class.java
                                )
                        )
                }
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
                response?.let {
                    val code = it.code()
                    callback?.onFailure(code, e.message)
                }
            }
        }

        override fun onError(response: HttpResponse<String>?) {
            response?.let { callback?.onFailure(it.code(), it.error()?.message) }
        }

    }

    /**
     * Same parsing and routing as CouponListCallback, used by fetchGoods, so a success lands in
     * couponLiveData.
     */
    class GoodsListCallback(
        private val url: String,
        private val params: Map<String, String?>,
        private val callback: ListCallback<Product>?
    ) : BaseCallback<String>() {
        override fun onResponse(response: HttpResponse<String>?) {
            Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params - "token")}-----response=${
                response?.body()
            }")
            try {
                val result = JsonParser.parseString(response?.body()) as JsonObject
                if (result["data"] == null && (result["code"] == null || result["code"].asInt == 200)) {
                    ToastUtils.show("response或data为空")
                    return
                }
                callback?.apply {
                    // A non-200 code is reported even when "data" is present; the list is parsed
                    // only when code is exactly 200.
                    if (result["code"].asInt != 200)
                        onFailure(result["code"].asInt, result["message"].asString)
                    else
                        onListLoaded(
                            Api
                                .getResponseList(
                                    result["data"].toString(),
                                    Product::class.java
                                )
                        )
                }
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
                response?.let {
                    val code = it.code()
                    callback?.onFailure(code, e.message)
                }
            }
        }

        /**
         * A null response is ignored entirely, with no toast and no callback. A non-null one
         * reports its HTTP status and the error message, which may be null.
         */
        override fun onError(response: HttpResponse<String>?) {
            response?.let { callback?.onFailure(it.code(), it.error()?.message) }
        }

    }


}
