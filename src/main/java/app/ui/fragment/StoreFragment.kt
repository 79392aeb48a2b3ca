/*
 * Shows a store screen with top-category tabs, a grid of subcategories, sort tabs and a paged
 * product list, and opens the detail, subcategory or search screens on taps. initView gets both
 * view models and binds the cached top categories, or asks HomeViewModel for them. It then
 * registers the observers and sets up the lists and tabs. Top-tab changes, sort-tab changes,
 * pull-to-refresh and load-more each set categoryId, sortType, page and isRefresh before calling
 * requestProducts. The product observer then reads isRefresh to either replace or extend the
 * shared products list.
 */
package app.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalterel.shop.R
import com.zalterel.shop.bean.CategoryTop
import com.zalterel.shop.bean.Product
import com.zalterel.shop.ui.activity.ProductDetailActivity
import com.zalterel.shop.ui.activity.SearchActivity
import com.zalterel.shop.ui.activity.SecondCategoryActivity
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.goods.GoodsViewModel2
import app.goods.HomeViewModel
import app.net.util.bindData
import app.net.util.getFragmentVM
import app.net.util.TextHelper
import app.net.util.loadImage
import app.net.util.loadMoreComplete
import app.net.util.loadMoreEnd
import app.net.util.notifyDataChanged
import app.net.util.onClick
import app.net.util.onLoadMore
import app.net.util.setEmptyView
import app.net.util.setItemClick
import app.net.util.getPreferences
import app.net.util.toBundle
import app.ui.binding.StoreFragmentBinding

class StoreFragment : BaseFragment(R.layout.fragment_store) {
    private val binder by fragmentViewBinding(StoreFragmentBinding::bind)
    private lateinit var viewModel: HomeViewModel
    private var productViewModel: GoodsViewModel2? = null
    /**
     * These are the cached top categories, read from shared preferences. An empty or missing value
     * gives null, so the observer binds the server list without filling this one.
     */
    private val topCategories =
        getPreferences().getString("top_category", null)?.takeIf { it.isNotEmpty() }?.let {
            Gson().fromJson<MutableList<CategoryTop>>(
                getPreferences().getString("top_category", null),
                object : TypeToken<MutableList<CategoryTop>>() {}.type
            )
        }
    /**
     * Both the rvCat adapter and the childCategories observer use this same list object, so the
     * observer changes it in place rather than reassigning it.
     */
    private val subCategories = mutableListOf<CategoryTop>()
    /**
     * Holds the selected top category's id and is sent as "cid" with every product request.
     * bindTopCategories replaces the starting value with the first category's id.
     */
    private var categoryId = "1"
    private var sortType = 0
    /**
     * Page numbers start at 1. Load-more raises the page, and refreshes, tab changes and sort
     * changes reset it to 1.
     */
    private var page = 1
    private val pageSize = 10
    /**
     * Chooses how the next product result is used: true replaces the list and false appends to it.
     */
    private var isRefresh = true
    private var products = mutableListOf<Product>()

    private fun initProductList() {
        binder.rv.bindData<Product>(
            R.layout.item_store_child,
            products
        ) { holder, item ->
            holder.setText(
                R.id.tv_price_old,
                TextHelper.strikeThrough("/原价${item.original_price}", 1))
            holder.getView<ImageView>(R.id.iv_product)
                .loadImage(item.main_img_url, radius = 5)
            holder.getView<TextView>(R.id.tv_product).text = item.title
            holder.setText(R.id.tv_price_new, "¥${item.discount_price}")
            holder.setText(R.id.tv_share_money, "分享赚\n¥${item.commission_amount}")
        }.setItemClick<Product> { data, _ ->
            context?.let { ctx ->
                val intent = Intent(ctx, ProductDetailActivity::class.java)
                // The intent itself is never an Activity, so the new-task flag is always added
                if ((intent as Any) !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // If toBundle returns null, the detail screen starts without the id and image url
                // extras.
                arrayOf("id" to data.item_id, "url" to data.main_img_url).toBundle()?.let {
                    intent.putExtras(it)
                }
                ctx.startActivity(intent)
            }
        }.onLoadMore {
            // An appended page is inserted after the rows already shown instead of replacing them,
            // e.g. page 1 with 10 items becomes page 2.
            isRefresh = false
            page += 1
            requestProducts()
        }
    }

    private fun initSortTabs() {
        listOf("精选", "销量", "最新", "价格").forEach {
            binder.tabContent.newTab().also { t ->
                t.text = it
            }.run {
                binder.tabContent.addTab(this)
            }
        }
        binder.tabContent.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                isRefresh = true
                page = 1
                // Maps tab positions to sort codes: 0 gives 0, 1 gives 2, 2 gives 1, and position
                // 3 or a null tab gives 6.
                sortType = when (tab?.position) {
                    0 -> 0
                    1 -> 2
                    2 -> 1
                    else -> 6
                }
                // Selecting the price tab gives sort 6, so the arrow icon shows up to match.
                if (sortType == 5 || sortType == 6) {
                    binder.ivFilter.setImageResource(if (sortType == 5) R.mipmap.ic_filter_down else R.mipmap.ic_filter_up)
                }
                requestProducts()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Only the price tab reacts to reselection. It flips between 5 and 6, e.g. 6
                // becomes 5 with the down icon, and reloads from page 1.
                if (tab?.position == 3) {
                    isRefresh = true
                    page = 1
                    if (sortType == 5) {
                        sortType = 6
                        binder.ivFilter.setImageResource(R.mipmap.ic_filter_up)
                    } else {
                        sortType = 5
                        binder.ivFilter.setImageResource(R.mipmap.ic_filter_down)
                    }
                    requestProducts()
                }
            }

        })
    }

    private fun bindTopCategories(categories: MutableList<CategoryTop>) {
        binder.tabTitle.removeAllTabs()
        categories.forEach {
            binder.tabTitle.newTab().also { t ->
                t.text = it.name
            }.run {
                binder.tabTitle.addTab(this)
            }

        }
        // The list must not be empty, because its first entry is read directly. That first
        // category drives the initial subcategory load and product request.
        categoryId = categories[0].id
        viewModel.loadCategories(mutableMapOf("parent_id" to categories[0].id))
        requestProducts()
        binder.tabTitle.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    isRefresh = true
                    page = 1
                    // The tab position indexes into the list captured by this listener. With the
                    // cached list, that is the same object the observer refills in place.
                    categoryId = categories[position].id
                    viewModel.loadCategories(mutableMapOf("parent_id" to categoryId))
                    requestProducts()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    private fun observeViewModels() {
        viewModel.topCategories.observe(this) {
            // If a cached list exists, it is filled in place with the server result and bound
            // again. Otherwise the server result is bound as a new list.
            topCategories?.run {
                clear()
                addAll(it)
                bindTopCategories(this)
            } ?: bindTopCategories(it.toMutableList())
        }
        viewModel.childCategories.observe(this) {
            subCategories.clear()
            binder.rvCat.notifyDataChanged()
            subCategories.addAll(it)
            binder.rvCat.notifyDataChanged()
            binder.refreshLayout.isRefreshing = false
        }
        productViewModel?.couponLiveData?.observe(this) {
            if (isRefresh) {
                // Clears the list and notifies first, so the adapter sees the emptied state before
                // the new items arrive. Then it stops the refresh spinner.
                products.clear()
                binder.rv.notifyDataChanged()
                products.addAll(it)
                binder.rv.notifyDataChanged()
                binder.refreshLayout.isRefreshing = false
            } else {
                // New rows start at the old size, e.g. 10 items plus a page of 10 inserts at index
                // 10 with a count of 10.
                products.addAll(it)
                binder.rv.adapter?.notifyItemRangeInserted(
                    products.size - it.size,
                    it.size
                )
            }
            // A short page, e.g. 7 of 10, is taken as the last page and ends load-more. A full
            // page keeps load-more open.
            if (it.size < pageSize) {
                binder.rv.loadMoreEnd()
            } else {
                binder.rv.loadMoreComplete()
            }
            // An empty later page rolls the counter back, e.g. from 3 to 2, so the next load-more
            // asks for page 3 again.
            if (it.isEmpty() && page > 1) {
                page -= 1
            }
            if (products.size == 0) {
                binder.rv.setEmptyView(R.layout.layout_empty_product)
            }
        }
    }

    private fun initCategoryList() {
        binder.rvCat.bindData<CategoryTop>(
            R.layout.item_store_category, subCategories
        ) { holder, item ->
            holder.getView<ImageView>(R.id.iv_cat).loadImage(item.icon_url)
            holder.setText(R.id.tv_cat, item.name)
        }.setItemClick<CategoryTop> { data, _ ->
            context?.let { ctx ->
                val intent = Intent(ctx, SecondCategoryActivity::class.java)
                if ((intent as Any) !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // The whole CategoryTop is passed under "category". If toBundle returns null, no
                // extras are sent.
                arrayOf("category" to data).toBundle()?.let {
                    intent.putExtras(it)
                }
                ctx.startActivity(intent)
            }
        }
    }

    private fun requestProducts() {
        // Creates the product view model if it is missing, because bindTopCategories can request
        // products during initView.
        if (productViewModel == null) {
            productViewModel = getFragmentVM<GoodsViewModel2>()
        }
        productViewModel?.fetchGoods(
            mutableMapOf(
                "cid" to categoryId,
                "plat" to "7",
                "page" to page.toString(),
                "number" to pageSize.toString(),
                "sort" to sortType.toString()
            )
        )
    }

    override fun initView() {
        viewModel = getFragmentVM<HomeViewModel>()
        productViewModel = getFragmentVM<GoodsViewModel2>()
        // Cached categories that are present and not empty are bound at once. Otherwise top
        // categories are requested with parent "0", and the observer binds them when they arrive.
        topCategories?.takeIf { it.size != 0 }?.let { bindTopCategories(it) }
            ?: viewModel.loadCategories(mutableMapOf("parent_id" to "0"))
        // Pull-to-refresh is enabled only while the app bar is fully expanded at offset 0. Any
        // collapse gives a negative offset and disables it.
        binder.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binder.refreshLayout.isEnabled = verticalOffset >= 0
        })
        binder.tvSearch.onClick {
            context?.let { ctx ->
                val intent = Intent(ctx, SearchActivity::class.java)
                if ((intent as Any) !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                ctx.startActivity(intent)
            }
        }
        binder.refreshLayout.setOnRefreshListener {
            isRefresh = true
            page = 1
            // A refresh reloads the subcategories of the selected top tab and the first product
            // page.
            viewModel.loadCategories(mutableMapOf("parent_id" to categoryId))
            requestProducts()
        }
        // productViewModel must be assigned before this call, because the product observer is
        // registered through a null-safe call.
        observeViewModels()
        initCategoryList()
        initSortTabs()
        initProductList()
    }

    override fun getContentView(): View = binder.root

}
