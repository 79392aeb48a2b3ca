/*
 * HttpRequest fills one per request; a non-null error sends it to onError even when the status is
 * 2xx.
 */
package app.net.core.response

/** body(): the answer's text (or the downloaded file); code(): the HTTP status, -1 when none came; error(): what failed. */
class HttpResponse<T>(private val body: T?, private val code: Int, private val error: Throwable?) {
    fun body(): T? = body
    fun code(): Int = code
    fun error(): Throwable? = error
}
