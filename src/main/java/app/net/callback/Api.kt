/*
 * Posts the home screens' queries and the audit upload to URL plus a path, and tags each request
 * with that path. Every JSON call merges the common login and client fields into the params,
 * serializes them and hands the reply to Envelope. Envelope unwraps {code, message, data} and
 * sends data to a per-call lambda, or sends errors to the caller's onFailure. postList serves the
 * list calls by turning data into beans through getResponseList.
 */
package app.net.callback

import app.net.common.ChannelReader
import app.net.common.GsonHelper
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.core.HttpClient
import app.net.core.model.BaseCallback
import app.net.core.response.FileParams
import app.net.core.response.HttpResponse
import app.net.listener.ErrorCallback
import app.net.listener.ListCallback
import app.net.listener.ResultCallback
import app.net.util.ParamUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalterel.shop.App
import com.zalterel.shop.bean.CategoryTop
import com.zalterel.shop.bean.MainTag
import com.zalterel.shop.bean.Product
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The calls the home screens and uploads make, and the base URL the other calls share. */
object Api {
    /**
     * Every path here is appended to it, so "category/lists" becomes .../api/category/lists;
     * HttpClient.resolve may still move the request to another host.
     */
    const val URL = "https://api.shop.example/api/"

    /** The beans of a JSON array. */
    fun <T> getResponseList(json: String, clazz: Class<T>): List<T> = GsonHelper.fromJsonList(json, clazz)

    /** Categories under parent_id ("0": the top level). */
    fun getCategories(params: MutableMap<String, String>, callback: ListCallback<CategoryTop>) =
        postList("category/lists", params, CategoryTop::class.java, callback)

    fun getCategoryInfo(params: MutableMap<String, String>, callback: ResultCallback<CategoryTop>) =
        post("category/info", params, json(params), Envelope("category/info", params, callback::onFailure) {
            // JSON null data is parsed as "{}", so onSuccess gets a CategoryTop of default fields
            // instead of null.
            callback.onSuccess(GsonHelper.fromJson(if (it.isJsonNull) "{}" else it.toString(), CategoryTop::class.java))
        })

    fun getTopProducts(params: MutableMap<String, String>, callback: ListCallback<Product>) =
        postList("goods/top-lists", params, Product::class.java, callback)

    fun getTags(params: MutableMap<String, String>, callback: ListCallback<MainTag>) =
        postList("tag/lists", params, MainTag::class.java, callback)

    /** Sends the audit material as a multipart form: the params as fields, the files as file parts. */
    fun uploadAudit(params: MutableMap<String, String?>, fileParams: FileParams, callback: ErrorCallback) {
        // The same merged map is sent and is also handed to JsonStringCallback.
        val all = withCommon(params)
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            // Null values are skipped because a form part needs a string, so a logged-out user
            // sends no token or uid fields.
            all.forEach { (k, v) -> if (v != null) addFormDataPart(k, v) }
            // Each file goes out under its map key, with its own name as the filename and a
            // generic binary content type.
            fileParams.files.forEach { (k, f) -> addFormDataPart(k, f.name, f.asRequestBody("application/octet-stream".toMediaType())) }
        }.build()
        HttpClient.post<String>(URL + "member/upload-audit").tag("member/upload-audit").upRequestBody(body)
            .execute(JsonStringCallback("member/upload-audit", all, callback))
    }

    private fun <T> postList(path: String, params: Map<String, String?>, clazz: Class<T>, callback: ListCallback<T>) =
        post(path, params, json(params), Envelope(path, params, callback::onFailure) {
            // The data element is turned back into text and parsed into a list of clazz.
            callback.onListLoaded(getResponseList(it.toString(), clazz))
        })

    /** The caller's params plus the fields every call sends. */
    private fun withCommon(params: Map<String, String?>): Map<String, String?> = params + mapOf(
        "token" to App.getLoginInfo()?.token, "uid" to App.getLoginInfo()?.uid,
        "channel" to ChannelReader.getChannel(), "version_code" to "1", "client" to "1"
    )

    private fun json(params: Map<String, String?>): RequestBody =
        GsonHelper.toJson(withCommon(params)).toRequestBody("application/json; charset=utf-8".toMediaType())

    /**
     * The path doubles as the request tag.
     */
    private fun post(path: String, params: Map<String, String?>, body: RequestBody, callback: Envelope) =
        HttpClient.post<String>(URL + path).tag(path).upRequestBody(body).execute(callback)

    /**
     * Reads `{code, message, data}`: no data key with code 200 (or none) only toasts; a code other
     * than 200 goes to [onFailure] with the message; else [onData] gets data. Transport errors go
     * to [onFailure] with the HTTP status.
     */
    private class Envelope(
        private val path: String,
        private val params: Map<String, String?>,
        private val onFailure: (Int, String?) -> Unit,
        private val onData: (JsonElement) -> Unit
    ) : BaseCallback<String>() {
        override fun onResponse(response: HttpResponse<String>?) {
            Logger.verbose("url=$path----params=${ParamUtils.toQueryString(params - "token")}-----response=${response?.body()}")
            try {
                val result = JsonParser.parseString(response?.body()) as JsonObject
                if (result["data"] == null && (result["code"] == null || result["code"].asInt == 200)) {
                    ToastUtils.show("response或data为空")
                    return
                }
                // A failure code never reaches onData, even when data is present.
                if (result["code"].asInt != 200) onFailure(result["code"].asInt, result["message"].asString)
                else onData(result["data"])
            } catch (e: Exception) {
                ToastUtils.show("数据格式错误")
                Logger.logVerbose("aaaa", "$path : 数据格式错误 ${e.message}")
                // A body that is not a JSON object, or that lacks a field read above, lands here
                // and still reaches onFailure with the HTTP status; a null response only toasts.
                response?.let { onFailure(it.code(), e.message) }
            }
        }

        override fun onError(response: HttpResponse<String>?) {
            // The code is -1 when no answer came. The message is the IO error's, such as "HTTP
            // 500" for a non-2xx status.
            response?.let { onFailure(it.code(), it.error()?.message) }
        }
    }
}
