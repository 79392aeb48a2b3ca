/*
 * Mirrors a status string onto the detail activity's collect icon and label: the value "0" selects
 * the icon and sets the first label, and any other value clears it.
 */
package com.zalterel.shop.ui.activity

import androidx.lifecycle.Observer

/**
 * Shows the collect state that GoodsViewModel3.collectUp publishes as `collectStatus` ("0"
 * collected, as collect_status).
 */
class KeywordObserver(private val observer: DetailObserver<*>) : Observer<String> {
    override fun onChanged(status: String) {
        observer.activity.binder.ivCollect.isSelected = status == "0"
        observer.activity.binder.tvCollect.text = if (status == "0") "已收藏" else "收藏"
    }
}
