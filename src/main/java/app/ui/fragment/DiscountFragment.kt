/*
 * Shows a paged list of discount activity images whose toolbar fades in as the app bar collapses;
 * tapping an item opens its URL through TradeRouter. Each resume and each time the fragment is
 * shown again resets to page 1 and marks the next result as a first load. The observer of
 * viewModel.discounts then replaces the list, while the load-more callback advances the page and
 * clears firstLoad, so later results are appended.
 */
package app.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.config.TradeRouter
import app.goods.FamousViewModel
import app.net.util.addDivider
import app.net.util.bindData
import app.net.util.getFragmentVM
import app.net.util.loadImage
import app.net.util.loadMoreComplete
import app.net.util.loadMoreEnd
import app.net.util.notifyDataChanged
import app.net.util.onLoadMore
import app.net.util.setEmptyView
import app.net.util.setItemClick
import app.ui.binding.FragmentDiscountBinding
import com.google.android.material.appbar.AppBarLayout
import com.zalterel.shop.R
import com.zalterel.shop.bean.FamousDiscountBean
import kotlin.math.abs

class DiscountFragment : BaseFragment(R.layout.fragment_discount) {
    private val binder by fragmentViewBinding(FragmentDiscountBinding::bind)
    /**
     * Nullable so that loadData can obtain the view model itself and does not depend on initView
     * having run first.
     */
    private var viewModel: FamousViewModel? = null
    private var items = mutableListOf<FamousDiscountBean>()
    private var page = 1
    private val pageSize = 10
    /**
     * True means the next discounts result replaces the list; the load-more callback sets it false
     * so results are appended.
     */
    private var firstLoad = true

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            firstLoad = true
            page = 1
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        firstLoad = true
        page = 1
        loadData()
    }

    private fun loadData() {
        if (viewModel == null) {
            viewModel = getFragmentVM(this, FamousViewModel::class.java)
        }
        // "plat" is always sent as "0"; "page" and "number" come from the paging state.
        viewModel?.loadActivities(
            mutableMapOf(
                "plat" to "0",
                "page" to "$page",
                "number" to "$pageSize"
            )
        )
    }

    override fun initView() {
        viewModel = getFragmentVM(this, FamousViewModel::class.java)
        // 根据滚动距离渐显标题栏，并调整标题栏与列表的层级
        binder.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alpha =
                if (abs(verticalOffset) < 190) {
                    // Alpha grows linearly with scroll distance, e.g. an offset of -95 gives 95 /
                    // 190 = 0.5.
                    abs(verticalOffset) / 190.toFloat()
                } else {
                    1f
                }
            binder.toolbar.alpha = alpha
            binder.toolbar.visibility = if (verticalOffset == 0) View.GONE else View.VISIBLE

            // Uses the same 190 threshold as the alpha, so the app bar is raised above the list
            // exactly when the toolbar reaches full opacity.
            if (abs(verticalOffset) >= 190) {
                binder.appBarLayout.bringToFront()
            } else {
                binder.rv.bringToFront()
            }
        })

        binder.rv
            .addDivider(space = 10)
            .bindData<FamousDiscountBean>(R.layout.item_fragment_discount, items) { holder, item ->
                holder.getView<ImageView>(R.id.iv).loadImage(item.img)
            }
            .setItemClick<FamousDiscountBean> { item, _ ->
                context?.run {
                    TradeRouter.openPlatformUrl(this, item.plat, item.url)
                }
            }
            .onLoadMore {
                page++
                firstLoad = false
                loadData()
            }

        viewModel?.discounts?.observe(viewLifecycleOwner, Observer {
            // Clears and redraws before appending, so after a reset only the new page is shown.
            if (firstLoad) {
                items.clear()
                binder.rv.notifyDataChanged()
            }
            items.addAll(it)
            // Only the rows just appended are inserted; start index is the old size, e.g. 10
            // existing plus 10 new gives range 10..19.
            binder.rv.adapter?.notifyItemRangeInserted(items.size - it.size, it.size)
            // A page shorter than pageSize counts as the last one, e.g. 7 rows with pageSize 10
            // ends load-more.
            if (it.size < pageSize) {
                binder.rv.loadMoreEnd()
            } else {
                binder.rv.loadMoreComplete()
            }
            // Undoes the increment after an empty page, so the next load-more asks for the same
            // page number again, e.g. page 3 returns 0 rows, page goes back to 2, and the next
            // load-more requests 3.
            if (it.size == 0 && page > 1) {
                page -= 1
            }
            if (items.size == 0) {
                binder.rv.setEmptyView(R.layout.layout_empty_product)
            }
        })
    }

    override fun getContentView(): View = binder.root
}
