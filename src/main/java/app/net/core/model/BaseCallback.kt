/*
 * Base for HttpRequest callbacks with empty defaults, so subclasses override only the hooks they
 * need; onFinish follows either outcome.
 */
package app.net.core.model

import app.net.core.response.HttpResponse
import app.net.core.response.Progress

/** What a request reports, on the main thread: onResponse for a 2xx answer, onError otherwise, then onFinish. */
abstract class BaseCallback<T> {
    open fun onResponse(response: HttpResponse<T>?) {}
    open fun onError(response: HttpResponse<T>?) {}
    open fun onFinish(response: HttpResponse<T>?) {}
    /** Downloads only. */
    open fun onProgress(progress: Progress) {}
}
