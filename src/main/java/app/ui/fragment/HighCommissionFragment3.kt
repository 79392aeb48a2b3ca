/*
 * Shows a paged, vertical list of products for one category, with prices, coupon, sales count and
 * commission. Pages are requested from GoodsViewModel.loadBigCommission using categoryId, page and
 * pageSize. The first request comes from the first onResume, and later pages come from the list's
 * load-more callback. Results arrive through the bigCommissionProducts observer, which appends
 * them to products and updates the adapter. That observer also decides whether more pages may
 * load, and it steps page back after an empty later page.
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
import app.net.util.bindData
import app.net.util.getFragmentVM
import app.net.util.startActivity
import app.net.util.loadImage
import app.net.util.loadMoreComplete
import app.net.util.loadMoreEnd
import app.net.util.onLoadMore
import app.net.util.setEmptyView
import app.net.util.vertical
import app.net.util.setItemClick
import app.net.util.TextHelper
import app.ui.binding.FragmentLargeCommisionBinding
import com.zalterel.shop.R
import com.zalterel.shop.bean.Product
import com.zalterel.shop.ui.activity.ProductDetailActivity

class HighCommissionFragment3:BaseFragment(R.layout.fragment_large_commision) {

    private val binder by fragmentViewBinding(FragmentLargeCommisionBinding::bind)

    private lateinit var viewModel: GoodsViewModel
    /**
     * Backing list shared with the adapter. Rows are only ever appended here, never removed or
     * replaced.
     */
    private var products = mutableListOf<Product>()
    /**
     * LiveData hands its latest value to a newly attached observer, so the reference check against
     * this field keeps that page from being appended twice.
     */
    private var lastPage: List<Product>? = null
    /**
     * One-based page number sent as "page". It is raised before each load-more request and lowered
     * again when that page comes back empty.
     */
    private var page = 1
    /**
     * Sent as "number", and also the threshold: a page with fewer items than this ends load-more.
     */
    private val pageSize = 10
    /**
     * Makes onResume fetch only once, so returning to the fragment keeps the list already loaded.
     */
    private var firstLoad = true
    /**
     * Sent as "cid". A new value only affects later requests; products already loaded stay in the
     * list.
     */
    var categoryId = "1"


    private fun fetchProducts(){
        // viewModel may not be set yet when a fetch runs, so it is obtained here on demand.
        if (!this::viewModel.isInitialized){
            viewModel = getFragmentVM()
        }
        viewModel.loadBigCommission(mutableMapOf("cid" to categoryId,"page" to page.toString(),"number" to pageSize.toString()))
    }

    override fun onResume() {
        super.onResume()
        if (firstLoad){
            fetchProducts()
            firstLoad = false
        }
    }

    override fun initView() {
        viewModel = getFragmentVM()
        binder.rv.vertical().addDivider(space = 6)
            .bindData<Product>(R.layout.item_high_commision, products) { holder, t ->
                holder.setText(R.id.tv_price_old, TextHelper.strikeThrough("/原价" + t.original_price, 1))
                holder.getView<ImageView>(R.id.iv_product).loadImage(t.main_img_url, radius = 5)
                // The width given is 23 per character of source, so a two-character source gives
                // 46.
                holder.getView<TextView>(R.id.tv_product).run {
                    text = t.title
                    // leave room in front of the title for the source label
                    TextHelper.setTextWidth(this, width = t.source.length * 23)
                }
                holder.setText(R.id.tv_price_new, "¥" + t.discount_price)
                holder.setText(R.id.tv_from, t.source)
                holder.setText(R.id.tv_coupon, t.coupon_price + "元券")
                holder.setText(R.id.tv_sold_num, "已售" + t.volume + "件")
                // The forecast_money resource is filled with commission_amount and then parsed as
                // HTML, so markup in the resource is rendered.
                holder.setText(
                    R.id.tv_share_money,
                    Html.fromHtml(String.format(resources.getString(R.string.forecast_money), t.commission_amount))
                )
            }.setItemClick { item, position ->
                context?.startActivity<ProductDetailActivity>(
                    "id" to item.item_id,"url" to item.main_img_url
                )
            }.onLoadMore {
                page++
                fetchProducts()
            }
        viewModel.bigCommissionProducts.observe(viewLifecycleOwner){
            // Skips a page that was already appended.
            if (it === lastPage) return@observe
            lastPage = it
            products.addAll(it)
            // New products are appended at the end, so the inserted range begins at the previous
            // size. Ten new items after 30 are inserted at positions 30 to 39.
            binder.rv.adapter?.notifyItemRangeInserted(products.size - it.size,it.size)
            // A short page means the server has no more, so load-more is switched off.
            if (it.size < pageSize) {
                binder.rv.loadMoreEnd()
            }else{
                binder.rv.loadMoreComplete()
            }
            // Stepping back lets the next load-more ask for the same page again. If page 3 is
            // empty, page returns to 2, and the next scroll requests 3 again.
            if (it.isEmpty() && page > 1){
                page--
            }
            // The empty layout is shown only when nothing at all has been loaded.
            if (products.isEmpty()){
                binder.rv.setEmptyView(R.layout.layout_empty_product)
            }
        }
    }

    override fun getContentView(): View = binder.root
}
