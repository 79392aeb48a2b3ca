/*
 * Shows a paged list of partners at one level, fetched through PartnerListViewModel and appended
 * to a list that the RecyclerView adapter renders. onResume sends the first request once per
 * fragment instance. Each load-more scroll advances page and requests again. The observer appends
 * each delivered page, updates the load-more state, and shows an empty layout when nothing has
 * arrived. lastPage stops the same list object from being appended twice.
 */
package app.ui.fragment

import android.view.View
import android.widget.ImageView
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.goods.PartnerListViewModel
import app.net.common.DateUtils
import app.net.util.ParamUtils
import app.net.util.bindData
import app.net.util.getFragmentVM
import app.net.util.loadImage
import app.net.util.loadMoreComplete
import app.net.util.loadMoreEnd
import app.net.util.onLoadMore
import app.net.util.setEmptyView
import app.ui.binding.FragmentMyPartnerBinding
import com.zalterel.shop.R
import com.zalterel.shop.base.FragmentViewBindingDelegate
import com.zalterel.shop.bean.PartnerBean

class MyPartnerFragment:BaseFragment(R.layout.fragment_my_partner) {

    private val binderDelegate: FragmentViewBindingDelegate<FragmentMyPartnerBinding> =
        fragmentViewBinding(FragmentMyPartnerBinding::bind)
    private val binder: FragmentMyPartnerBinding by binderDelegate

    /**
     * Set in initView; requestPartners fetches it itself if it is still null.
     */
    private var viewModel: PartnerListViewModel? = null
    /**
     * Backing list handed to the adapter; pages are only ever appended to it, never cleared.
     */
    private val partners = mutableListOf<PartnerBean>()
    private val pageSize = 10
    /**
     * Next page to ask for, starting at 1; raised before each load-more request and lowered when a
     * page comes back empty.
     */
    private var page = 1
    var level = 1
    /**
     * Keeps onResume from requesting again on later resumes.
     */
    private var firstLoad = true
    /**
     * Compared by identity, not contents, so an equal but new list is still appended.
     */
    private var lastPage: List<PartnerBean>? = null

    private fun requestPartners() {
        if (viewModel == null) {
            viewModel = getFragmentVM()
        }
        // With level 2 and page 3 this sends level=2, page=3, number=10, all as strings.
        viewModel?.loadPartners(
            mutableMapOf<String?, String?>(
                "level" to "$level",
                "page" to "$page",
                "number" to "$pageSize"
            )
        )
    }

    override fun onResume() {
        super.onResume()
        if (firstLoad) {
            requestPartners()
            firstLoad = false
        }
    }

    override fun initView() {
        viewModel = getFragmentVM()
        binder.rv.bindData(
            R.layout.item_my_partner,
            partners
        ) { holder, item ->
            holder.setText(R.id.tv_name, item.nickname)
            holder.setText(R.id.tv_tag, item.level)
            holder.setText(R.id.tv_phone, ParamUtils.formatPhone(item.phone))
            holder.setText(R.id.tv_order_num, "累计成交${item.all_order_count}单")
            holder.setText(R.id.tv_time, "绑定时间：${DateUtils.formatDate(item.binded_at, "yyyy-MM-dd")}")
            holder.setText(R.id.tv_money, "¥  ${item.rebate_amount}")
            holder.getView<ImageView>(R.id.iv_header).loadImage(item.avatar)
        }.onLoadMore {
            // Raised before the request so the call asks for the following page.
            page++
            requestPartners()
        }
        // Tied to the view, and a rebuilt view skips the page it has already added.
        viewModel?.partners?.observe(viewLifecycleOwner) { ps ->
            if (ps === lastPage) return@observe
            lastPage = ps
            partners.addAll(ps)
            binder.rv.adapter?.apply {
                // Start index is taken after addAll: 10 existing items plus a page of 10 inserts
                // range 10..19.
                notifyItemRangeInserted(partners.size - ps.size, ps.size)
            }
            // a short page means there is nothing more to load
            if (ps.size < pageSize) {
                binder.rv.loadMoreEnd()
            } else {
                binder.rv.loadMoreComplete()
            }
            // an empty page undoes the page increment
            if (ps.size == 0) {
                // If page 3 comes back empty, page returns to 2, so the next load-more asks for 3
                // again.
                page -= 1
            }
            // Checked on every delivery, so the empty layout appears only while no partner has
            // been added at all.
            if (partners.size == 0) {
                binder.rv.setEmptyView(R.layout.layout_empty_partner)
            }
        }
    }

    override fun getContentView(): View = binder.root

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
