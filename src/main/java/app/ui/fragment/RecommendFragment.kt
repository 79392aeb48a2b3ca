/*
 * Shows a paged list of products for the cid and tid values, requested through
 * GoodsViewModel.loadActive and appended to the list the adapter renders. onResume sends the first
 * request once per fragment instance. Load-more raises page and requests again. The activeProducts
 * observer appends each new page and updates the load-more state. lastPage skips a list object
 * that was already appended. Tapping a row opens ProductDetailActivity.
 */
package app.ui.fragment

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.goods.GoodsViewModel
import app.net.util.addDivider
import app.net.util.TextHelper
import app.net.util.bindData
import app.net.util.getFragmentVM
import app.net.util.loadImage
import app.net.util.loadMoreComplete
import app.net.util.loadMoreEnd
import app.net.util.onLoadMore
import app.net.util.vertical
import app.net.util.setItemClick
import app.net.util.startActivity
import app.ui.binding.RecommendFragmentBinding
import com.zalterel.shop.R
import com.zalterel.shop.base.FragmentViewBindingDelegate
import com.zalterel.shop.bean.Product
import com.zalterel.shop.ui.activity.ProductDetailActivity

class RecommendFragment: BaseFragment(R.layout.fragment_recommend) {

    private val binderDelegate: FragmentViewBindingDelegate<RecommendFragmentBinding> =
        fragmentViewBinding(RecommendFragmentBinding::bind)
    private val binder: RecommendFragmentBinding by binderDelegate
    /**
     * Public so a creator can set them before the first request; both are sent unchanged with
     * every page request.
     */
    var cid = "1"
    var tid = "1"
    private var viewModel: GoodsViewModel?=null
    private var products = mutableListOf<Product>()
    /**
     * Next page to request; raised on load-more and lowered again after an empty page.
     */
    private var page = 1
    private val pageSize = 10
    /**
     * Limits onResume to a single initial request.
     */
    private var firstLoad = true
    /**
     * Only used for an identity check, so its type is left as Any?.
     */
    private var lastPage: Any? = null

    private fun requestProducts() {
        if (viewModel == null) {
            viewModel = getFragmentVM()
        }
        // For page 2 this sends cid, tid, page=2 and number=10.
        viewModel?.loadActive(mutableMapOf("cid" to cid, "tid" to tid, "page" to "$page", "number" to "$pageSize"))
    }

    override fun onResume() {
        super.onResume()
        if (firstLoad) {
            requestProducts()
            firstLoad = false
        }
    }

    override fun initView() {
        viewModel = getFragmentVM()

        // Lays the list out vertically with a divider of space 6 between rows.
        binder.recyclerView.vertical().addDivider(space = 6).bindData(
            R.layout.item_high_commision,
            products
        ) { holder, item ->
            holder.setText(R.id.tv_price_old, TextHelper.strikeThrough("/原价${item.original_price}", 1))
            // The product image is loaded with a corner radius of 5.
            holder.getView<ImageView>(R.id.iv_product).loadImage(item.main_img_url, radius = 5)
            holder.getView<TextView>(R.id.tv_product).apply {
                text = item.title
                // The title view's width comes from the source string's length times 23, so a
                // 4-character source gives 92.
                TextHelper.setTextWidth(this, width = item.source.length * 23)
            }
            holder.setText(R.id.tv_price_new, "¥${item.discount_price}")
            holder.setText(R.id.tv_from, item.source)
            holder.setText(R.id.tv_coupon, "${item.coupon_price}元券")
            holder.setText(R.id.tv_sold_num, "已售${item.volume}件")
            holder.setText(
                R.id.tv_share_money,
                Html.fromHtml(String.format(resources.getString(R.string.forecast_money), item.commission_amount))
            )
        }.setItemClick { item, position ->
            startActivity<ProductDetailActivity>(
                "id" to item.item_id,
                "url" to item.main_img_url
            )
        }.onLoadMore {
            // Raised first so the request asks for the next page.
            page++
            requestProducts()
        }
        viewModel?.activeProducts?.observe(viewLifecycleOwner) { ps ->
            if (ps === lastPage) return@observe
            lastPage = ps
            products.addAll(ps)
            // Start index is taken after addAll, so 20 products after a page of 10 means inserting
            // at 10.
            binder.recyclerView.adapter?.notifyItemRangeInserted(products.size - ps.size, ps.size)
            // a short page means there is nothing more to load
            if (ps.size < pageSize) {
                // Fewer than 10 items ends load-more, so no further pages are requested by
                // scrolling.
                binder.recyclerView.loadMoreEnd()
            } else {
                binder.recyclerView.loadMoreComplete()
            }
            // an empty page undoes the page increment
            if (ps.size == 0) {
                // Lowers page so the next load-more asks for that same page again instead of
                // skipping past it.
                page -= 1
            }
        }
    }

    override fun getContentView(): View = binder.root

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
