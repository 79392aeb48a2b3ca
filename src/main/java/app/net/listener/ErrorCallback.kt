/*
 * Reports an outcome: success with an optional keyword, or failure as an ApiError.
 */
package app.net.listener

import app.net.core.response.ApiError

interface ErrorCallback {
    fun onSuccess(keyword: String?)
    fun onError(error: ApiError?)
}
