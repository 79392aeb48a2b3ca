/*
 * Lists brands, each row showing a logo, a name and a nested horizontal list of that brand's
 * goods. Tapping a brand opens FamousProductActivity, and tapping a good opens
 * ProductDetailActivity. Data is requested once, on the first resume, using the public cid. The
 * load-more callback then fetches further pages, which the iconGoods observer appends. Brands
 * without goods are dropped before appending, but the decision that paging has ended uses the
 * unfiltered page size.
 */
package app.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.goods.FamousViewModel
import app.net.util.addDivider
import app.net.util.bindData
import app.net.util.getFragmentVM
import app.net.util.loadImage
import app.net.util.loadMoreComplete
import app.net.util.loadMoreEnd
import app.net.util.onLoadMore
import app.net.util.setEmptyView
import app.net.util.horizontal
import app.net.util.setItemClick
import app.net.util.startActivity
import app.net.util.TextHelper
import app.ui.binding.FragmentFamousChildBinding
import com.zalterel.shop.R
import com.zalterel.shop.bean.FamousIconGoods
import com.zalterel.shop.bean.Good
import com.zalterel.shop.ui.activity.FamousProductActivity
import com.zalterel.shop.ui.activity.ProductDetailActivity

/**
 * 品牌列表子页面，每个品牌下横向展示其商品
 */
class FamousChildFragment : BaseFragment(R.layout.fragment_famous_child) {
    private val binder by fragmentViewBinding(FragmentFamousChildBinding::bind)
    private var viewModel: FamousViewModel? = null
    private var items = mutableListOf<FamousIconGoods>()
    private var page = 1
    private val pageSize = 10
    private var firstLoad = true
    /**
     * Read on every loadData call and sent as the cid parameter; existing items are never cleared,
     * so changing it affects only later requests.
     */
    var cid = "1"


    private fun loadData() {
        if (viewModel == null) {
            viewModel = getFragmentVM(this, FamousViewModel::class.java)
        }
        viewModel?.loadTopGoods(
            mutableMapOf(
                "cid" to cid,
                "position" to "0",
                "page" to "$page",
                "number" to "$pageSize"
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // firstLoad is never reset, so unlike DiscountFragment, returning to this fragment does
        // not fetch again.
        if (firstLoad) {
            loadData()
            firstLoad = false
        }
    }

    override fun initView() {
        viewModel = getFragmentVM(this, FamousViewModel::class.java)

        binder.rv
            .addDivider(space = 6)
            .bindData<FamousIconGoods>(R.layout.item_famous, items) { holder, item ->
                holder.getView<ImageView>(R.id.iv_famous)
                    .loadImage(item.brand_logo, isCircle = true)
                holder.setText(R.id.tv_famous, item.brand_name)

                // Each brand row binds its own nested list to item.goods.
                holder.getView<RecyclerView>(R.id.rv_product)
                    .horizontal().addDivider(space = 3)
                    .bindData<Good>(R.layout.item_famous_child, item.goods) { goodHolder, good ->
                        goodHolder.getView<ImageView>(R.id.iv_product)
                            .loadImage(good.main_img_url, radius = 5)
                        goodHolder.setText(R.id.tv_price_new, "¥" + good.discount_price)
                        // The old price gets a "/¥" prefix and is passed to
                        // TextHelper.strikeThrough.
                        goodHolder.setText(R.id.tv_price_old, TextHelper.strikeThrough("/¥" + good.original_price, 1))
                    }
                    .setItemClick<Good> { good, _ ->
                        startActivity<ProductDetailActivity>(
                            "id" to good.item_id,
                            "url" to good.main_img_url
                        )
                    }
            }
            .setItemClick<FamousIconGoods> { item, _ ->
                startActivity<FamousProductActivity>(
                    "bid" to item.id,
                    "icon" to item.brand_logo,
                    "title" to item.brand_name
                )
            }
            .onLoadMore {
                // The page is advanced before the request; the observer steps it back if the page
                // comes back empty.
                page++
                loadData()
            }

        // This observer only appends, because this fragment never reloads from page 1.
        viewModel?.iconGoods?.observe(this, Observer {
            //过滤掉没有商品的
            val newList = mutableListOf<FamousIconGoods>()
            for (item in it) {
                if (item.goods.size > 0) {
                    newList.add(item)
                }
            }
            items.addAll(newList)
            // Range starts at the old list size; only the kept brands are inserted, e.g. 10
            // received, 7 kept after 20 rows gives 20..26.
            binder.rv.adapter?.notifyItemRangeInserted(items.size - newList.size, newList.size)
            // Compares the unfiltered count: 10 received with 7 kept is still a full page, so
            // load-more stays active.
            if (it.size < pageSize) {
                binder.rv.loadMoreEnd()
            } else {
                binder.rv.loadMoreComplete()
            }
            // After an empty page, the page counter is stepped back so the next load-more requests
            // the same page number again.
            if (it.size == 0 && page > 1) {
                page -= 1
            }
            // The empty view also appears when every brand on the first page is filtered out, even
            // though the server returned rows.
            if (items.size == 0) {
                binder.rv.setEmptyView(R.layout.layout_empty_product)
            }
        })
    }

    override fun getContentView(): View = binder.root
}
