/*
 * Shows a vertical list of products, spaced by dividers, that grows one page at a time and opens a
 * product's detail screen on tap. The first resume calls loadData, which sends cid, tid, page and
 * a page size of 10 to GoodsViewModel.loadActive. Each load-more raises page and calls loadData
 * again. Pages arrive through activeProducts and are always appended to the shared products list.
 * The observer then tells the list whether more pages may follow. The list is never cleared here,
 * so new cid or tid values only add rows.
 */
package app.ui.fragment

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.goods.GoodsViewModel
import app.net.util.TextHelper
import app.net.util.addDivider
import app.net.util.vertical
import app.net.util.bindData
import app.net.util.getFragmentVM
import app.net.util.loadImage
import app.net.util.loadMoreComplete
import app.net.util.loadMoreEnd
import app.net.util.onLoadMore
import app.net.util.setEmptyView
import app.net.util.setItemClick
import app.net.util.startActivity
import app.ui.binding.FragmentLargeCommisionBinding
import com.zalterel.shop.R
import com.zalterel.shop.bean.Product
import com.zalterel.shop.ui.activity.ProductDetailActivity

class HighCommissionFragment : BaseFragment(R.layout.fragment_large_commision) {
    /**
     * Set in initView, and set again in loadData if still null.
     */
    private var viewModel: GoodsViewModel? = null

    private val bindingDelegate = fragmentViewBinding(FragmentLargeCommisionBinding::bind)
    private val binder: FragmentLargeCommisionBinding by bindingDelegate

    private var products = mutableListOf<Product>()
    /**
     * A 1-based page number that goes up on load-more and comes back down when that page returns
     * empty.
     */
    private var page = 1
    private val pageSize = 10
    /**
     * Limits onResume to a single fetch, on the first resume.
     */
    private var firstLoad = true
    /**
     * The page the observer handled last, compared by reference so that a list delivered again is
     * not appended twice.
     */
    private var lastPage: List<Product>? = null


    /**
     * Sent with every request. Because loadData is private, a new value is used only on the next
     * first load or load-more.
     */
    public var cid = "1"
    public var tid = "10"


    override fun getContentView(): View {return binder.root}

    override fun onResume() {
        super.onResume()
        if (firstLoad) {
            loadData()
            firstLoad = false
        }
    }


    override fun initView() {
        viewModel = getFragmentVM(this@HighCommissionFragment, GoodsViewModel::class.java)
        binder.rv
                .vertical().addDivider(space = 6)
                .bindData(R.layout.item_high_commision, products) { helper, item: Product ->
                    helper.setText(R.id.tv_price_old, TextHelper.strikeThrough("/原价${item.original_price}", 1))
                    helper.getView<ImageView>(R.id.iv_product).loadImage(item.main_img_url, radius = 5)
                    val tvProduct = helper.getView<TextView>(R.id.tv_product)
                    tvProduct.text = item.title
                    // The width grows with the source length: a 4-character source gives 4 * 23 =
                    // 92.
                    TextHelper.setTextWidth(tvProduct, width = item.source.length * 23)
                    helper.setText(R.id.tv_price_new, "¥${item.discount_price}")
                    helper.setText(R.id.tv_from, item.source)
                    helper.setText(R.id.tv_coupon, "${item.coupon_price}元券")
                    helper.setText(R.id.tv_sold_num, "已售${item.volume}件")
                    // The commission fills the forecast_money format string, and the result is
                    // parsed as HTML.
                    val text = String.format(resources.getString(R.string.forecast_money), item.commission_amount)
                    helper.setText(R.id.tv_share_money, Html.fromHtml(text))
                }
                .setItemClick { item: Product, _ ->
                    startActivity<ProductDetailActivity>("id" to item.item_id, "url" to item.main_img_url)
                }
                .onLoadMore {
                    page++
                    loadData()
                }


        viewModel?.activeProducts?.observe(viewLifecycleOwner, object : Observer<List<Product>> {
            override fun onChanged(t: List<Product>?) {
                // A null delivery is ignored entirely and leaves lastPage unchanged.
                t?.let {
                    if (it === lastPage) return
                    lastPage = it
                    // Always appended; a second delivery of the same page is skipped above.
                    products.addAll(it)
                    // Reports just the new block as inserted; with 20 rows after adding 10 this is
                    // range 10..19.
                    binder.rv.adapter?.notifyItemRangeInserted(products.size - it.size, it.size)
                    // Fewer than 10 results (say 6) call loadMoreEnd; a full page of 10 calls
                    // loadMoreComplete.
                    if (it.size < pageSize) {
                        binder.rv.loadMoreEnd()
                    } else {
                        binder.rv.loadMoreComplete()
                    }

                    // If page 4 comes back empty, page returns to 3, so the next load-more
                    // requests 4 again.
                    if (it.isEmpty() && page > 1) {
                        page--
                    }
                    // Runs only when nothing has ever been appended, so later empty pages keep the
                    // rows already shown.
                    if (products.isEmpty()) binder.rv.setEmptyView(R.layout.layout_empty_product)
                }
            }
        })
    }

    /**
     * Page and size are sent as strings under the keys page and number, along with the current tid
     * and cid.
     */
    private fun loadData() {
        if (viewModel == null) {
            viewModel = getFragmentVM(this@HighCommissionFragment, GoodsViewModel::class.java)
        }

        viewModel?.loadActive(hashMapOf(
                "tid" to tid,
                "cid" to cid,
                "page" to page.toString(),
                "number" to pageSize.toString()
        ))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
