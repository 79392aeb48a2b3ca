/*
 * Requests a toggle of the product's collected state. The collect icon's selected state picks
 * status "1", otherwise "0", and the request goes with the current detail's item_id. If the
 * activity has no view model, nothing is sent.
 */
package com.zalterel.shop.ui.activity

import android.view.View

/** Collects the product, or drops it when it is collected (member/collect-up); KeywordObserver shows the answer. */
class CollectClick(private val observer: DetailObserver<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = observer.activity
        val status = if (activity.binder.ivCollect.isSelected) "1" else "0"
        activity.viewModel?.collectUp(
            mutableMapOf("item_id" to activity.viewModel?.productDetail?.value?.item_id, "status" to status)
        )
    }
}
