/*
 * Loads a member's browsing history into LiveData and asks the server to delete history entries,
 * using the same request and envelope flow as the goods ViewModel. Each method adds login, channel
 * and client fields to the caller's map, posts it as JSON, and hands a ListCallback to a nested
 * BaseCallback. The nested class parses the {code, message, data} envelope and picks success or
 * failure. On success, fetchHistory publishes the parsed HistoryBean list, and deleteHistory
 * publishes a fixed marker string. Failures only show a toast.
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
import com.zalterel.shop.bean.HistoryBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class HistoryViewModel : ViewModel() {
    /**
     * Replaced by fetchHistory's callback on each successful load; failures leave the previous
     * list in place.
     */
    var historyLiveData = MutableLiveData<List<HistoryBean>>()
    /**
     * Set to "success" after a delete; it never holds any other value here.
     */
    var deleteResult = MutableLiveData<String>()

    /**
     * The caller's map is mutated in place and then reused by HistoryDeleteCallback for logging.
     * The entries to delete come only from whatever keys the caller put in it.
     */
    fun deleteHistory(params: MutableMap<String, String?>) {
        Api.apply {
            val callback = object : ListCallback<String> {
                override fun onListLoaded(dataList: List<String>) {
                    // The parsed list is ignored, so any 200 response with a "data" array counts
                    // as success. LiveData's setValue notifies observers even when the value is
                    // already "success", so a repeated delete is still seen.
                    deleteResult.value = "success"
                }

                override fun onFailure(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }
            }
            // No login gives null token and uid entries, which are serialized with the rest of the
            // map.
            params["token"] = App.getLoginInfo()?.token
            params["uid"] = App.getLoginInfo()?.uid
            params["channel"] = ChannelReader.getChannel()
            params["version_code"] = "1"
            params["client"] = "1"
            // The endpoint path also serves as the request tag and as the url label in logs.
            val url = "https://api.shop.example/api/" + "member/history-del"
            HttpClient
                .post<String>(url)
                .tag("member/history-del")
                .upRequestBody(
                    GsonHelper.toJson(
                            params
                        ).toRequestBody("application/json; charset=utf-8".toMediaType())
                ).execute(
                    HistoryViewModel.HistoryDeleteCallback(
                        "member/history-del",
                        params,
                        callback
                    )
                )
        }
    }

    /**
     * Same flow as deleteHistory against member/history-lists, with the result typed as
     * HistoryBean.
     */
    fun fetchHistory(params: MutableMap<String, String?>) {
        Api.apply {
            val callback = object : ListCallback<HistoryBean> {
                override fun onListLoaded(dataList: List<HistoryBean>) {
                    historyLiveData.value = dataList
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
            val url = "https://api.shop.example/api/" + "member/history-lists"
            HttpClient
                .post<String>(url)
                .tag("member/history-lists")
                .upRequestBody(
                    GsonHelper.toJson(
                            params
                        ).toRequestBody("application/json; charset=utf-8".toMediaType())
                ).execute(
                    HistoryViewModel.HistoryListCallback(
                        "member/history-lists",
                        params,
                        callback
                    )
                )
        }
    }

    /**
     * Parses "data" as a list of Strings only to decide success. A "data" that is not an array of
     * strings can throw during conversion and end in the catch block.
     */
    class HistoryDeleteCallback(
        private val url: String,
        private val params: Map<String, String?>,
        private val callback: ListCallback<String>?
    ) : BaseCallback<String>() {
        override fun onResponse(response: HttpResponse<String>?) {
            Logger.verbose("url=$url----params=${ParamUtils.toQueryString(params - "token")}-----response=${
                response?.body()
            }")
            try {
                val result = JsonParser.parseString(response?.body()) as JsonObject
                // A missing "data" key on a success code ends the call silently for the ViewModel,
                // so deleteResult does not change; an error code goes on to onFailure.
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
                                    String::class.java
                                )
                        )
                }
            } catch (e: Exception) {
                // Any parse or shape error shows this toast. A non-null response also gets
                // onFailure with the HTTP status, which means a second toast via the ViewModel's
                // onFailure.
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", "$url : 数据格式错误 ${e.message}")
                response?.let {
                    val code = it.code()
                    callback?.onFailure(code, e.message)
                }
            }
        }

        /**
         * Network errors reach the delete caller through onFailure with the HTTP status.
         */
        override fun onError(response: HttpResponse<String>?) {
            response?.let { callback?.onFailure(it.code(), it.error()?.message) }
        }

    }

    /**
     * Same envelope handling as HistoryDeleteCallback, but "data" is converted to HistoryBean
     * objects and passed to fetchHistory's callback.
     */
    class HistoryListCallback(
        private val url: String,
        private val params: Map<String, String?>,
        private val callback: ListCallback<HistoryBean>?
    ) : BaseCallback<String>() {
        override fun onResponse(response: HttpResponse<String>?) {
            // Only the token key is left out of the log; the body and the remaining parameters are
            // logged verbatim.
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
                    // "message" must be present with a non-200 code; without it the catch path
                    // reports the HTTP status instead of the server code.
                    if (result["code"].asInt != 200)
                        onFailure(result["code"].asInt, result["message"].asString)
                    else
                        onListLoaded(
                            Api
                                .getResponseList(
                                    result["data"].toString(),
                                    HistoryBean::class.java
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
         * A null response produces no callback; otherwise the ViewModel shows the transport error
         * message as a toast.
         */
        override fun onError(response: HttpResponse<String>?) {
            response?.let { callback?.onFailure(it.code(), it.error()?.message) }
        }

    }
}
