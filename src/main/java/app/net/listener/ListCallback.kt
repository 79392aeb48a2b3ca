/*
 * Receives a loaded list, or a failure code with an optional message.
 */
package app.net.listener

interface ListCallback<T> {
    fun onListLoaded(list: List<T>)
    fun onFailure(code: Int, msg: String?)
}
