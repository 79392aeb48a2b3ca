/*
 * Shows one category's page: a banner, a strip of child categories with a sliding indicator, a
 * ranked hot-products row and a paged product list. initView builds the adapters and observers.
 * The first onResume starts the banner, category, top-product and first-page requests, and their
 * results arrive through the view models' LiveData. Load-more and the couponLiveData observer
 * share page, products and lastPage: load-more advances page and fetches, and the observer appends
 * the page and settles page and the load-more state.
 */
package app.ui.fragment

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.banner.ImageBannerAdapter
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.goods.BannerViewModel
import app.goods.GoodsViewModel2
import app.goods.HomeViewModel
import app.net.util.TextHelper
import app.net.util.addDivider
import app.net.util.bindData
import app.net.util.getColor
import app.net.util.getFragmentVM
import app.net.util.getPadding
import app.net.util.startActivity
import app.net.util.loadImage
import app.net.util.loadMoreComplete
import app.net.util.loadMoreEnd
import app.net.util.onLoadMore
import app.net.util.setEmptyView
import app.net.util.setItemClick
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterel.shop.R
import com.zalterel.shop.bean.BannerBean
import com.zalterel.shop.bean.CategoryTop
import com.zalterel.shop.bean.Product
import app.ui.binding.MainCategoryBinding2
import com.zalterel.shop.ui.activity.ProductDetailActivity
import com.zalterel.shop.ui.activity.SecondCategoryActivity
import com.youth.banner.indicator.CircleIndicator

class MainCategoryFragment : BaseFragment(R.layout.fragment_main_category) {

    private val binder: MainCategoryBinding2 by fragmentViewBinding(MainCategoryBinding2::bind)
    private var bannerViewModel: BannerViewModel? = null
    private var categoryViewModel: HomeViewModel? = null
    /**
     * Running sum of every dx the category strip has scrolled, used as the indicator's position.
     */
    var scrollOffset = 0f
    private var hotViewModel: GoodsViewModel2? = null

    var category: CategoryTop? = null
    private var isLoading = false
    /**
     * Backing list handed to the product list's bindData; the page observer only appends to it in
     * place.
     */
    private var products = mutableListOf<Product>()
    /**
     * One-based page number sent as "page"; load-more raises it and an empty later page lowers it
     * back.
     */
    private var page = 1
    private val pageSize = 10
    var categoryId = "1" // 分类id,默认为1
    var platformId = "7" // 平台id,默认为7
    private var firstLoad = true
    /**
     * Last page list appended, compared by identity so the same emission is never added twice.
     */
    private var lastPage: List<Product>? = null

    override fun initView() {

        // Each view model is created only if still null, so repeated initView calls reuse the
        // instances the load methods may already have made.
        if (hotViewModel == null) hotViewModel = getFragmentVM<GoodsViewModel2>(this)
        if (bannerViewModel == null) bannerViewModel = getFragmentVM<BannerViewModel>(this)
        if (categoryViewModel == null) categoryViewModel = getFragmentVM<HomeViewModel>(this)
        // A given category overrides the default categoryId and tints the header background and
        // both round arrow icons with its color.
        category?.let {
            categoryId = it.id
            binder.tvRec.setBackgroundColor(getColor(it.color))
            val iconLeft =
                VectorDrawableCompat.create(resources, R.drawable.ic_round_left, activity?.theme)
            iconLeft?.setTint(getColor(it.color))
            binder.ivLeft.setImageDrawable(iconLeft)
            val iconRight =
                VectorDrawableCompat.create(resources, R.drawable.ic_round_right, activity?.theme)
            iconRight?.setTint(getColor(it.color))
            binder.ivRight.setImageDrawable(iconRight)
        }

        binder.recyclerView.bindData(
            R.layout.item_normal_product, products
        ) { holder: BaseViewHolder, item: Product ->
            holder.setText(R.id.tv_price_old, TextHelper.strikeThrough("/" + item.original_price, 1))
            holder.getView<ImageView>(R.id.iv_product).loadImage(item.main_img_url, radius = 5)
            val tvProduct = holder.getView<TextView>(R.id.tv_product)
            tvProduct.text = item.title
            // The width is tied to the source label's length, e.g. a 4-character source gives 4 *
            // 17 = 68.
            TextHelper.setTextWidth(tvProduct, width = item.source.length * 17)
            holder.setText(R.id.tv_price_new, "¥${item.discount_price}")
            holder.setText(R.id.tv_from, item.source)

            holder.setText(R.id.tv_coupon, item.coupon_price + "元券")

            holder.setText(R.id.tv_sold_num, "已售${item.volume}件")

            // The forecast_money resource is filled with the commission and parsed as HTML, so
            // markup in the string is rendered as styling.
            val template = resources.getString(R.string.forecast_money)
            val format = String.format(template, item.commission_amount)
            holder.setText(R.id.tv_share_money, Html.fromHtml(format))

        }.setItemClick<Product> { item, _ ->
            startActivity<ProductDetailActivity>(
                    "id" to item.item_id,
                    "url" to item.main_img_url
            )
        }.onLoadMore {
            // page goes up before the request, so loadHotProducts asks for the next page; the
            // observer below appends the result.
            isLoading = false
            page += 1
            loadHotProducts()
        }

        // Banners, categories and top products are observed with the fragment's own lifecycle,
        // unlike the page list, which uses the view's.
        bannerViewModel?.banners?.observe(this) {
            showBanners(it)
        }

        categoryViewModel?.topProducts?.observe(this) {
            // 热销商品
            showHotProducts(it)
        }

        categoryViewModel?.childCategories?.observe(this) {
            showCategories(it)
        }

        // Appends each fetched page to products, then notifies only the new tail range; e.g. 10
        // items already shown and 10 arrive, so the inserted range starts at 20 - 10 = 10 with
        // count 10.
        // Tied to the view, and a rebuilt view skips the page it has already added.
        hotViewModel?.couponLiveData?.observe(viewLifecycleOwner) { it ->
            if (it === lastPage) return@observe
            lastPage = it
            this.products.addAll(it)
            binder.recyclerView.adapter?.notifyItemRangeInserted(this.products.size - it.size, it.size)
            // A short page means no more data, e.g. 7 items against a pageSize of 10 ends
            // load-more; a full page of 10 re-enables it.
            if (it.size < pageSize) {
                binder.recyclerView.loadMoreEnd()
            } else {
                binder.recyclerView.loadMoreComplete()
            }
            // An empty page after the first undoes the earlier increment, so the next load-more
            // asks for the same page number again.
            if (it.size == 0 && page > 1) {
                --page
            }
            // The empty layout is shown only when nothing has been loaded at all, not when a later
            // page is empty.
            if (this.products.size == 0) {
                binder.recyclerView.setEmptyView(R.layout.layout_empty_product)
            }
        }
    }

    private fun loadHotProducts() {
        if (hotViewModel == null) hotViewModel = getFragmentVM<GoodsViewModel2>(this)
        // Request parameters come from the current platformId, categoryId, page and pageSize, so
        // those fields must be set before the call.
        hotViewModel?.fetchGoods(
            mutableMapOf(
                "plat" to platformId,
                "cid" to categoryId,
                "page" to page.toString(),
                "number" to pageSize.toString(),
                "sort" to "3"
            )
        )
    }

    private fun loadCategories() {
        if (bannerViewModel == null) bannerViewModel = getFragmentVM<BannerViewModel>(this)
        if (categoryViewModel == null) categoryViewModel = getFragmentVM<HomeViewModel>(this)
        bannerViewModel?.loadBanners(categoryId)
        // Child categories are requested with the current category as parent_id, and the hot row
        // uses the same id as cid.
        categoryViewModel?.loadCategories(mutableMapOf("parent_id" to categoryId))

        categoryViewModel?.loadTopProducts(mutableMapOf("cid" to categoryId))
    }


    override fun getContentView() = binder.root


    object CategoryItemBinder {
        /**
         * Used as a function reference by showCategories' bindData, so it keeps no state of its
         * own.
         */
        fun bindCategory(holder: BaseViewHolder, item: CategoryTop) {
            holder.getView<ImageView>(R.id.iv_cat).loadImage(item.icon_url)
            holder.setText(R.id.tv_cat, item.name)
        }
    }

    object HotProductItemBinder {
        fun bindProduct(holder: BaseViewHolder, item: Product) {
            holder.setText(R.id.tv_product, item.title)
            holder.setText(R.id.tv_price, "¥" + item.discount_price + "/")
            holder.setText(R.id.tv_earn, "VIP赚" + item.commission_amount)
            holder.getView<ImageView>(R.id.iv_product)
                .loadImage(item.main_img_url)
            // Rank icons follow adapter position: positions 0 and 1 get their own icons, and every
            // position from 2 on shares the third.
            when (holder.adapterPosition) {
                0 -> holder.setImageResource(R.id.iv_rank, R.mipmap.ic_hot_1)
                1 -> holder.setImageResource(R.id.iv_rank, R.mipmap.ic_hot_2)
                else -> holder.setImageResource(R.id.iv_rank, R.mipmap.ic_hot_3)
            }
        }
    }

    /**
     * Supplies only image loading; BannerBean.img is the URL for each slide.
     */
    class BannerImageAdapter(banners: List<BannerBean>) :
        ImageBannerAdapter<BannerBean>(banners) {

        override fun bindImage(iv: ImageView, item: BannerBean) {
            iv.loadImage(item.img)
        }
    }

    /**
     * Each banner emission replaces the adapter and indicator and restarts the banner.
     */
    private fun showBanners(list: List<BannerBean>) {
        binder.banner.run {
            setAdapter(BannerImageAdapter(list))
            setIndicator(CircleIndicator(binder.banner.context))
            start()
        }
    }

    private fun showCategories(list: List<CategoryTop>) {
        binder.rvCat.bindData(
            R.layout.item_second_category, list, CategoryItemBinder::bindCategory
        ).setItemClick<CategoryTop> { item, _ ->
            startActivity<SecondCategoryActivity>("category" to item)
        }

        binder.rvCat.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Moves the indicator line in proportion to the horizontal scroll position
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                val metric = resources.displayMetrics
                val scrollRange = rv.computeHorizontalScrollRange();
                // Scrollable width plus a density-scaled margin, minus padding; e.g. range 1000,
                // density 2, padding 16 gives 1000 + 20 + 5 - 16 = 1009.
                val maxWidth =
                    scrollRange + 10 * metric.density + 5 - rv.getPadding()
                scrollOffset += dx
                // Fraction of the width scrolled so far; e.g. a scrollOffset of 504.5 over 1009 is
                // 0.5.
                val realOffset = scrollOffset / maxWidth
                val distance = binder.scrollBar.width - binder.mainLine.width
                binder.mainLine.translationX = distance * realOffset
            }
        })
    }

    private fun showHotProducts(list: List<Product>) {


        // An 8-unit divider is added first, then the ranked items are bound with
        // HotProductItemBinder.
        binder.rvHot.addDivider(space = 8).bindData(
            R.layout.item_recommend_hot,
            list,
            HotProductItemBinder::bindProduct
        ).setItemClick<Product> { item, _ ->
            startActivity<ProductDetailActivity>(
                    "id" to item.item_id,
                    "url" to item.main_img_url
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // firstLoad lives on the fragment instance, so only the first resume fetches, and
        // returning to this page later does not reload or reset the list.
        if (firstLoad) {
            loadCategories()
            loadHotProducts()
            firstLoad = false
        }
    }
}
