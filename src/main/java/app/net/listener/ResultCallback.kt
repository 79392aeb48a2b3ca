/*
 * Receives one result bean, or a failure code with an optional message.
 */
package app.net.listener

interface ResultCallback<T> {
    fun onSuccess(bean: T)
    fun onFailure(code: Int, msg: String?)
}
