/*
 * Loads banner entries for a category id by posting a JSON body that holds the id plus login,
 * channel and client fields, then publishes the parsed list to the banners LiveData.
 * BannerCallback turns the raw string body into either a list or a failure. Parsed items go to the
 * listener's onListLoaded, which sets the LiveData. Error codes, parse errors and transport errors
 * go to onFailure, which shows a toast.
 */
package app.goods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.callback.Api
import app.net.core.HttpClient
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.common.ChannelReader
import app.net.common.GsonHelper
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.listener.ListCallback
import app.net.util.ParamUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalterel.shop.App
import com.zalterel.shop.bean.BannerBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class BannerViewModel : ViewModel() {
   /**
    * Observers receive the last loaded list; a failure leaves it unchanged.
    */
   var banners : MutableLiveData<List<BannerBean>> = MutableLiveData()
    fun loadBanners(cid:String)
    {
        val params: MutableMap<String, String?> = mutableMapOf()
        params.put("cid",cid)
        val listener = object : ListCallback<BannerBean> {
            override fun onListLoaded(data: List<BannerBean>) {
                banners.value = data
            }
            override fun onFailure(errorCode: Int, message: String?) {
                ToastUtils.show(message)
            }
        }
        // Token and uid are null when there is no login info, which the map's nullable values
        // allow.
        params.put("token", App.getLoginInfo()?.token)
        params.put("uid", App.getLoginInfo()?.uid)
        params.put("channel", ChannelReader.getChannel())
        params.put("version_code", "1")
        params.put("client", "1")
        // the parameters are sent as a JSON body
        HttpClient.post<String>("https://api.mall.example/api/" + "recommend-site/info")
            .tag("recommend-site/info")
            .upRequestBody(GsonHelper.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(BannerCallback("recommend-site/info", params, listener))
    }

    private class BannerCallback(
        private val url: String, private val params: MutableMap<String, String?>?,
        private val listener: ListCallback<BannerBean>?
    ) :
        BaseCallback<String>() {
        override fun onResponse(response: HttpResponse<String>?) {
            // toMutableMap makes a copy, so removing token hides it from the log without changing
            // the map that was sent.
            Logger.verbose("url=$url----params=" + ParamUtils.toQueryString(params?.toMutableMap()?.apply { remove("token") }) + "-----response=" + response?.body())
            try {
                // A body that is not a JSON object, such as an array, fails this cast and falls to
                // the catch below, as does a null or malformed body.
                val responseObject = JsonParser.parseString(response?.body()) as JsonObject
                // A success response with no "data" shows a toast and never reaches the listener;
                // an error code without "data" goes on to the code check below.
                if (responseObject["data"] == null && (responseObject["code"]?.asInt ?: 200) == 200) {
                    ToastUtils.show("response或data为空")
                    return
                }
                val responseDataObject = responseObject["data"]
                if (listener != null) {
                    // If data is present but the code field is missing, this lookup throws, and
                    // the catch below handles it as a format error.
                    if (responseObject["code"].asInt == 200) {
                        listener.onListLoaded(
                            Api.getResponseList(
                                responseDataObject.toString(),
                                BannerBean::class.java
                            )
                        )
                    }
                    else listener.onFailure(responseObject["code"].asInt, responseObject["message"].asString)
                }
            } catch (e: Exception) {
                // The listener hears of the failure only when there is a response. It receives the
                // HTTP status code, not the server's code field.
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", url + " : " + "数据格式错误" + " " + e.message)
                response?.code()?.let { listener?.onFailure(it, e.message) }
            }
        }

        override fun onError(response: HttpResponse<String>?) {
            // A transport failure reports the HTTP status code and the error's message; with a
            // null response, nothing is reported.
            response?.code()?.let { listener?.onFailure(it, response.error()?.message) }
        }

    }
}
