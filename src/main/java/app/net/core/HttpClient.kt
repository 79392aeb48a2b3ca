/*
 * Sends HTTP requests through one shared OkHttpClient and reports the results to a BaseCallback on
 * the main thread. post and get record the expected body type. tag and upRequestBody must come
 * before execute, which resolves the URL against the optional base, enqueues the call and reads
 * the body on OkHttp's thread. Text bodies come back as strings. A File type streams a successful
 * body into app storage and posts progress for each chunk.
 */
package app.net.core

import android.os.Handler
import android.os.Looper
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.core.response.Progress
import com.zalterel.shop.App
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * The one HTTP client: `HttpClient.post<String>(url).tag(path).upRequestBody(body).execute(callback)`.
 * Callbacks run on the main thread. When the system property `shop.api.base` is set (e.g.
 * http://127.0.0.1:8080), every request goes to that base and keeps its own path and query.
 */
object HttpClient {
    const val BASE_PROPERTY = "shop.api.base"

    /**
     * Built on the first request and shared by all later ones.
     */
    val okHttp: OkHttpClient by lazy { OkHttpClient() }

    inline fun <reified T> post(url: String): HttpRequest<T> = HttpRequest(url, "POST", T::class.java)

    inline fun <reified T> get(url: String): HttpRequest<T> = HttpRequest(url, "GET", T::class.java)

    /** The URL as written, or moved onto the base that [BASE_PROPERTY] names. */
    fun resolve(url: String): String {
        val base = System.getProperty(BASE_PROPERTY)?.takeIf { it.isNotBlank() } ?: return url
        val target = base.toHttpUrl()
        return url.toHttpUrl().newBuilder().scheme(target.scheme).host(target.host).port(target.port).build().toString()
    }
}

class HttpRequest<T>(private val url: String, private val method: String, private val type: Class<T>) {
    private var tag: Any? = null
    private var body: RequestBody? = null
    /**
     * Callbacks are posted through this handler because OkHttp calls back on its own threads.
     */
    private val main = Handler(Looper.getMainLooper())

    fun tag(tag: Any?): HttpRequest<T> = apply { this.tag = tag }

    fun upRequestBody(body: RequestBody): HttpRequest<T> = apply { this.body = body }

    /** Sends the request; the callback hears onResponse for a 2xx answer, else onError, then onFinish. */
    fun execute(callback: BaseCallback<T>) {
        val request = Request.Builder().url(HttpClient.resolve(url)).tag(tag)
            .method(method, if (method == "GET") null else body ?: ByteArray(0).toRequestBody())
            .build()
        HttpClient.okHttp.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // No answer arrived, so the status is -1 and onResponse is never called.
                val result = HttpResponse<T>(null, -1, e)
                main.post { callback.onError(result); callback.onFinish(result) }
            }

            override fun onResponse(call: Call, response: Response) {
                val result = try {
                    // use closes the response even when reading throws.
                    response.use { read(it, callback) }
                } catch (e: IOException) {
                    HttpResponse<T>(null, response.code, e)
                }
                main.post {
                    // A 2xx status whose body failed to read still goes to onError.
                    if (response.isSuccessful && result.error() == null) callback.onResponse(result) else callback.onError(result)
                    callback.onFinish(result)
                }
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun read(response: Response, callback: BaseCallback<T>): HttpResponse<T> {
        val body = response.body ?: return HttpResponse(null, response.code, null)
        // Text is read for every non-File type and for any failed answer; a failed download
        // returns no file, only the HTTP error.
        if (type != File::class.java || !response.isSuccessful) {
            val text = body.string()
            return HttpResponse((if (type == File::class.java) null else text) as T?, response.code,
                if (response.isSuccessful) null else IOException("HTTP ${response.code}"))
        }
        val dir = App.getContext().getExternalFilesDir(null) ?: App.getContext().cacheDir
        // The file is named after the last non-empty path segment, so .../files/app.apk gives
        // app.apk, and it overwrites any earlier file of that name.
        val file = File(dir, response.request.url.pathSegments.lastOrNull { it.isNotEmpty() } ?: "download")
        val total = body.contentLength()
        var current = 0L
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    output.write(buffer, 0, n)
                    current += n
                    // When the length is unknown (-1), the bytes read so far also serve as the
                    // total, so the first chunk reports 8192 of 8192.
                    val progress = Progress(current, if (total > 0) total else current)
                    main.post { callback.onProgress(progress) }
                }
            }
        }
        return HttpResponse(file as T, response.code, null)
    }
}
