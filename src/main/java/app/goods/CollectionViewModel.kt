/*
 * Fetches and deletes the signed-in user's collection entries through JSON POST requests and
 * publishes the results as LiveData. Each public method adds the login token, uid, channel and
 * fixed client fields to the caller's map, serialises the map as the request body, and passes it
 * to a nested BaseCallback that reads the response envelope. A code of 200 leads to onListLoaded
 * on an inline ListCallback, which writes collections or status. Error codes, HTTP errors and
 * parse exceptions reach onFailure, which only shows a toast. The two nested callbacks differ only
 * in the element type they parse.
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
import com.zalterel.shop.bean.CollectionBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class CollectionViewModel : ViewModel() {

    /**
     * Replaced as a whole by the parsed list each time a load succeeds; a failed load leaves the
     * previous value in place.
     */
    var collections = MutableLiveData<List<CollectionBean>>()

    /**
     * Only ever set to "success", after a delete whose response parses; no shown code clears it.
     */
    var status = MutableLiveData<String>()

    fun loadCollections(params: MutableMap<String, String?>) {
        val callback = object : ListCallback<CollectionBean> {
            override fun onListLoaded(beans: List<CollectionBean>) {
                collections.value = beans
            }

            override fun onFailure(httpCode: Int, message: String?) {
                ToastUtils.show(message)
            }

        }
        // put overwrites any same-named keys the caller supplied and mutates the caller's own map;
        // when no one is logged in, token and uid are stored as null values.
        params.apply {
            put("token", App.getLoginInfo()?.token)
            put("uid", App.getLoginInfo()?.uid)
            put("channel", ChannelReader.getChannel())
            put("version_code", "1")
            put("client", "1")
        }
        // The endpoint path is used both as the request tag and as the url the callback logs.
        HttpClient.post<String>("https://api.mall.example/api/" + "member/collect-lists")
            .tag("member/collect-lists")
            .upRequestBody(GsonHelper.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(CollectionListCallback("member/collect-lists", params, callback))
    }

    /**
     * The list the server returns for a delete is ignored; only reaching onListLoaded matters.
     */
    fun deleteCollection(params: MutableMap<String, String?>) {
        val callback = object : ListCallback<String> {
            override fun onListLoaded(beans: List<String>) {
                status.value = "success"
            }

            override fun onFailure(httpCode: Int, message: String?) {
                ToastUtils.show(message)
            }
        }
        params.apply {
            put("token", App.getLoginInfo()?.token)
            put("uid", App.getLoginInfo()?.uid)
            put("channel", ChannelReader.getChannel())
            put("version_code", "1")
            put("client", "1")
        }
        HttpClient.post<String>("https://api.mall.example/api/" + "member/collect-del")
            .tag("member/collect-del")
            .upRequestBody(GsonHelper.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .execute(DeleteCollectionCallback("member/collect-del", params, callback))
    }

    // Parses the "data" array of the JSON response and hands it to the callback
    class CollectionListCallback(private val url: String?, private val params: MutableMap<String, String?>?, private val callback: ListCallback<CollectionBean>?) : BaseCallback<String>() {
        override fun onResponse(response: HttpResponse<String>?) {
            // The token is filtered out before logging; filterKeys builds a new map, so params
            // keeps the token.
            Logger.verbose("${"url=$url----params=${ParamUtils.toQueryString(params?.filterKeys { it != "token" })}-----response=${response?.body()}"}")
            try {
                // Text that is not valid JSON, or JSON that is not an object, throws and ends in
                // the catch block.
                val jsonObject = JsonParser.parseString(response?.body()) as JsonObject
                // A success response without a "data" key only shows a toast; neither onListLoaded
                // nor onFailure is called, so observers of collections get no update. An error code
                // without "data" still reaches onFailure.
                if (jsonObject.get("data") != null || (jsonObject.get("code")?.asInt ?: 200) != 200) {
                    callback?.let {
                        // Example: {"data":[]} with no code passes the test above, because a
                        // missing code counts as 200. Here, however, get("code") is null, so asInt
                        // throws and the catch block reports onFailure with the HTTP status.
                        if (jsonObject.get("code").asInt == 200) {

                            val dataJson = jsonObject.get("data").toString()
                            val parameterizedType = ListParameterizedType(CollectionBean::class.java)
                            val beans: List<CollectionBean> = Gson().fromJson(dataJson, parameterizedType)
                            it.onListLoaded(beans)

                        } else {

                            // A non-200 code without a "message" field throws here and ends in the
                            // catch block instead.
                            it.onFailure(jsonObject.get("code").asInt, jsonObject.get("message").asString)
                        }
                    }
                } else {
                    ToastUtils.show("response或data为空")
                }
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", url + " : " + "数据格式错误 " + e.message)
                // If there is no response object, the callback is not told and only the toast
                // appears.
                response?.code()?.let { callback?.onFailure(it, e.message) }
            }
        }

        override fun onError(response: HttpResponse<String>?) {
            // Receives transport or HTTP-level errors; a null response means the callback is never
            // notified.
            response?.code()?.let { callback?.onFailure(it, response.error()?.message) }
        }

    }

    // Parses the "data" array of the JSON response and hands it to the callback
    class DeleteCollectionCallback(private val url: String?, private val params: MutableMap<String, String?>?, private val callback: ListCallback<String>?) : BaseCallback<String>() {
        /**
         * Follows the same envelope rules as CollectionListCallback; the parsed strings serve only
         * to trigger the status update.
         */
        override fun onResponse(response: HttpResponse<String>?) {
            Logger.verbose("${"url=$url----params=${ParamUtils.toQueryString(params?.filterKeys { it != "token" })}-----response=${response?.body()}"}")
            try {
                val jsonObject = JsonParser.parseString(response?.body()) as JsonObject
                if (jsonObject.get("data") != null || (jsonObject.get("code")?.asInt ?: 200) != 200) {
                    callback?.let {
                        if (jsonObject.get("code").asInt == 200) {

                            val dataJson = jsonObject.get("data").toString()
                            val parameterizedType = ListParameterizedType(String::class.java)
                            // If "data" is not a JSON array, fromJson throws, and the catch block
                            // reports a failure even though the server sent code 200.
                            val beans: List<String> = Gson().fromJson(dataJson, parameterizedType)
                            it.onListLoaded(beans)

                        } else {

                            it.onFailure(jsonObject.get("code").asInt, jsonObject.get("message").asString)
                        }
                    }
                } else {
                    ToastUtils.show("response或data为空")
                }
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", url + " : " + "数据格式错误 " + e.message)
                response?.code()?.let { callback?.onFailure(it, e.message) }
            }
        }

        override fun onError(response: HttpResponse<String>?) {
            response?.code()?.let { callback?.onFailure(it, response.error()?.message) }
        }

    }
}
