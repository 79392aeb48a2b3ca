/*
 * A paged list of estimated-earning orders from UserCenterViewModel. load sends the current page
 * and page size, and the todayIncomeList observer passes each answer to appendPage. Load-more
 * increments page, then loads. Each row shows the order number, product image and name, paid
 * amount, the user commission as the estimated earning, and the pay time.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import android.widget.ImageView
import app.goods.UserCenterViewModel
import app.net.util.bindData
import app.net.util.getActivityVM
import app.net.util.loadImage
import app.net.util.onLoadMore
import app.net.util.vertical
import app.ui.binding.ActivityForecastEarningsBinding
import com.zalterel.shop.R
import com.zalterel.shop.base.BaseActivity
import com.zalterel.shop.bean.TodayIncomeBean

/** Today's estimated earnings (member-stream-log/estimate-lists), one order a row. */
class ForecastEarningsActivity : BaseActivity() {
    private val binder by lazy(LazyThreadSafetyMode.NONE) { ActivityForecastEarningsBinding.inflate(layoutInflater) }
    /**
     * Assigned first thing in initView; load must not run before that.
     */
    private lateinit var viewModel: UserCenterViewModel
    private val items = mutableListOf<TodayIncomeBean>()
    private val pageSize = 10
    private var page = 1

    override fun setBindingView(): View = binder.root

    private fun load() {
        viewModel.fetchEstimateLists(mutableMapOf("page" to "$page", "number" to "$pageSize"))
    }

    override fun initView() {
        viewModel = getActivityVM(UserCenterViewModel::class.java)
        binder.rv.vertical().bindData(R.layout.item_forecast_earns, items) { holder, item ->
            holder.setText(R.id.tv_title, "订单号：${item.order_number}")
            holder.getView<ImageView>(R.id.iv_product).loadImage(item.goods_imgs)
            holder.setText(R.id.tv_product, item.goods_name)
            holder.setText(R.id.tv_total_money, "付款金额：¥${item.pay_amount}")
            holder.setText(R.id.tv_earns, "预估收益：¥${item.user_commission_amount}")
            holder.setText(R.id.tv_time, item.payed_at)
        }.onLoadMore {
            // page is incremented before load, so the request asks for the next page; the first
            // load-more asks for page 2.
            page++
            load()
        }
        // The observer is attached before the first load, so the page 1 answer is caught.
        viewModel.todayIncomeList.observe(this) { binder.rv.appendPage(items, it, pageSize) }
        load()
    }
}
