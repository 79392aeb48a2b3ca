/*
 * A click listener bound to one product detail; it opens the share dialog over the activity held
 * by the given DetailObserver.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import app.config.DialogHelper
import com.zalterel.shop.bean.ProductDetail

/** Opens the product's share dialog. */
class ShareClick(private val observer: DetailObserver<*>, private val detail: ProductDetail) : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogHelper.showProductShare(observer.activity, detail)
    }
}
