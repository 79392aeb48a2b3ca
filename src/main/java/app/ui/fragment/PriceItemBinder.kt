/*
 * Fills one product cell with a rounded image, the discount price and the struck-through original
 * price. PriceItemBinder wraps this function so the fragment's nested lists can pass it to
 * bindData.
 */
package app.ui.fragment

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterel.shop.R
import com.zalterel.shop.bean.Good
import app.net.util.loadImage
import app.net.util.TextHelper

private fun bindPriceItem(holder: BaseViewHolder, item: Good) {
    with(holder) {
        // ImageView property
        getView<ImageView>(R.id.iv_product).loadImage(item.main_img_url, radius = 5)

        // TextView text properties
        setText(R.id.tv_price_new, "¥${item.discount_price}")
        // The leading slash makes the old price read as a follow-on to the new one.
        setText(R.id.tv_price_old, TextHelper.strikeThrough("/¥${item.original_price}", 1))
    }
}

object PriceItemBinder: (BaseViewHolder, Good) -> Unit {
    override fun invoke(holder: BaseViewHolder, item: Good) {
        bindPriceItem(holder, item)
    }
}
