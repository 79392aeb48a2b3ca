/*
 * Shows a paged list of brands, each with its own nested list of discounted products, inside one
 * fragment. The first onResume and each load-more scroll call request, which asks FamousViewModel
 * for the page held in page. The iconGoods observer appends the brands that have goods to
 * iconGoods, which is the list the adapter shows. It then tells the adapter which rows were
 * inserted, ends or completes load-more, and shows an empty view when nothing has arrived. Tapping
 * a brand opens FamousProductActivity, and tapping a product opens ProductDetailActivity.
 */
package app.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalterel.shop.R
import com.zalterel.shop.bean.FamousIconGoods
import com.zalterel.shop.ui.activity.FamousProductActivity
import com.zalterel.shop.ui.activity.ProductDetailActivity
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.goods.FamousViewModel
import app.net.util.addDivider
import app.net.util.getFragmentVM
import app.net.util.startActivity
import app.net.util.loadImage
import app.net.util.bindData
import app.net.util.setItemClick
import app.net.util.onLoadMore
import app.net.util.vertical
import app.net.util.loadMoreEnd
import app.net.util.loadMoreComplete
import app.net.util.setEmptyView

class FamousDiscountFragment : BaseFragment(R.layout.fragment_famous_discount) {
    private val binder by fragmentViewBinding(ViewBinderRef)
    private var famousViewModel: FamousViewModel? = null
    /**
     * This is the same list instance handed to bindData, so the observer appends to it and
     * notifies the adapter instead of replacing it.
     */
    private var iconGoods: MutableList<FamousIconGoods> = mutableListOf()
    /**
     * Starts at 1 and is raised before each load-more request; it is lowered again when that page
     * comes back empty.
     */
    private var page = 1
    private val pageSize = 10
    /**
     * Ensures that only the first onResume triggers a request, so returning to the fragment does
     * not reload page 1.
     */
    private var onLoad = true

    private fun request() {
        // The view model is fetched here when it is not yet set, so request does not depend on
        // initView running first.
        if (famousViewModel == null)
            famousViewModel = getFragmentVM<FamousViewModel>()
        // For example, the second page sends page "2" and number "10", with the current cid and
        // position "0".
        famousViewModel?.loadTopGoods(
            mutableMapOf(
                "cid" to cid,
                "position" to "0",
                "page" to page.toString(),
                "number" to pageSize.toString()
            )
        )
    }

    override fun initView() {
        famousViewModel = getFragmentVM<FamousViewModel>()
        binder.rv
            .vertical().addDivider(space = 6)
            .bindData(R.layout.item_famous, iconGoods) { holder, famous: FamousIconGoods ->
                holder.getView<ImageView>(R.id.iv_famous).loadImage(famous.brand_logo, isCircle = true)
                holder.setText(R.id.tv_famous, famous.brand_name)
                // The nested list binds each brand's goods with PriceItemBinder.
                holder.getView<RecyclerView>(R.id.rv_product).vertical(3)
                    .bindData(R.layout.item_famous_child, famous.goods, PriceItemBinder)
                    .setItemClick { item, _ ->
                        startActivity<ProductDetailActivity>(
                            "id" to item.item_id,
                            "url" to item.main_img_url
                        )
                    }

            }.setItemClick { it, _ ->
                startActivity<FamousProductActivity>(
                    "bid" to it.id,
                    "icon" to it.brand_logo,
                    "title" to it.brand_name
                )
            }.onLoadMore {
                page++
                request()
            }

        famousViewModel?.let { vm ->
            vm.iconGoods.observe(this) { list ->
                // brands without goods are not shown
                val withGoods = list.filter { it.goods.size > 0 }
                iconGoods.addAll(withGoods)
                // The new brands sit at the end of the list, so the inserted range starts at the
                // old size; e.g. 10 brands plus 4 new gives start 10, count 4.
                binder.rv.adapter?.notifyItemRangeInserted(iconGoods.size - withGoods.size, withGoods.size)
                // Uses the raw list size before filtering, so brands dropped for having no goods
                // do not end paging early.
                if (list.size < pageSize)
                    binder.rv.loadMoreEnd()
                else
                    binder.rv.loadMoreComplete()
                // For example, if page 3 returns nothing, page goes back to 2, and the next
                // load-more asks for page 3 again.
                if (list.isEmpty() && page > 1) page--
                if (iconGoods.isEmpty())
                    // Only when no brand with goods has arrived at all.
                    binder.rv.setEmptyView(R.layout.layout_empty_product)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (onLoad) {
            request()
            onLoad = false
        }
    }

    override fun getContentView(): View = binder.root

    /**
     * It is read each time request runs, so setting it before the first onResume decides which cid
     * is loaded.
     */
    var cid = "1"
    var sort = "8"
}
