/*
 * Shows a horizontal row of hot products above paged category tabs. The hot row is filled from
 * HomeViewModel's topProducts with cid 0, and its first three entries carry rank badges. The tabs
 * come from showCategoryPages, with each page a RecommendFragment given the category id and the
 * type extra (6 if absent).
 */
package com.zalterel.shop.ui.activity

import android.view.View
import android.widget.ImageView
import app.goods.HomeViewModel
import app.net.util.bindData
import app.net.util.getActivityVM
import app.net.util.horizontal
import app.net.util.loadImage
import app.net.util.notifyDataChanged
import app.net.util.setItemClick
import app.net.util.startActivity
import app.ui.binding.ActivityRecommendBinding
import app.ui.fragment.RecommendFragment
import com.zalterel.shop.R
import com.zalterel.shop.base.BaseTransparentActivity
import com.zalterel.shop.bean.Product

/** Curated products (extras "title", "type" = tag id): the hot row on top, then a RecommendFragment per top category. */
class RecommendActivity : BaseTransparentActivity() {

    private val binder by lazy(LazyThreadSafetyMode.NONE) { ActivityRecommendBinding.inflate(layoutInflater) }
    private val hot = mutableListOf<Product>()
    /**
     * Badge images for ranks 0 to 2; later entries get no badge.
     */
    private val ranks = listOf(R.mipmap.ic_hot_1, R.mipmap.ic_hot_2, R.mipmap.ic_hot_3)

    override fun setBindingView(): View = binder.root

    override fun initView() {
        intent.getStringExtra("title")?.let { binder.titleBar.setTitle(it) }
        val type = intent.getStringExtra("type") ?: "6"
        binder.rvHot.horizontal().bindData(R.layout.item_recommend_hot, hot) { holder, item: Product ->
            holder.getView<ImageView>(R.id.iv_product).loadImage(item.main_img_url, radius = 5)
            // indexOf returns the first equal item, so the rank follows list order. The third item
            // gives 2 and the third badge; the fourth gives 3, outside ranks.indices, so its badge
            // is hidden.
            val rank = hot.indexOf(item)
            holder.setGone(R.id.iv_rank, rank !in ranks.indices)
            if (rank in ranks.indices) holder.setImageResource(R.id.iv_rank, ranks[rank])
            holder.setText(R.id.tv_product, item.title)
            holder.setText(R.id.tv_price, "¥" + item.discount_price)
            holder.setText(R.id.tv_earn, "赚¥" + item.commission_amount)
        }.setItemClick { item: Product, _ ->
            startActivity<ProductDetailActivity>("id" to item.item_id, "url" to item.main_img_url)
        }
        val viewModel = getActivityVM<HomeViewModel>()
        viewModel.topProducts.observe(this) {
            // The row is replaced, not appended, on each emission.
            hot.clear()
            hot.addAll(it)
            binder.rvHot.notifyDataChanged()
        }
        viewModel.loadTopProducts(mutableMapOf("cid" to "0"))
        showCategoryPages(binder.tabTitle, binder.viewPager) { RecommendFragment().apply { cid = it.id; tid = type } }
    }
}
