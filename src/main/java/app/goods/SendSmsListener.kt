/*
 * Reports an SMS send result only through toasts: a fixed success text, or the failure message.
 */
package app.goods

import app.net.common.ToastUtils
import app.net.listener.ListCallback

class SendSmsListener: ListCallback<String> {
    override fun onListLoaded(list: List<String>) {
        ToastUtils.show("发送成功")
    }

    override fun onFailure(code: Int, msg: String?) {
        ToastUtils.show(msg)
    }

}
