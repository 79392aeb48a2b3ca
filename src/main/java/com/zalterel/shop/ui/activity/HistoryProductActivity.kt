/*
 * histories holds every loaded record across pages. days regroups them by created_at date into
 * (date, items) pairs and is what the outer list shows, each day with its own three-column inner
 * grid. Selection is a flag on each HistoryBean: ticking an item flips its flag, and ticking a day
 * sets all that day's items together. Every delete result resets page to 1 and reloads. Clear-all
 * deletes the loaded records, then, while clearing stays set, deletes each non-empty first page
 * that comes back, so records beyond the loaded pages are removed too.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.goods.HistoryViewModel
import app.net.common.DateUtils
import app.net.common.ToastUtils
import app.net.util.TextHelper
import app.net.util.addChildViewIds
import app.net.util.bindData
import app.net.util.getActivityVM
import app.net.util.loadImage
import app.net.util.notifyDataChanged
import app.net.util.onClick
import app.net.util.onLoadMore
import app.net.util.setItemChildClick
import app.net.util.setItemClick
import app.net.util.startActivity
import app.net.util.vertical
import app.ui.binding.ActivityMyHistoryBinding
import com.zalterel.shop.R
import com.zalterel.shop.base.BaseActivity
import com.zalterel.shop.bean.HistoryBean

/** Browsing history (member/history-lists) by day: tick items or days and delete them, or clear all (member/history-del); an item opens its detail. */
class HistoryProductActivity : BaseActivity() {
    private val binder by lazy(LazyThreadSafetyMode.NONE) { ActivityMyHistoryBinding.inflate(layoutInflater) }
    private lateinit var viewModel: HistoryViewModel
    private val histories = mutableListOf<HistoryBean>()
    /**
     * Rebuilt in full each time a page arrives; each pair's list is that day's records in arrival
     * order.
     */
    private val days = mutableListOf<Pair<String, List<HistoryBean>>>()
    private val pageSize = 10
    private var page = 1
    /** Set by 清空: pages are deleted until none is left. */
    private var clearing = false

    override fun setBindingView(): View = binder.root

    private fun load() {
        viewModel.fetchHistory(mutableMapOf("page" to "$page", "number" to "$pageSize"))
    }

    /**
     * Sends the item ids joined with commas, so ids 7 and 9 go out as "7,9". An empty list only
     * shows a toast and sends nothing.
     */
    private fun delete(items: List<HistoryBean>) {
        if (items.isEmpty()) ToastUtils.show("请选择要删除的商品")
        else viewModel.deleteHistory(mutableMapOf("ids" to items.joinToString(",") { it.item_id }))
    }

    override fun initView() {
        viewModel = getActivityVM(HistoryViewModel::class.java)
        binder.recyclerView.vertical().bindData(R.layout.item_history, days) { holder, day ->
            holder.setText(R.id.tv_date, day.first)
            // A day's icon is selected only when every item of that day is selected.
            holder.getView<ImageView>(R.id.iv_select).apply { setImageResource(R.drawable.account_check); isSelected = day.second.all { it.select } }
            holder.getView<RecyclerView>(R.id.rv).vertical(3).bindData(R.layout.item_history_child, day.second) { child, item ->
                child.getView<ImageView>(R.id.iv_product).loadImage(item.goods_img)
                child.getView<ImageView>(R.id.iv_select).apply { setImageResource(R.drawable.account_check); isSelected = item.select }
                child.setText(R.id.tv_product, item.goods_name)
                child.setText(R.id.tv_from, item.source)
                child.setText(R.id.tv_price_new, "¥${item.discount_price}")
                child.setText(R.id.tv_price_old, TextHelper.strikeThrough("¥${item.original_price}", 0))
            }.setItemClick<HistoryBean> { item, _ ->
                startActivity<ProductDetailActivity>("id" to item.item_id, "url" to item.goods_img)
            }.addChildViewIds(R.id.iv_select).setItemChildClick<HistoryBean> { _, item, _ ->
                item.select = !item.select
                binder.recyclerView.notifyDataChanged()
            }
        }.addChildViewIds(R.id.iv_select).setItemChildClick<Pair<String, List<HistoryBean>>> { _, day, _ ->
            val select = !day.second.all { it.select }
            day.second.forEach { it.select = select }
            binder.recyclerView.notifyDataChanged()
        }.onLoadMore {
            page++
            load()
        }
        binder.deleteButton.onClick { delete(histories.filter { it.select }) }
        binder.clearAllText.onClick {
            // clearing is set only when something is loaded, so clearing an empty screen ends at
            // the toast.
            clearing = histories.isNotEmpty()
            delete(histories)
        }
        viewModel.deleteResult.observe(this) {
            // Any delete restarts from page 1, since removed rows change what the later pages
            // hold.
            page = 1
            load()
        }
        viewModel.historyLiveData.observe(this) { list ->
            if (clearing && page == 1 && list.isNotEmpty()) return@observe delete(list)
            clearing = false
            // The first page replaces the loaded records; later pages add to them.
            if (page == 1) histories.clear()
            days.clear()
            // groupBy keeps the order in which dates first appear, so days follow the order of the
            // records. For example, three records dated 05-02, 05-02 and 05-01 become two pairs,
            // in that order.
            days.addAll((histories + list).groupBy { DateUtils.format(it.created_at, "yyyy-MM-dd") }.toList())
            binder.recyclerView.appendPage(histories, list, pageSize)
        }
        load()
    }
}
