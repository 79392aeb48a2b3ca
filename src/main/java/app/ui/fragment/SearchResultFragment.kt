/*
 * Shows one keyword's product search results for one platform, page by page, under four sort tabs.
 * Tab taps and scrolling to the end first set refreshing, sortType and page, and then call
 * loadData, which sends a request to the view model. The view model's observer writes the results
 * into the shared products list that the recycler view shows. A refresh replaces that list and a
 * load-more adds to it. The first request runs on the first onResume.
 */
package app.ui.fragment

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.config.DialogHelper
import app.goods.ProductSearchViewModel
import app.net.util.addDivider
import app.net.util.vertical
import app.net.util.bindData
import app.net.util.getFragmentVM
import app.net.util.TextHelper
import app.net.util.loadImage
import app.net.util.loadMoreComplete
import app.net.util.loadMoreEnd
import app.net.util.notifyDataChanged
import app.net.util.onLoadMore
import app.net.util.setEmptyView
import app.net.util.setItemClick
import app.net.util.startActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.zalterel.shop.R
import com.zalterel.shop.bean.Product
import app.ui.binding.SearchResultBinding
import com.zalterel.shop.ui.activity.ProductDetailActivity

class SearchResultFragment : BaseFragment(R.layout.fragment_search_result) {
    private val binder by fragmentViewBinding(SearchResultBinding::bind)
    private var viewModel: ProductSearchViewModel? = null

    /**
     * Sent as the "plat" parameter of every request; keyword below is sent as "keyword".
     */
    var platform = "1"
    /**
     * The page number starts at 1. loadData sets it back to 1 on each refresh, load-more raises it
     * by one, and an empty load-more page lowers it again.
     */
    private var page: Int = 1
    private val pageSize: Int = 10
    /**
     * When true, the next result replaces the list; when false, it is added to the end. Every tab
     * handler sets it to true, and only load-more sets it to false.
     */
    var refreshing = true

    /**
     * This is the same list object given to bindData. The observer changes it in place and then
     * notifies the adapter, so it must not be replaced with a new list.
     */
    private var products: MutableList<Product> = mutableListOf()
    var keyword = ""
    /**
     * Sort code sent as "sort". The first three tabs use 0, 2 and 1. The price tab uses 5 (down
     * icon) or 6 (up icon).
     */
    private var sortType = 0
    var firstLoad = true

    override fun onResume() {
        super.onResume()
        // 如果是第一次加载，执行加载数据
        if (firstLoad) {
            loadData()
            firstLoad = false
        }
    }

    override fun initView() {
        viewModel = getFragmentVM<ProductSearchViewModel>()

        // The order of the tabs matters: onTabSelected turns positions into sort codes, and
        // onTabReselected checks for position 3 as the price tab.
        val titles = listOf("精选", "销量", "最新", "价格")
        for (title in titles) {
            val tab = binder.tabLayout.newTab()
            tab.text = title
            binder.tabLayout.addTab(tab)
        }

        binder.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 再次点击价格时切换升降序
                if (tab?.position == 3) {
                    refreshing = true
                    // Swaps between the two price codes. For example, selecting price gives 6, a
                    // second tap gives 5, and a third gives 6 again.
                    if (sortType == 5) {
                        sortType = 6
                        binder.filterIcon.setImageResource(R.mipmap.ic_filter_up)
                    } else {
                        sortType = 5
                        binder.filterIcon.setImageResource(R.mipmap.ic_filter_down)
                    }
                    loadData()
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                refreshing = true
                // For example, position 1 gives code 2. Position 3, or a null tab, gives code 6.
                sortType = when (tab?.position) {
                    0 -> 0
                    1 -> 2
                    2 -> 1
                    else -> 6
                }
                // Only the else branch gives a price code, so the icon changes only for the price
                // tab, and it always starts with the up icon.
                if (sortType == 5 || sortType == 6) {
                    binder.filterIcon.setImageResource(if (sortType == 5) R.mipmap.ic_filter_down else R.mipmap.ic_filter_up)
                }
                loadData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) { /* Not used */ }
        })

        binder.recyclerView.vertical().addDivider(space = 6).bindData(R.layout.item_high_commision, products) { holder: BaseViewHolder, data: Product ->
            //原价
            holder.setText(R.id.tv_price_old, TextHelper.strikeThrough("/原价" + data.original_price, 1))
            //产品图
            holder.getView<ImageView>(R.id.iv_product).loadImage(data.main_img_url, radius = 5)
            //产品标题
            holder.getView<TextView>(R.id.tv_product).apply {
                text = data.title
                // Passes the source length times 23, so a 4-character source gives 92.
                TextHelper.setTextWidth(this, width = data.source.length * 23)
            }
            //券后价
            holder.setText(R.id.tv_price_new, "¥" + data.discount_price)
            //来源
            holder.setText(R.id.tv_from, data.source)
            //卷几元
            holder.setText(R.id.tv_coupon, data.coupon_price + "元券")
            //已售几件
            holder.setText(R.id.tv_sold_num, "已售" + data.volume + "件")
            //预计赚多少
            holder.setText(R.id.tv_share_money, Html.fromHtml(String.format(resources.getString(R.string.forecast_money), data.commission_amount)))

        }.setItemClick { itemData: Product, _: Int ->
            startActivity<ProductDetailActivity>("id" to itemData.item_id, "url" to itemData.main_img_url)
        }.onLoadMore {
            // Setting this to false keeps the raised page when loadData runs, so the observer adds
            // the results to the end.
            refreshing = false
            // 增加 page 数值
            page += 1
            loadData()
        }

        viewModel?.apply {
            // This is the view model's own products, not the fragment's list, so the fragment's
            // list has to be named with the qualified this.
            products?.observe(this@SearchResultFragment) { allProducts ->
                DialogHelper.dismissTip()
                // A refresh replaces the list: clear first, then add the new page. A load-more
                // appends and then refreshes the list.
                if (refreshing) {
                    this@SearchResultFragment.products.clear()
                    binder.recyclerView.notifyDataChanged()
                    this@SearchResultFragment.products.addAll(allProducts)
                    binder.recyclerView.notifyDataChanged()
                    // A page with fewer than pageSize (10) rows means there is nothing more. For
                    // example, 7 results call loadMoreEnd.
                    if (allProducts.size<pageSize){
                        binder.recyclerView.loadMoreEnd()
                    }else{
                        binder.recyclerView.loadMoreComplete()
                    }
                    if (allProducts.isEmpty()) {
                        binder.recyclerView.setEmptyView()
                    }
                } else {
                    this@SearchResultFragment.products.addAll(allProducts)
                    // The new rows follow the existing ones. For example, with 20 items and 10
                    // new ones, they take positions 20 to 29.
                    binder.recyclerView.notifyDataChanged()
                    if (allProducts.size<pageSize){
                        binder.recyclerView.loadMoreEnd()
                    }else{
                        binder.recyclerView.loadMoreComplete()
                    }
                    // Lowers the page after an empty load-more, so the next load-more asks for the
                    // same page again. For example, if page 3 comes back empty, page goes to 2 and
                    // the next load-more asks for 3.
                    if (allProducts.isEmpty()&&page>1) {
                        page--
                    }
                }
                // Runs after both branches and shows the empty-product layout whenever the list
                // ends up with no items.
                if (this@SearchResultFragment.products.isEmpty()) {
                    binder.recyclerView.setEmptyView(R.layout.layout_empty_product)
                }
            }
        }
    }

    override fun getContentView(): View {
        return binder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun loadData() {
        if (refreshing) page = 1
        context?.let { DialogHelper.showTip(it) }
        // Gets the view model here if loadData runs before initView has set it.
        if (viewModel == null) {
            viewModel = getFragmentVM<ProductSearchViewModel>()
        }
        // Every parameter is sent as a string, including page, page size and sort code.
        viewModel?.loadProducts(
            mutableMapOf(
                "keyword" to keyword,
                "plat" to platform,
                "page" to page.toString(),
                "number" to pageSize.toString(),
                "sort" to sortType.toString()
            )
        )
    }

}
