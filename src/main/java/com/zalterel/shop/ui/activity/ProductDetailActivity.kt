/*
 * Shows one product. The goods info is handed to DetailObserver, which fills the top of the page,
 * and a two-column grid below lists the like-list products. Both requests use the id extra as
 * item_id and are sent after their observers are attached. A tap in the grid opens another
 * ProductDetailActivity for that item on top of this one.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import android.widget.ImageView
import app.goods.GoodsViewModel3
import app.net.util.TextHelper
import app.net.util.bindData
import app.net.util.getActivityVM
import app.net.util.loadImage
import app.net.util.notifyDataChanged
import app.net.util.setItemClick
import app.net.util.startActivity
import app.net.util.vertical
import app.ui.binding.ActivityProductDetailBinding
import com.zalterel.shop.R
import com.zalterel.shop.base.BaseTransparentActivity
import com.zalterel.shop.bean.Product
import com.zalterel.shop.bean.ProductDetail

/** A product's page (extras "id" = item_id, "url" = main image): DetailObserver fills it from goods/info; below it, the "you may like" list. */
class ProductDetailActivity : BaseTransparentActivity() {

    /**
     * This is public, as is viewModel, so DetailObserver and its click helpers reach the views
     * through the activity.
     */
    val binder by lazy(LazyThreadSafetyMode.NONE) { ActivityProductDetailBinding.inflate(layoutInflater) }
    var viewModel: GoodsViewModel3? = null
    private val likes = mutableListOf<Product>()

    override fun setBindingView(): View = binder.root

    override fun initView() {
        val id = intent.getStringExtra("id") ?: ""
        viewModel = getActivityVM<GoodsViewModel3>()
        viewModel?.productDetail?.observe(this, DetailObserver<ProductDetail>(this, intent.getStringExtra("url") ?: ""))
        binder.rv.vertical(2).bindData(R.layout.item_you_like, likes) { holder, item: Product ->
            holder.getView<ImageView>(R.id.iv_product).loadImage(item.main_img_url, radius = 5)
            holder.setText(R.id.tv_product, item.title)
            holder.setText(R.id.tv_price_new, "¥" + item.discount_price)
            holder.setText(R.id.tv_price_old, TextHelper.strikeThrough("/" + item.original_price, 1))
        }.setItemClick { item: Product, _ ->
            startActivity<ProductDetailActivity>("id" to item.item_id, "url" to item.main_img_url)
        }
        viewModel?.products?.observe(this) {
            // Each emission replaces the whole grid; only page 1, with number 10, is ever
            // requested.
            likes.clear()
            likes.addAll(it)
            binder.rv.notifyDataChanged()
        }
        viewModel?.loadProductInfo(mutableMapOf("item_id" to id))
        viewModel?.loadLikeList(mutableMapOf("item_id" to id, "page" to "1", "number" to "10"))
    }
}
