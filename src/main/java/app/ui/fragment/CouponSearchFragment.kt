/*
 * Shows a paged list of coupon products and opens a product's detail screen when a row is tapped.
 * On the first resume, loadData sends cid, tid, page and a page size of 10 to
 * GoodsViewModel2.fetchCoupons. Each load-more raises page and sends the request again. Results
 * come back through goodsLiveData, whose observer replaces or extends the shared products list
 * that the adapter draws, then tells the list whether more pages may follow.
 */
package app.ui.fragment

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.goods.GoodsViewModel2
import app.net.util.TextHelper
import app.net.util.addChildViewIds
import app.net.util.bindData
import app.net.util.getFragmentVM
import app.net.util.loadImage
import app.net.util.loadMoreComplete
import app.net.util.loadMoreEnd
import app.net.util.notifyDataChanged
import app.net.util.onLoadMore
import app.net.util.setEmptyView
import app.net.util.setItemClick
import app.net.util.startActivity
import app.ui.binding.FragmentCouponSearchBinding
import com.zalterel.shop.R
import com.zalterel.shop.bean.Product
import com.zalterel.shop.ui.activity.ProductDetailActivity

/**
 * Paged coupon list; while refreshing is set, a result replaces the list instead of appending.
 */
class CouponSearchFragment : BaseFragment(R.layout.fragment_coupon_search) {
    /**
     * Set in initView and again in loadData if still null, so a load requested before initView
     * still finds a model.
     */
    private var viewModel: GoodsViewModel2? = null

    private val bindingDelegate = fragmentViewBinding(FragmentCouponSearchBinding::bind)
    private val binder: FragmentCouponSearchBinding by bindingDelegate

    /**
     * The observer changes this same list in place and then notifies the adapter.
     */
    private var products = mutableListOf<Product>()
    /**
     * A 1-based page number sent with each request. It goes up on load-more and comes back down
     * when that page returns empty.
     */
    var page = 1
    private val pageSize = 10
    /**
     * Makes onResume fetch only once, so later resumes keep the rows already loaded.
     */
    var firstLoad = true
    var refreshing = true
    /**
     * The list the observer handled last, compared by reference so that a list delivered again is
     * not added twice.
     */
    private var lastShown: List<Product>? = null

    /**
     * Sent with every request, so a new value only takes effect the next time loadData runs.
     */
    var tid = "1"
    var cid = "1"

    override fun getContentView(): View { return binder.root }

    override fun onResume() {
        super.onResume()
        if (firstLoad) {
            loadData()
            firstLoad = false
        }

    }


    override fun initView() {
        viewModel = getFragmentVM(this@CouponSearchFragment, GoodsViewModel2::class.java)

        binder.rv
                .bindData(R.layout.item_normal_product, products) { helper, item: Product ->
                    helper.setText(R.id.tv_price_old, TextHelper.strikeThrough("/${item.original_price}", 1))
                    helper.getView<ImageView>(R.id.iv_product).loadImage(item.main_img_url, radius = 5)
                    val tvProduct = helper.getView<TextView>(R.id.tv_product)
                    tvProduct.text = item.title
                    // The width grows with the source length: a 4-character source gives 4 * 17 =
                    // 68.
                    TextHelper.setTextWidth(tvProduct, width = item.source.length * 17)
                    helper.setText(R.id.tv_price_new, "¥${item.discount_price}")
                    helper.setText(R.id.tv_from, item.source)
                    helper.setText(R.id.tv_coupon, "${item.coupon_price}元券")
                    helper.setText(R.id.tv_sold_num, "已售${item.volume}件")
                    // The commission fills the forecast_money format string, and the result is
                    // parsed as HTML so that markup in the resource takes effect.
                    val text = String.format(resources.getString(R.string.forecast_money), item.commission_amount)
                    helper.setText(R.id.tv_share_money, Html.fromHtml(text))
                }
                .setItemClick { item: Product, _ ->
                    startActivity<ProductDetailActivity>("id" to item.item_id, "url" to item.main_img_url)
                }
                .addChildViewIds(R.id.tv_share_money)
                .onLoadMore {
                    // From here on every result is appended, until a category change sets
                    // refreshing back to true.
                    refreshing = false
                    page++
                    loadData()
                }

        // Observed with the view as owner, so results stop arriving once the view is destroyed.
        viewModel?.goodsLiveData?.observe(viewLifecycleOwner, object : Observer<List<Product>> {
            override fun onChanged(t: List<Product>?) {
                // A null delivery passes this check; it only clears lastShown.
                if (t != null && t === lastShown) return
                lastShown = t
                t?.let {
                    // refreshing stays true until the first load-more, so the list is replaced
                    if (refreshing) {
                        // The adapter is told about the emptied list before the new page is added.
                        products.clear()
                        binder.rv.notifyDataChanged()
                        products.addAll(t)
                        binder.rv.notifyDataChanged()
                        if (t.isEmpty()) {
                            // An empty result also shows the default empty view here; the products
                            // check below then sets the product-specific one.
                            binder.rv.setEmptyView()
                        }
                    } else {
                        products.addAll(t)
                        // Only the appended block is inserted; with 10 old rows and 10 new ones
                        // this is range 10..19.
                        binder.rv.adapter?.notifyItemRangeInserted(products.size - t.size, t.size)
                    }
                    // A short page counts as the last one: 7 results against a page size of 10
                    // call loadMoreEnd, while exactly 10 call loadMoreComplete.
                    if (t.size < pageSize) {
                        binder.rv.loadMoreEnd()
                    } else {
                        binder.rv.loadMoreComplete()
                    }

                    // If page 3 comes back empty, page returns to 2, so the next load-more asks
                    // for 3 again rather than 4.
                    if (t.isEmpty() && page > 1) {
                        page--
                    }
                    // Checks the whole list rather than this page, so an empty later page keeps
                    // the rows already shown.
                    if (products.isEmpty()) binder.rv.setEmptyView(R.layout.layout_empty_product)
                }
            }
        })
    }

    /**
     * Public, so other code can reload after changing cid, tid, page or refreshing. Page and size
     * are sent as strings under the keys page and number.
     */
    fun loadData() {
        if (viewModel == null) {
            viewModel = getFragmentVM(this@CouponSearchFragment, GoodsViewModel2::class.java)
        }
        viewModel?.fetchCoupons(
                hashMapOf(
                        "cid" to cid,
                        "tid" to tid,
                        "page" to page.toString(),
                        "number" to pageSize.toString()
                )
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
