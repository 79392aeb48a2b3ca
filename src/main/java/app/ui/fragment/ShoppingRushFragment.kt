/*
 * Shows one page-by-page list of flash-sale products limited to the time window in timeTag, and
 * opens a product's detail screen when an active item is tapped. Requests run through
 * GoodsViewModel3: requestProducts sends the current page and the window, and the robProducts
 * observer appends each batch to the shared products list that the adapter renders. The page,
 * loadingMore and isFirstLoad fields link scroll-to-bottom loading, the first request in onResume
 * and the undo of page on an empty result. timeTag must be set before the fragment first resumes.
 */
package app.ui.fragment

import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.zalterel.shop.R
import com.zalterel.shop.bean.RobProduct
import com.zalterel.shop.bean.TimeTag
import app.ui.binding.FragmentShoppingRushBinding
import com.zalterel.shop.ui.activity.ProductDetailActivity
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.config.DialogHelper
import app.goods.GoodsViewModel3
import app.net.util.bindData
import app.net.util.getFragmentVM
import app.net.util.TextHelper
import app.net.util.loadImage
import app.net.util.loadMoreComplete
import app.net.util.loadMoreEnd
import app.net.util.onLoadMore
import app.net.util.setEmptyView
import app.net.util.vertical
import app.net.util.setItemClick
import app.net.util.toBundle

/**
 * 用于秒杀主页签
 */
class ShoppingRushFragment : BaseFragment(R.layout.fragment_shopping_rush) {
    /**
     * Backing list for the adapter; pages are only ever appended to it, never cleared, so it holds
     * every page loaded so far.
     */
    private var products: MutableList<RobProduct> = ArrayList()

    private var productViewModel: GoodsViewModel3? = null
    /**
     * Number of items asked for per request; a reply shorter than this is taken as the last page.
     */
    private val pageSize = 10
    private var page = 1
    // 默认开启首次加载
    private var isFirstLoad = true
    /**
     * Holds the start and end time of the flash-sale slot; it is read on every request, so reading
     * it before it is assigned throws.
     */
    lateinit var timeTag: TimeTag
    /**
     * Set when scrolling to the bottom starts a request, so the observer can tell a load-more
     * reply from the first load.
     */
    private var loadingMore = false

    override fun initView() {
        productViewModel = getFragmentVM<GoodsViewModel3>()
        val adapter = binder.recyclerView.vertical(6).bindData(R.layout.item_shopping_rush, products) { holder, item ->
            holder.setText(R.id.tv_price_old, TextHelper.strikeThrough("/原价${item.original_price}", 1))
            holder.getView<ImageView>(R.id.iv_product).loadImage(item.main_img_url, radius = 5)
            val tvProduct = holder.getView<TextView>(R.id.tv_product)
            tvProduct.text = item.title
            // Width grows with the source label length, e.g. a 2-character source gives 2*13+16 =
            // 42.
            TextHelper.setTextWidth(tvProduct, width = ((item.source.length) * 13 + 16))
            holder.setText(R.id.tv_price_new, "¥" + item.discount_price)
            holder.setText(R.id.tv_from, item.source)
            holder.setText(R.id.tv_coupon,item.coupon_price.toString()+"元券")
            val progressBar=holder.getView<ProgressBar>(R.id.pb)
            // Items that can't be clicked show an empty bar; otherwise the percentage is cut to an
            // Int, e.g. 42.7 gives 42.
            progressBar.progress =if (item.is_click) item.percentage.toInt() else 0
            holder.setText(R.id.tv_sold_num, "已抢" + item.volume + "件")
            holder.setText(R.id.tv_sold_percent, "${item.percentage}%")
            val moneyFormat=String.format(resources.getString(R.string.forecast_money),item.commission_amount)
            holder.setText(R.id.tv_share_money,Html.fromHtml(moneyFormat))
        }
        //点击商品跳转
        adapter.setItemClick { item, position ->
            if(item.is_click){
                // The id and image URL reach the detail screen as bundle extras.
                val params = arrayOf("id" to item.item_id, "url" to item.main_img_url)
                activity?.let { context ->
                    val intent = Intent(context, ProductDetailActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    params.toBundle()?.let { bundle -> intent.putExtras(bundle) }
                    context.startActivity(intent)
                }
            }
        }.onLoadMore {
            //这个行为是用来标注，页面滚到底部以后，是处于加载的状态
            loadingMore = true
            //页面请求资源+1
            page++
            //请求新的数据
            requestProducts()
        }
        //请求商品rob数据
        productViewModel?.robProducts?.observe(this) {
            DialogHelper.dismissTip()
            products.addAll(it)
            // Notifies only the new rows; e.g. 10 existing plus 10 new gives size 20, so the
            // insert starts at 10.
            binder.recyclerView.adapter?.notifyItemRangeInserted(products.size - it.size, it.size)
            // Fewer than pageSize rows, e.g. 7 of 10, means no more pages, so load-more is closed.
            if(it.size<pageSize){
                binder.recyclerView.loadMoreEnd()
            }else{
                binder.recyclerView.loadMoreComplete()
            }
            //主页面请求接口时，如果返回了空，并且是刷新的状态，将页面重置回去
            if (it.size == 0 && loadingMore && page >= 1) {
                page -= 1
            }
            // Only when nothing at all has loaded; an empty later page keeps the rows already
            // shown.
            if (products.size == 0) {
                //注意：商品没数据的时候加载空布局
                binder.recyclerView.setEmptyView(R.layout.layout_empty_product)
            }
        }
    }

    /**
     * 加载商品数据
     */
    private fun requestProducts() {
        // Gets the view model again if it is still null, so a request never silently does nothing.
        if (productViewModel == null) {
            productViewModel = getFragmentVM<GoodsViewModel3>()
        }
        // The loading tip is skipped when the fragment has no context; the request is still sent.
        context?.let {
            DialogHelper.showTip(it)
        }
        productViewModel?.loadRushList(
            hashMapOf(
                "plat" to "7",
                "page" to page.toString(),
                "number" to pageSize.toString(),
                "startTime" to timeTag.startTime.toString(),
                "endTime" to timeTag.endTime.toString()
            )
        )
    }


    override fun onResume() {
        super.onResume()
        //页面首次加载
        if (isFirstLoad) {
            // 先重置避免冲突
            loadingMore = false
            //商品默认请求一次
            requestProducts()
            //标记首次加载已完成
            isFirstLoad = false
        } else if (products.size == 0 ) {
            //还没有加载到数据的时候，重新请求数据
            requestProducts()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val binder: FragmentShoppingRushBinding by fragmentViewBinding(FragmentShoppingRushBinding::bind)

    override fun getContentView(): View = binder.root
}
