/*
 * Shows a membership screen: the member's name, invite code and expiry or join prompt, a grid of
 * member powers, reward entries with action buttons, and a paged product list. The constructor
 * fills vipInfo, vipPowers and vipRewards from JSON cached in preferences, so the first draw has
 * data before any request returns. initView then wires clicks, binds the three lists, registers
 * observers and starts the first fetches. Paging state (page, products, lastPage) is shared by the
 * load-more callback, the commission observer and onHiddenChanged, which resets it to page 1
 * whenever the fragment is shown again.
 */
package app.ui.fragment

import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.config.DialogHelper
import app.goods.GoodsViewModel2
import app.goods.PhoneViewModel
import app.goods.UserCenterViewModel
import app.net.common.DateUtils
import app.net.common.ToastUtils
import app.net.util.TextHelper
import app.net.util.bindData
import app.net.util.copyToClipboard
import app.net.util.expand
import app.net.util.getFragmentVM
import app.net.util.getPreferences
import app.net.util.hide
import app.net.util.loadImage
import app.net.util.loadMoreComplete
import app.net.util.loadMoreEnd
import app.net.util.notifyDataChanged
import app.net.util.onClick
import app.net.util.onLoadMore
import app.net.util.putObject
import app.net.util.setEmptyView
import app.net.util.setItemClick
import app.net.util.show
import app.net.util.toBundle
import app.ui.binding.FragmentVipBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalterel.shop.App
import com.zalterel.shop.R
import com.zalterel.shop.bean.Product
import com.zalterel.shop.bean.VipInfo
import com.zalterel.shop.bean.VipPowerBean
import com.zalterel.shop.ui.activity.ChargePhoneActivity
import com.zalterel.shop.ui.activity.HighCommissionActivity
import com.zalterel.shop.ui.activity.ProductDetailActivity
import com.zalterel.shop.ui.activity.SubsidyActivity

class VipFragment2 : BaseFragment(R.layout.fragment_vip) {
    /**
     * Assigned in initView before setupProductList runs, and assigned again lazily in loadProducts
     * if still null.
     */
    private var productViewModel: GoodsViewModel2? = null

    private val binder:FragmentVipBinding  by fragmentViewBinding(FragmentVipBinding::bind)
    private var vipInfo: VipInfo? = null
    private val products = mutableListOf<Product>()
    /**
     * Holds the list instance last appended, so the same emission delivered twice (for example
     * when an observer becomes active again and LiveData replays its latest value) is not added to
     * products a second time.
     */
    private var lastPage: List<Product>? = null
    private val vipPowers = mutableListOf<VipPowerBean>()
    private val vipRewards = mutableListOf<VipPowerBean>()
    /**
     * One-based page number sent with each commission request; load-more raises it, and an empty
     * later page lowers it back.
     */
    private var page = 1
    private val pageSize = 10

    /**
     * Each key is parsed only when its stored string is non-empty, so missing keys leave vipInfo
     * null and both lists empty.
     */
    init {
        val info = getPreferences().getString("vip_info", null)
        if (!info.isNullOrEmpty()) {
            vipInfo = getPreferences().getString("vip_info", null)?.let {
                Gson().fromJson(it, object : TypeToken<VipInfo>() {}.type)
            }
        }

        val powerList = getPreferences().getString("vip_power", null)
        if (!powerList.isNullOrEmpty()) {
            getPreferences().getString("vip_power", null)?.let {
                // A null result from Gson is skipped rather than added.
                Gson().fromJson<List<VipPowerBean>?>(it, object : TypeToken<List<VipPowerBean>?>() {}.type)?.let {
                    vipPowers.addAll(it)
                }
            }
        }

        val rewardList = getPreferences().getString("vip_benefit", null)
        if (!rewardList.isNullOrEmpty()) {
            getPreferences().getString("vip_benefit", null)?.let {
                Gson().fromJson<List<VipPowerBean>?>(it, object : TypeToken<List<VipPowerBean>?>() {}.type)?.let {
                    vipRewards.addAll(it)
                }
            }
        }
    }

    /**
     * Read at every loadProducts call and sent as the "cid" request parameter.
     */
    var cid = "1"

    /**
     * Binds the adapter to the products list itself, so later in-place changes to that list appear
     * after the notify calls.
     */
    private fun setupProductList() {
        products.clear()
        page = 1
        binder.rvHighCommission.bindData(R.layout.item_vip_product, products) { holder, item ->
            holder.setText(
                R.id.tv_price_old, TextHelper.strikeThrough("/${item.original_price}", 1)
            )
            holder.getView<ImageView>(R.id.iv_product)
                .loadImage(
                    item.main_img_url, radius = 5
                )
            val table_commodity_name = holder.getView<TextView>(R.id.tv_product)
            table_commodity_name.text = item.title
            // The width is 17 per character of the source text, so a 4-character source passes 68.
            TextHelper.setTextWidth(
                table_commodity_name, width = 17 * item.source.length
            )

            // The member price and member icon are hidden on every row.
            holder.setGone(R.id.tv_price_vip, true)
            holder.setGone(R.id.iv_vip, true)
            holder.setText(R.id.tv_price_new, "¥${item.discount_price}")

            holder.setText(R.id.tv_from, item.source)
            holder.setText(R.id.tv_coupon, "${item.coupon_price}元券")
            holder.setText(R.id.tv_sold_num, "已售${item.volume}件")

            // The format string is filled with the commission and then parsed as HTML, so markup
            // inside the resource is rendered.
            val shareMoneyFormat = resources.getString(R.string.forecast_money)
            val shareMoneyText = String.format(shareMoneyFormat, item.commission_amount)
            holder.setText(
                R.id.tv_share_money, Html.fromHtml(shareMoneyText)
            )
        }.apply {
            setItemClick<Product> { item, position ->
                activity?.let {
                    val intent = Intent(it, ProductDetailActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // If toBundle returns null, the detail screen is started without the "id" and
                    // "url" extras.
                    arrayOf<Pair<String, Any?>>("id" to item.item_id, "url" to item.main_img_url).toBundle()?.let { bundle ->
                        intent.putExtras(bundle)
                    }
                    it.startActivity(intent)
                }
            }
            // The page is raised before the fetch, so the request asks for the next page.
            onLoadMore {
                page++
                loadProducts()
            }
            // Registered with the fragment itself as owner, not the view lifecycle, unlike the
            // commission observer below.
            getFragmentVM<UserCenterViewModel>().vipInfo.observe(this@VipFragment2) {
                showVipInfo(it)
            }
            // Each emitted page is appended to products and only the new tail is inserted: with 20
            // rows held and a page of 10 arriving, rows 20 to 29 are notified.
            productViewModel?.commissionLiveData?.observe(viewLifecycleOwner) {
                if (it === lastPage) return@observe
                lastPage = it
                products.addAll(it)
                binder.rvHighCommission.adapter?.notifyItemRangeInserted(products.size - it.size, it.size)
                // A page shorter than pageSize ends paging; 7 items stop load-more, while 10 only
                // mark the current load as done.
                if (it.size < pageSize) {
                    binder.rvHighCommission.loadMoreEnd()
                } else {
                    binder.rvHighCommission.loadMoreComplete()
                }
                // Rolling back after an empty page makes the next load-more request the same page
                // again.
                if (it.isEmpty() && page > 1) {
                    page--
                }

                // The empty layout is set only when nothing has been gathered across all pages.
                if (products.isEmpty()) {
                    binder.rvHighCommission.setEmptyView(R.layout.layout_empty_product)
                }
            }
        }
    }

    /**
     * Starts from whatever the constructor read from preferences; the vipPowerList observer
     * replaces it later.
     */
    private fun setupVipPower() {
        binder.rvVipPower.bindData(R.layout.item_vip_power, vipPowers) { holder, item ->
            holder.getView<ImageView>(R.id.iv_icon).loadImage(item.icon_url)
            holder.setText(R.id.tv_title, item.name)
            holder.setText(R.id.tv_des1, item.desc)
        }
    }

    private fun setupVipReward() {
        binder.rvVipReward.bindData(R.layout.item_vip_reward, vipRewards) { holder, item ->
            holder.getView<ImageView>(R.id.iv_reward).loadImage(item.icon_url)
            holder.setText(R.id.tv_title, item.name)
            holder.setText(R.id.tv_des, item.desc)
            // Labels follow the adapter position and match the click routing below; positions past
            // 2 reuse the label of position 2.
            val btnText = when (holder.adapterPosition) {
                0 -> {
                    "充话费"
                }
                1 -> {
                    "去购物"
                }
                2 -> {
                    "享高佣"
                }
                else -> {
                    "享高佣"
                }
            }
            holder.setText(R.id.tv_btn, btnText)
        }.apply {
            // Positions 0, 1 and 2 open the phone charge, subsidy and high-commission screens; any
            // other position does nothing.
            setItemClick<VipPowerBean> { item, position ->
                when (position) {
                    0 -> {
                        activity?.let {
                            val intent = Intent(it, ChargePhoneActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            it.startActivity(intent)
                        }
                    }
                    1 -> {
                        activity?.let {
                            val intent = Intent(it, SubsidyActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            it.startActivity(intent)
                        }
                    }
                    2 -> {
                        activity?.let {
                            val intent = Intent(it, HighCommissionActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            it.startActivity(intent)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Each call, including every load-more, also re-requests both power lists (types 1 and 2) and
     * the phone info.
     */
    private fun loadProducts() {
        if (productViewModel == null) {
            productViewModel = getFragmentVM()
        }

        getFragmentVM<UserCenterViewModel>().fetchPowerList(1)
        getFragmentVM<UserCenterViewModel>().fetchPowerList(2)
        getFragmentVM<PhoneViewModel>().loadInfo()
        // Page 3 sends cid, "page" = "3" and "number" = "10".
        productViewModel?.fetchCommissions(mutableMapOf("cid" to cid, "page" to page.toString(), "number" to pageSize.toString()))
    }

    /**
     * An is_member value of "0" hides the date and shows the join view; any other value shows the
     * end date formatted as a Chinese year-month-day.
     */
    private fun showVipInfo(vipInfo: VipInfo) {
        binder.tvName.text = vipInfo.nickname
        binder.tvCode.text = "${vipInfo.invite_code}(邀请码)"
        if (vipInfo.is_member == "0") {
            binder.tvDate.hide()
            binder.viewCharge.show()
        } else {
            binder.viewCharge.hide()
            binder.tvDate.show()
            binder.tvDate.text = "有效期至" + DateUtils.format(vipInfo.member_ended_at, "yyyy年MM月dd日")
        }
    }

    /**
     * Each time the fragment is shown, the list is emptied, paging restarts at page 1 and all data
     * is fetched again, then the cached member info is redrawn from preferences.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            page = 1
            products.clear()
            binder.rvHighCommission.notifyDataChanged()
            loadProducts()

            val info = getPreferences().getString("vip_info", null)
            var vipinfo: VipInfo? = null
            if (!info.isNullOrEmpty()) {
                vipinfo = getPreferences().getString("vip_info", null)?.let {
                    Gson().fromJson(it, object : TypeToken<VipInfo>() {}.type)
                }
            }
            if (vipinfo != null) {
                showVipInfo(vipinfo)
            }
        }
    }

    /**
     * initView already calls fetchVipInfo, so the first onResume after it is skipped to avoid a
     * second request; later resumes do refetch.
     */
    private var skipResume = true
    
    override fun onResume() {
        super.onResume()
        if (!skipResume) {
            getFragmentVM<UserCenterViewModel>().fetchVipInfo()
        } else {
            skipResume = false
        }
    }

    /**
     * productViewModel must be set before setupProductList, because the commission observer is
     * attached through a null-safe call and would be skipped if it were still null.
     */
    override fun initView() {
        skipResume = true
        binder.ivHeader.loadImage(App.getLoginInfo()?.avatar)
        vipInfo?.let {
            showVipInfo(it)
        }
        binder.tvCopy.onClick {
            binder.tvCode.text.copyToClipboard()
        }

        binder.tvRule.onClick {
            activity?.let { activitys ->
                DialogHelper.showPayConfirm(activitys) {
                    ToastUtils.show("开通成功")
                }
            }
        }
        binder.viewCharge.onClick {
            activity?.let { activitys ->
                DialogHelper.showPay(activitys) {
                }
            }
        }
        // Expanding the app bar as well as scrolling to row 0 brings the header back into view.
        binder.ivTop.onClick {
            binder.appBarLayout.expand()
            binder.rvHighCommission.scrollToPosition(0)
        }

        productViewModel = getFragmentVM<GoodsViewModel2>()
        setupVipPower()
        setupVipReward()
        setupProductList()
        // On each idle scroll state the back-to-top button appears once the last visible position
        // passes 10: position 11 shows it, 10 hides it. The cast needs the list's layout manager
        // to be a GridLayoutManager.
        binder.rvHighCommission.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    if (lastVisibleItem > 10) {
                        binder.ivTop.show()
                    } else {
                        binder.ivTop.hide()
                    }
                }
            }
        })

        // Data from the server replaces the cached entries in full rather than merging with them.
        getFragmentVM<UserCenterViewModel>().vipPowerList.observe(this) {
            vipPowers.clear()
            vipPowers.addAll(it)
            binder.rvVipPower.notifyDataChanged()
        }

        getFragmentVM<UserCenterViewModel>().vipBenefitList.observe(this) {
            vipRewards.clear()
            vipRewards.addAll(it)
            binder.rvVipReward.notifyDataChanged()
        }
        // Shows the yearly price and stores the whole info object under "common_info" in
        // preferences.
        getFragmentVM<PhoneViewModel>().info.observe(this) {
            val price = "${it.vip_rechange}元/年"
            binder.tvVipPrice.text = price

            val pre = getPreferences()
            pre.putObject("common_info", it)
        }

        // Starts the first member info request and the first product page.
        getFragmentVM<UserCenterViewModel>().fetchVipInfo()
        loadProducts()

    }

    /**
     * The content view is the root of the bound layout.
     */
    override fun getContentView(): View = binder.root
}
