/*
 * Shows a paged, endless-scroll list of high-commission products for one category id. The first
 * page is requested on the first onResume, and each load-more request moves to the next page
 * before fetching through GoodsViewModel2. Results arrive on commissionLiveData, where the
 * observer appends them to products and updates the load-more and empty states. The page counter,
 * the appended list and consumedPage are shared between the loading and observing sides.
 */
package app.ui.fragment

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.goods.GoodsViewModel2
import app.net.util.addDivider
import app.net.util.vertical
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
import app.ui.binding.FragmentHighCommisionBinding
import com.zalterel.shop.R
import com.zalterel.shop.bean.Product
import com.zalterel.shop.ui.activity.ProductDetailActivity

/**
 * 高佣商品列表
 */
class HighCommissionFragment2 : BaseFragment(R.layout.fragment_high_commision) {

    private val binder: FragmentHighCommisionBinding by fragmentViewBinding(ProductBindingFactory)

    /**
     * May be null until initView or the first loadProducts resolves it.
     */
    private var viewModel: GoodsViewModel2? = null

    private object ProductBindingFactory : (View) -> FragmentHighCommisionBinding {
        override fun invoke(v: View): FragmentHighCommisionBinding = FragmentHighCommisionBinding.bind(v)
    }

    /**
     * 商品
     */
    private var products = mutableListOf<Product>()

    /**
     * 页码
     */
    private var page = 1


    /**
     * 分页数量
     */
    private val pageSize = 10

    /**
     * 第一次加载
     */
    private var firstLoad = true

    /**
     * 最近一次已追加的分页数据
     */
    private var consumedPage: Any? = null

    /**
     * If viewModel is still null, it is resolved here first, so a load that runs before initView
     * can still fetch. The request sends strings, e.g. cid "1", page "2", number "10".
     */
    private fun loadProducts() {
        if (viewModel == null) {
            viewModel = getFragmentVM<GoodsViewModel2>()
        }
        viewModel?.fetchCommissions(
            mutableMapOf(
                "cid" to categoryId,
                "page" to page.toString(),
                "number" to pageSize.toString()
            )
        )
    }

    /**
     * 类别id
     */
    var categoryId: String = "1"

    /**
     * The firstLoad flag means only the first resume requests page 1, and later resumes reuse the
     * list already loaded.
     */
    override fun onResume() {
        super.onResume()
        if (firstLoad) {
            loadProducts()
            firstLoad = false
        }
    }

    override fun initView() {
        viewModel = getFragmentVM<GoodsViewModel2>()
        // 绑定item
        binder.recyclerView.vertical().addDivider(space = 6)
            .bindData(R.layout.item_high_commision, products) { holder, entity ->
                holder.setText(
                    R.id.tv_price_old,
                    TextHelper.strikeThrough("/原价${entity.original_price}", 1)
                )
                holder.getView<ImageView>(R.id.iv_product)
                    .loadImage(
                        entity.main_img_url,
                        radius = 5
                    )
                holder.getView<TextView>(R.id.tv_product)
                    .apply {
                        this.text = entity.title
                        // The width is 23 per character of source, e.g. a 2-character source gives
                        // 46.
                        TextHelper.setTextWidth(this, width = entity.source.length * 23)
                    }
                holder.setText(R.id.tv_price_new, "¥${entity.discount_price}")
                holder.setText(R.id.tv_from, entity.source)
                holder.setText(R.id.tv_coupon, "${entity.coupon_price}元券")
                holder.setText(R.id.tv_sold_num, "已售${entity.volume}件")
                // The forecast_money format is filled with commission_amount, and the result is
                // parsed as HTML so its markup is rendered.
                holder.setText(
                    R.id.tv_share_money,
                    Html.fromHtml(
                        String.format(
                            resources.getString(R.string.forecast_money),
                            entity.commission_amount
                        )
                    )
                )
            }.setItemClick { data: Product, _ ->
                // 商品详情
                val pairs = arrayOf<Pair<String, Any?>>("id" to data.item_id, "url" to data.main_img_url)
                val context: Context? = activity
                if (context != null) {
                    val intent = Intent(context, ProductDetailActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    pairs.toBundle()?.let { intent.putExtras(it) }
                    context.startActivity(intent)
                }
            }.onLoadMore {
                // The page counter moves up before the fetch, so the request asks for the next
                // page.
                page += 1
                loadProducts()
            }
        viewModel?.commissionLiveData?.observe(viewLifecycleOwner, Observer {
            // LiveData redelivers its last value when a new view lifecycle observes it, so an
            // identity check against the last appended list stops the same page from being added
            // twice.
            if (it === consumedPage) return@Observer
            consumedPage = it
            products.addAll(it)
            // Only the appended range is inserted: with 10 items held and 10 new ones, positions
            // 10..19 are notified.
            binder.recyclerView.adapter?.notifyItemRangeInserted(products.size - it.size, it.size)
            // A short page, e.g. 7 items when pageSize is 10, marks the end so no more load-more
            // calls fire.
            if (it.size < pageSize) {
                binder.recyclerView.loadMoreEnd()
            } else {
                binder.recyclerView.loadMoreComplete()
            }
            // An empty later page steps the counter back, so a later load-more requests that same
            // page number again.
            if (it.size == 0 && page > 1) page -= 1
            // The empty layout is shown only when nothing at all has loaded.
            if (products.size == 0) binder.recyclerView.setEmptyView(R.layout.layout_empty_product)
        })
    }

    override fun getContentView(): View {
        return binder.root
    }
}
