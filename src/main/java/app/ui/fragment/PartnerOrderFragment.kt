/*
 * Shows a paged list of orders filtered by orderStatus, loaded through
 * OrderListViewModel.loadOrders with a status, a page and a page size. The first load runs on the
 * first onResume, and later pages load from the list's load-more callback. The orders observer
 * appends each new batch, updates the adapter and switches load-more off after a short batch. It
 * also steps page back after an empty later batch and shows an empty layout when no orders exist.
 */
package app.ui.fragment

import android.view.View
import android.widget.ImageView
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.goods.OrderListViewModel
import app.net.util.bindData
import app.net.util.getColor
import app.net.util.getFragmentVM
import app.net.util.loadImage
import app.net.util.loadMoreComplete
import app.net.util.loadMoreEnd
import app.net.util.onLoadMore
import app.net.util.setEmptyView
import app.ui.binding.FragmentMyPartnerBinding
import com.zalterel.shop.R
import com.zalterel.shop.bean.OrderBean

class PartnerOrderFragment:BaseFragment(R.layout.fragment_my_partner) {
    private val binder by fragmentViewBinding(FragmentMyPartnerBinding::bind)

    private lateinit var viewModel: OrderListViewModel
    /**
     * Adapter's backing list; batches are appended and nothing is removed.
     */
    private val orders = mutableListOf<OrderBean>()
    private val pageSize = 10
    /**
     * One-based page number. It is raised on load-more and lowered again after an empty batch.
     */
    private var page = 1
    private var firstLoad = true
    // The batch most recently appended to orders; a recreated view is handed it again on observe.
    private var lastBatch: Any? = null
    /**
     * Sent as "order_status". A new value only affects later requests; orders already shown
     * remain.
     */
    var orderStatus = 0

    private fun fetchOrders(){
        // The view model is obtained here if a fetch runs before initView has set it.
        if (!this::viewModel.isInitialized){
            viewModel = getFragmentVM()
        }
        viewModel.loadOrders(mutableMapOf<String?, String?>("order_status" to orderStatus.toString(),"page" to page.toString(),"number" to pageSize.toString()))
    }

    override fun onResume() {
        super.onResume()
        if (firstLoad){
            fetchOrders()
            firstLoad = false
        }
    }

    override fun initView() {
        viewModel = getFragmentVM()
        binder.rv.bindData<OrderBean>(R.layout.item_history_order, orders
        ) { holder, t ->
            holder.getView<ImageView>(R.id.iv_order).loadImage(t.goods_imgs, radius = 5)
            holder.setText(R.id.tv_order,"订单号："+t.order_number)
            holder.setText(R.id.tv_product,t.goods_name)
            holder.setText(R.id.tv_real_price,"实付款："+t.pay_amount+"元")
            holder.setText(R.id.tv_save_price,"(省"+t.user_commission_amount+")")
            holder.setText(R.id.tv_time,"时间："+t.payed_at)
            // Status codes "1", "2" and "3" map to paid, completed and settled. Any other value,
            // including null, shows the expired label.
            val status = when(t.order_status){
                "1"->"已付款"
                "2"->"已完成"
                "3"->"已结算"
                else->"已失效"
            }
            holder.setText(R.id.tv_status,status)
            // Uses the same codes as the label above, so both when blocks must change together.
            val color = when(t.order_status){
                "1"->getColor("#ff9c1b")
                "2"->getColor("#333333")
                "3"->getColor("#db1e25")
                else->getColor("#999999")
            }
            holder.setTextColor(R.id.tv_status,color)
        }.onLoadMore {
            // Advanced before the request; the observer undoes this if the batch is empty.
            page++
            fetchOrders()
        }
        viewModel.orders.observe(viewLifecycleOwner){
            if (it === lastBatch) return@observe
            lastBatch = it
            orders.addAll(it)
            // Each delivered batch is appended, so the new rows start at the old size. A batch of
            // 10 landing on 20 existing orders inserts rows 20 to 29.
            binder.rv.adapter?.notifyItemRangeInserted(orders.size - it.size,it.size)
            // A batch smaller than pageSize ends load-more.
            if (it.size < pageSize) {
                binder.rv.loadMoreEnd()
            }else{
                binder.rv.loadMoreComplete()
            }
            // If page 4 returns nothing, page goes back to 3, and the next scroll requests 4
            // again.
            if (it.isEmpty() && page >1){
                page--
            }
            if (orders.isEmpty()){
                binder.rv.setEmptyView(R.layout.layout_empty_order)
            }
        }
    }

    override fun getContentView(): View = binder.root
}
