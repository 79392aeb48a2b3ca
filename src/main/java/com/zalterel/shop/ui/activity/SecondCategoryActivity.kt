/*
 * Lists one category's products page by page and holds two helpers that other screens share.
 * showProducts binds a product list into the shared row layout, with a tap that opens the detail.
 * appendPage adds a loaded page, redraws and settles load-more. The activity sends plat 7, the
 * category id, page, size and sort 3 with each request, and appends each page that arrives on
 * couponLiveData.
 */
package com.zalterel.shop.ui.activity

import android.text.Html
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.goods.GoodsViewModel2
import app.net.util.TextHelper
import app.net.util.addDivider
import app.net.util.bindData
import app.net.util.getActivityVM
import app.net.util.loadImage
import app.net.util.loadMoreComplete
import app.net.util.loadMoreEnd
import app.net.util.notifyDataChanged
import app.net.util.onLoadMore
import app.net.util.setEmptyView
import app.net.util.setItemClick
import app.net.util.startActivity
import app.net.util.vertical
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterel.shop.R
import com.zalterel.shop.base.BaseActivity
import com.zalterel.shop.bean.CategoryTop
import com.zalterel.shop.bean.Product
import com.zalterel.shop.view.TitleBar

/** One category's products (extra "category", a CategoryTop), page by page, by sales. */
class SecondCategoryActivity : BaseActivity() {

    private val products = mutableListOf<Product>()
    private var page = 1
    private val pageSize = 10

    /**
     * The layout is inflated with no parent, so initView finds its views by id instead of through
     * a binding.
     */
    override fun setBindingView(): View = layoutInflater.inflate(R.layout.activity_product_list, null)

    override fun initView() {
        // A missing or wrongly typed extra leaves category null, so the title gets null and cid is
        // sent as null.
        val category = intent.getSerializableExtra("category") as? CategoryTop
        findViewById<TitleBar>(R.id.title).setTitle(category?.name)
        val viewModel = getActivityVM<GoodsViewModel2>()
        val rv = findViewById<RecyclerView>(R.id.rv)
        // Kept as a lambda so that the first load and each load-more read the current page.
        val load = {
            viewModel.fetchGoods(mutableMapOf("plat" to "7", "cid" to category?.id, "page" to "$page", "number" to "$pageSize", "sort" to "3"))
        }
        rv.showProducts(products).onLoadMore {
            page++
            load()
        }
        viewModel.couponLiveData.observe(this) { rv.appendPage(products, it, pageSize) }
        load()
    }
}

/** A product list in the item_high_commision rows; a row opens ProductDetailActivity. */
internal fun RecyclerView.showProducts(products: List<Product>): BaseQuickAdapter<Product, *> =
    vertical().addDivider(space = 6).bindData(R.layout.item_high_commision, products) { holder: BaseViewHolder, item: Product ->
        holder.getView<ImageView>(R.id.iv_product).loadImage(item.main_img_url, radius = 5)
        holder.setText(R.id.tv_product, item.title)
        holder.setText(R.id.tv_from, item.source)
        holder.setText(R.id.tv_price_new, "¥" + item.discount_price)
        holder.setText(R.id.tv_price_old, TextHelper.strikeThrough("/原价" + item.original_price, 1))
        holder.setText(R.id.tv_coupon, item.coupon_price + "元券")
        holder.setText(R.id.tv_sold_num, "已售" + item.volume + "件")
        holder.setText(R.id.tv_share_money, Html.fromHtml(context.getString(R.string.forecast_money, item.commission_amount)))
    }.setItemClick { item: Product, _ ->
        context.startActivity<ProductDetailActivity>("id" to item.item_id, "url" to item.main_img_url)
    }

/** Adds a loaded page to [list]: a short page ends the paging; nothing at all shows the empty view. */
internal fun <T> RecyclerView.appendPage(list: MutableList<T>, page: List<T>, pageSize: Int) {
    list.addAll(page)
    notifyDataChanged()
    // With pageSize 10, a page of 7 ends paging. A page of 10 lets another load-more fire, which
    // may then bring back 0.
    if (page.size < pageSize) loadMoreEnd() else loadMoreComplete()
    // This is checked after adding, so the empty view appears only when the list holds nothing at
    // all.
    if (list.isEmpty()) setEmptyView(R.layout.layout_empty_product)
}
