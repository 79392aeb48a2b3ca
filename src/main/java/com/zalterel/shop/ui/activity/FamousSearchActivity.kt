/*
 * Searches brand goods by the "key" extra, which also becomes the page title. Each request sends
 * keyword, page and number, and each searchResults answer is passed to appendPage together with
 * the backing list. Each row shows the image, title, discount price, struck-through original
 * price, coupon and sales count. Tapping a row opens ProductDetailActivity with the item id and
 * the main image.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.goods.FamousViewModel
import app.net.util.TextHelper
import app.net.util.addDivider
import app.net.util.bindData
import app.net.util.getActivityVM
import app.net.util.loadImage
import app.net.util.onLoadMore
import app.net.util.setItemClick
import app.net.util.startActivity
import app.net.util.vertical
import com.zalterel.shop.R
import com.zalterel.shop.base.BaseActivity
import com.zalterel.shop.bean.FamousSearchBean
import com.zalterel.shop.view.TitleBar

/** Brand goods matching the keyword (extra "key"), page by page, in item_famous_search rows. */
class FamousSearchActivity : BaseActivity() {

    private val results = mutableListOf<FamousSearchBean>()
    private var page = 1
    private val pageSize = 10

    override fun setBindingView(): View = layoutInflater.inflate(R.layout.activity_product_list, null)

    override fun initView() {
        // The key is read once; the title and every page request use this same value.
        val key = intent.getStringExtra("key")
        findViewById<TitleBar>(R.id.title).setTitle(key)
        val viewModel = getActivityVM<FamousViewModel>()
        val rv = findViewById<RecyclerView>(R.id.rv)
        // The lambda reads page when it runs, not when it is created, so it picks up each
        // increment.
        val load = {
            viewModel.searchBrandGoods(mutableMapOf("keyword" to key, "page" to "$page", "number" to "$pageSize"))
        }
        rv.vertical().addDivider(space = 6).bindData(R.layout.item_famous_search, results) { holder, item: FamousSearchBean ->
            holder.getView<ImageView>(R.id.iv_product).loadImage(item.main_img_url, radius = 5)
            holder.setText(R.id.tv_product, item.title)
            holder.setText(R.id.tv_price_new, "¥" + item.discount_price)
            holder.setText(R.id.tv_price_old, TextHelper.strikeThrough("/原价" + item.original_price, 1))
            holder.setText(R.id.tv_coupon, item.coupon_price + "元券")
            holder.setText(R.id.tv_sold_num, "已售" + item.volume + "件")
        }.setItemClick { item: FamousSearchBean, _ ->
            startActivity<ProductDetailActivity>("id" to item.item_id, "url" to item.main_img_url)
        }.onLoadMore {
            // page is incremented before loading: the first load-more asks for page 2.
            page++
            load()
        }
        // The observer is attached before the first load below, so page 1 is not missed.
        viewModel.searchResults.observe(this) { rv.appendPage(results, it, pageSize) }
        load()
    }
}
