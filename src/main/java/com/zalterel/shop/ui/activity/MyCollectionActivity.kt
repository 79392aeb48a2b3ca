/*
 * Lists the user's collected products page by page. Each row has a tick box bound to the item's
 * select flag, and the select-all control sets every flag at once. Delete sends the ticked item
 * ids joined by commas. When status reports back afterwards, select-all is reset and the list
 * reloads from page 1. Pages arrive on collections and go through appendPage, which ends load-more
 * when a page comes back short.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import android.widget.ImageView
import app.goods.CollectionViewModel
import app.net.common.ToastUtils
import app.net.util.TextHelper
import app.net.util.addChildViewIds
import app.net.util.bindData
import app.net.util.getActivityVM
import app.net.util.loadImage
import app.net.util.notifyDataChanged
import app.net.util.notifyItemChanged
import app.net.util.onClick
import app.net.util.onLoadMore
import app.net.util.setItemChildClick
import app.net.util.setItemClick
import app.net.util.startActivity
import app.net.util.vertical
import app.ui.binding.ActivityMyCollectionBinding
import com.zalterel.shop.R
import com.zalterel.shop.base.BaseActivity
import com.zalterel.shop.bean.CollectionBean

/** My collections (member/collect-lists): tick items, or all, and delete them (member/collect-del); an item opens its detail. */
class MyCollectionActivity : BaseActivity() {
    private val binder by lazy(LazyThreadSafetyMode.NONE) { ActivityMyCollectionBinding.inflate(layoutInflater) }
    private lateinit var viewModel: CollectionViewModel
    private val collections = mutableListOf<CollectionBean>()
    /**
     * Sent as number; a page shorter than this tells appendPage there is nothing more to load.
     */
    private val pageSize = 10
    /**
     * This is 1-based. Load-more advances it, and a status update resets it to 1 so that the next
     * page replaces the list.
     */
    private var page = 1

    override fun setBindingView(): View = binder.root

    private fun load() {
        viewModel.loadCollections(mutableMapOf("page" to "$page", "number" to "$pageSize"))
    }

    override fun initView() {
        viewModel = getActivityVM(CollectionViewModel::class.java)
        binder.allImage.setImageResource(R.drawable.account_check)
        binder.recyclerView.vertical().bindData(R.layout.item_my_collection, collections) { holder, item ->
            holder.getView<ImageView>(R.id.iv_product).loadImage(item.goods_img)
            holder.getView<ImageView>(R.id.iv_select).apply { setImageResource(R.drawable.account_check); isSelected = item.select }
            holder.setText(R.id.tv_product, item.goods_name)
            holder.setText(R.id.tv_from, item.source)
            holder.setText(R.id.tv_money, item.difference_info)
            holder.setText(R.id.tv_collect_num, "${item.collect_number}人收藏")
            holder.setText(R.id.tv_price_new, "¥${item.discount_price}")
            holder.setText(R.id.tv_price_old, TextHelper.strikeThrough("¥${item.original_price}", 0))
        }.setItemClick<CollectionBean> { item, _ ->
            startActivity<ProductDetailActivity>("id" to item.item_id, "url" to item.goods_img)
        }.addChildViewIds(R.id.iv_select).setItemChildClick<CollectionBean> { _, item, position ->
            item.select = !item.select
            // Only the tapped row is redrawn, because only its flag changed.
            binder.recyclerView.notifyItemChanged(position)
        }.onLoadMore {
            page++
            load()
        }
        val selectAll = View.OnClickListener {
            binder.allImage.isSelected = !binder.allImage.isSelected
            // Every item copies the new select-all state. If select-all was off with some rows
            // ticked, one press ticks them all.
            collections.forEach { it.select = binder.allImage.isSelected }
            binder.recyclerView.notifyDataChanged()
        }
        binder.allImage.setOnClickListener(selectAll)
        binder.allText.setOnClickListener(selectAll)
        binder.deleteButton.onClick {
            // For ticked ids 12 and 15 this gives "12,15"; with nothing ticked it is empty, and
            // the toast shows instead of a request.
            val ids = collections.filter { it.select }.joinToString(",") { it.item_id }
            if (ids.isEmpty()) ToastUtils.show("请选择要删除的商品") else viewModel.deleteCollection(mutableMapOf("ids" to ids))
        }
        viewModel.status.observe(this) {
            binder.allImage.isSelected = false
            page = 1
            load()
        }
        viewModel.collections.observe(this) { list ->
            if (page == 1) collections.clear()
            binder.recyclerView.appendPage(collections, list, pageSize)
        }
        load()
    }
}
