/*
 * Stores a loaded customer list in preferences under the key "customer" and shows a toast with the
 * message on failure.
 */
package app.goods

import app.net.common.ToastUtils
import app.net.listener.ListCallback
import app.net.util.putObject
import app.net.util.getPreferences
import com.zalterel.shop.bean.CustomerBean

class CustomerCacheSaver : ListCallback<CustomerBean> {

    override fun onListLoaded(list: List<CustomerBean>) {
        getPreferences().putObject("customer", list)
    }

    override fun onFailure(code: Int, message: String?) {
        ToastUtils.show(message)
    }
}
