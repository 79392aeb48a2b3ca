/*
 * Lists settled earnings page by page. Each load sends the type extra (2 if absent) with the page
 * number and size. Each page arriving on officialList is appended through appendPage, which ends
 * load-more when a page comes back short.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import app.goods.UserCenterViewModel
import app.net.util.bindData
import app.net.util.getActivityVM
import app.net.util.onLoadMore
import app.net.util.vertical
import app.ui.binding.ActivityOfficialRewardBinding
import com.zalterel.shop.R
import com.zalterel.shop.base.BaseActivity
import com.zalterel.shop.bean.OfficialBean

/** Settled earnings (member-stream-log/settle-lists); extra "type" (Int) is sent on. */
class OfficialRewardActivity : BaseActivity() {
    private val binder by lazy(LazyThreadSafetyMode.NONE) { ActivityOfficialRewardBinding.inflate(layoutInflater) }
    private lateinit var viewModel: UserCenterViewModel
    private val items = mutableListOf<OfficialBean>()
    private val pageSize = 10
    /**
     * Starts at 1 and only grows; load-more increments it before the next request.
     */
    private var page = 1

    override fun setBindingView(): View = binder.root

    private fun load() {
        viewModel.fetchSettleLists(mutableMapOf("type" to "${intent.getIntExtra("type", 2)}", "page" to "$page", "number" to "$pageSize"))
    }

    override fun initView() {
        viewModel = getActivityVM(UserCenterViewModel::class.java)
        binder.rv.vertical().bindData(R.layout.item_official_reward, items) { holder, item ->
            holder.setText(R.id.tv_time, item.created_at)
            holder.setText(R.id.tv_status, item.status)
            holder.setText(R.id.tv_money, "¥${item.amount}")
        }.onLoadMore {
            page++
            load()
        }
        // The list is never cleared here, since pages are only loaded forward from page 1.
        viewModel.officialList.observe(this) { binder.rv.appendPage(items, it, pageSize) }
        load()
    }
}
