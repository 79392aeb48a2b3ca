/*
 * Shows a paged list of allowance products in a RecyclerView, fetching pages through
 * GoodsViewModel and appending each result. The adapter is bound to the products list itself, so
 * the observer grows that list and then notifies the inserted range. Requests start on the first
 * resume and continue whenever the adapter asks for more. The page number is advanced before each
 * further request and rolled back when a page comes back empty. Load-more ends once a page returns
 * fewer than pageSize items.
 */
package app.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterel.shop.R
import com.zalterel.shop.bean.Product
import app.ui.binding.SubsidyFragmentBinding
import com.zalterel.shop.ui.activity.ProductDetailActivity
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.goods.GoodsViewModel
import app.net.util.addDivider
import app.net.util.getFragmentVM
import app.net.util.loadImage
import app.net.util.bindData
import app.net.util.vertical
import app.net.util.onLoadMore
import app.net.util.setItemClick
import app.net.util.loadMoreEnd
import app.net.util.loadMoreComplete
import app.net.util.setEmptyView
import app.net.util.TextHelper
import app.net.util.startActivity

class SubsidyFragment : BaseFragment(R.layout.fragment_subsidy) {

    private val binder: SubsidyFragmentBinding by fragmentViewBinding(
            SubsidyFragmentBinding::bind)
    private var viewModel: GoodsViewModel? = null

    /**
     * Passed to bindData and only appended to by the observer, which then tells the adapter which
     * range is new.
     */
    private var products = mutableListOf<Product>()
    private var page = 1
    private val pageSize = 10
    /**
     * Keeps onResume from requesting page 1 again, and duplicating its items, each time the
     * fragment comes back to the foreground.
     */
    private var firstLoad: Boolean = true

    var categoryId = "18"

    override fun onResume() {
        super.onResume()
        if (firstLoad) {
            requestPage()
            firstLoad = false
        }
    }

    override fun initView() {
        viewModel = getFragmentVM<GoodsViewModel>()
        binder.recyclerView.vertical().addDivider(space = 6)
                .bindData(R.layout.item_subsidy_product, products) { helper: BaseViewHolder, product: Product ->
                    helper.setText(R.id.tv_price_old,
                            TextHelper.strikeThrough("/${product.original_price}", 1))
                    helper.getView<ImageView>(R.id.iv_product)
                            .loadImage(product.main_img_url, radius = 5)
                    helper.getView<TextView>(R.id.tv_product)
                            .run {
                                text = product.title
                                // The width scales with the length of the source label: a
                                // four-character source gives 88.
                                TextHelper.setTextWidth(this, width = product.source.length * 22)
                            }
                    helper.setText(R.id.tv_price_new, product.discount_price.toString())
                    helper.setText(R.id.tv_from, product.source)
                    helper.setText(R.id.tv_coupon, "补贴${product.allowance_price}元")
                }
                .setItemClick { data, _ ->
                    startActivity<ProductDetailActivity>("id" to data.item_id,
                            "url" to data.main_img_url)
                }
                .onLoadMore({
                    // The page is advanced before the request so that the observer can roll it
                    // back if this page comes back empty.
                    ++page
                    //加载下一页数据
                    requestPage()
                })
        // Each emission is treated as one page and appended after the items already shown.
        viewModel?.allowanceProducts?.observe(this, Observer {
            products.addAll(it)
            // New items sit at the tail: with 20 items after adding 10, the inserted range starts
            // at 10 and spans 10.
            binder.recyclerView.adapter?.notifyItemRangeInserted(products.size - it.size,
                    it.size)
            when {
                // A short page means there is no more data. With pageSize 10, a page of 7 ends
                // load-more, while a page of 10 keeps it open.
                it.size < pageSize -> binder.recyclerView.loadMoreEnd()
                else -> binder.recyclerView.loadMoreComplete()
            }
            // An empty later page undoes the increment made in onLoadMore, so the next attempt
            // asks for the same page number again.
            if (it.isEmpty() && page > 1) {
                --page
            }
            // The empty view appears only when nothing has been loaded at all, not after a short
            // later page.
            if (products.size == 0) {
                binder.recyclerView.setEmptyView(R.layout.layout_empty_product)
            }
        })
    }

    override fun getContentView(): View = binder.root

    private fun requestPage() {
        // requestPage can be reached from onResume, so it fetches the view model here as well if
        // none is set yet.
        if (viewModel == null) {
            viewModel = getFragmentVM<GoodsViewModel>()
        }
        // The page and number values follow the current page counter and pageSize, so each request
        // asks for the next block of 10.
        viewModel?.loadAllowance(mutableMapOf("cid" to "0",
                "page" to page.toString(),
                "number" to pageSize.toString()))
    }
}
