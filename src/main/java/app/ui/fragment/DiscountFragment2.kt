/*
 * Shows a paged, endless-scroll list of discount products for one category and tab, and opens the
 * product detail screen when a row is tapped. The first page is requested once, from onResume, and
 * each scroll to the end asks for the next page. Every page then arrives through the view model's
 * discountProducts LiveData. Its observer appends the page to the shared products list, updates
 * the load-more state, and tells the adapter which rows were inserted. A "refresh" bus event
 * carrying "main_scroll_top" jumps the list back to its first row.
 */
package app.ui.fragment

import android.content.Intent
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalterel.shop.R
import com.zalterel.shop.bean.Product
import com.zalterel.shop.ui.activity.ProductDetailActivity
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.goods.GoodsViewModel
import app.net.util.bindData
import app.net.util.TextHelper
import app.net.util.getFragmentVM
import app.net.util.loadImage
import app.net.util.loadMoreComplete
import app.net.util.loadMoreEnd
import app.net.util.onLoadMore
import app.net.util.setEmptyView
import app.net.util.setItemClick
import app.net.util.toBundle
import app.ui.binding.MainDiscountBinding

class DiscountFragment2 : BaseFragment(R.layout.fragment_main_discount) {

    private val binder by fragmentViewBinding<MainDiscountBinding>(MainDiscountBinding::bind)
    
    private var viewModel: GoodsViewModel? = null
    /**
     * Backing list handed to the adapter; the observer only appends to it, so rows from earlier
     * pages stay in place.
     */
    private var products: MutableList<Product> = mutableListOf()

    /**
     * Sent as "cid" and "tid" each time a page is requested, so they must be set before the first
     * onResume triggers loading.
     */
    var categoryId: String = "0"
    var tabId: String = "1"
    /**
     * One-based page index; onLoadMore raises it before each request, and an empty reply lowers it
     * again.
     */
    private var pageNumber = 1
    private val pageSize = 10
    /**
     * Makes onResume load only on the first resume, so coming back to the fragment does not append
     * a duplicate first page.
     */
    private var firstLoad = true

    // Requests the current page of discount products
    private fun loadProducts() {
        // Covers a call that comes before initView has assigned the view model.
        if (viewModel == null) {
            viewModel = getFragmentVM(this, GoodsViewModel::class.java)
        }
        viewModel?.loadDiscount(
            mutableMapOf(
                "cid" to categoryId, "tid" to tabId,
                "page" to pageNumber.toString(), "number" to pageSize.toString()
            )
        )
    }

    override fun onResume() {
        super.onResume()
        if (firstLoad) {
            loadProducts()
            firstLoad = false
        }
    }

    override fun initView() {
        viewModel = getFragmentVM(this, GoodsViewModel::class.java)

        binder.recyclerView.bindData<Product>(
            R.layout.item_normal_product,
            data = products
        ) { holder, item ->
            holder.setText(
                R.id.tv_price_old,
                TextHelper.strikeThrough("/${item.original_price}", 1)
            )
            holder.getView<ImageView>(R.id.iv_product)
                .loadImage(item.main_img_url, radius = 5)
            holder.getView<TextView>(R.id.tv_product).apply {
                text = item.title
                TextHelper.setTextWidth(this, width = item.source.length * 17)
            }
            holder.setText(R.id.tv_price_new, "¥${item.discount_price}")
            holder.setText(R.id.tv_from, item.source)
            holder.setText(R.id.tv_coupon, "${item.coupon_price}元券")
            holder.setText(R.id.tv_sold_num, "已售${item.volume}件")
            holder.setText(
                R.id.tv_share_money,
                Html.fromHtml(
                    String.format(
                        resources.getString(R.string.forecast_money),
                        item.commission_amount
                    )
                )
            )
        }.setItemClick { item, _ ->
            val params = arrayOf<Pair<String, Any?>>(
                "id" to item.item_id,
                "url" to item.main_img_url
            )
            // A detached fragment has no activity, and the tap is then ignored.
            activity?.let { context ->
                val intent = Intent(context, ProductDetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                params.toBundle()?.let { intent.putExtras(it) }
                context.startActivity(intent)
            }
        }.onLoadMore {
            pageNumber++
            loadProducts()
        }

        // Registration is skipped when discountProducts already has an observer, so a second
        // observer cannot append every page twice.
        if (viewModel?.discountProducts?.hasObservers() != true) viewModel?.discountProducts?.observe(this) {
            products.addAll(it)
            // A short page is taken as the last one: 7 items against a pageSize of 10 ends
            // load-more, while a full 10 lets it fire again.
            if (it.size < pageSize) {
                binder.recyclerView.loadMoreEnd()
            } else {
                binder.recyclerView.loadMoreComplete()
            }
            if (it.size == 0) {
                // With pageNumber at 3 and an empty reply, it drops back to 2, so the next
                // load-more asks for page 3 again.
                pageNumber--
            }
            // The empty layout is shown only when no page has produced any product.
            if (products.size == 0) {
                binder.recyclerView.setEmptyView(R.layout.layout_empty_product)
            }
            // Products were appended before this call, so the new rows start at products.size -
            // it.size; with 20 rows and a page of 10, rows 10 to 19 are inserted.
            binder.recyclerView.adapter?.notifyItemRangeInserted(products.size - it.size, it.size)
        }

        LiveEventBus.get<Any>("refresh").observe(this) {
            // The payload is cast to String; any other text leaves the list where it is.
            if (it as String == "main_scroll_top") {
                binder.recyclerView.scrollToPosition(0)
            }
        }
    }

    override fun getContentView() = binder.root

}
