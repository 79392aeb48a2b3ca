/*
 * Shows the user's profile page: logged-in user details, counters, VIP earnings, a service menu
 * and a paged list of recommended products. initView wires the views and registers the observers
 * once. After that, onResume, onHiddenChanged and pull-to-refresh reset page to 1 with refreshing
 * true and call loadRecommend, while load-more increments page with refreshing false. The
 * commission observer reads the refreshing flag to choose between replacing and appending
 * products, so the flag has to be set before each fetch. Avatar changes go through a permission
 * request, then a picker dialog, then the EasyPhoto callback.
 */
package app.ui.fragment

import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ali.auth.third.ui.context.CallbackContext
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.haoge.easyandroid.easy.EasyPhoto
import com.zalterel.shop.App
import com.zalterel.shop.R
import com.zalterel.shop.bean.MineServiceBean
import com.zalterel.shop.bean.Product
import com.zalterel.shop.bean.VipInfo
import com.zalterel.shop.ui.activity.ChargePhoneActivity
import com.zalterel.shop.ui.activity.CommonWebActivity
import com.zalterel.shop.ui.activity.HistoryOrderActivity
import com.zalterel.shop.ui.activity.HistoryProductActivity
import com.zalterel.shop.ui.activity.InviteFriendsActivity
import com.zalterel.shop.ui.activity.ModifyNameActivity
import com.zalterel.shop.ui.activity.MyCollectionActivity
import com.zalterel.shop.ui.activity.MyMoneyActivity
import com.zalterel.shop.ui.activity.ProductDetailActivity
import com.zalterel.shop.ui.activity.SettingActivity
import app.ui.binding.FragmentMineBinding
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.config.DialogHelper
import app.goods.GoodsViewModel2
import app.goods.PhoneViewModel
import app.goods.UserCenterViewModel
import app.goods.WalletViewModel
import app.net.common.ToastUtils
import app.net.util.bindData
import app.net.util.expand
import app.net.util.getFragmentVM
import app.net.util.getPreferences
import app.net.util.TextHelper
import app.net.util.hide
import app.net.util.loadImage
import app.net.util.loadMoreComplete
import app.net.util.loadMoreEnd
import app.net.util.notifyDataChanged
import app.net.util.onLoadMore
import app.net.util.onClick
import app.net.util.setEmptyView
import app.net.util.setItemClick
import app.net.util.vertical
import app.net.util.show
import app.net.util.startActivity
import lib.permission.PermissionRequest
import kotlin.math.abs

/**
 * 个人中心
 */
class MineFragment : BaseFragment(R.layout.fragment_mine) {

    private val binding by fragmentViewBinding(FragmentMineBinding::bind)

    /** 分页数据 **/
    private var products: MutableList<Product> = arrayListOf()
    /**
     * 1-based page number sent with each request: load-more increments it, refresh, resume and
     * re-show reset it to 1, and an empty later page rolls it back.
     */
    private var page = 1
    private val pageSize = 10
    private var initialized = true
    /**
     * Set by the caller before loadRecommend; true makes the commission observer replace the list,
     * false makes it append.
     */
    private var refreshing = true

    /** 推荐商品VM **/
    private var recommendViewModel: GoodsViewModel2? = null

    /** 快捷照相机 **/
    private val easyPhoto: EasyPhoto = EasyPhoto().callback {
        // Receives the taken or selected (cropped) photo and shows it in the header avatar.
        binding.headerImage.loadImage(it)
    }


    /**
     * Binds the product adapter and registers the LiveData observers; recommendViewModel must
     * already be set, because its observer is attached through a null-safe call and would be
     * skipped otherwise.
     */
    private fun initProductList() {
        binding.recRecycler.bindData<Product>(R.layout.item_normal_product, products) { helper, item ->
            helper.setText(R.id.tv_price_old, TextHelper.strikeThrough("/" + item.original_price, 1))
            helper.getView<ImageView>(R.id.iv_product).loadImage(item.main_img_url, radius = 5)
            val tvProduct = helper.getView<TextView>(R.id.tv_product)
            tvProduct.text = item.title
            // Width scales with the source text length, e.g. a 3-character source gives 51.
            TextHelper.setTextWidth(tvProduct, width = item.source.length * 17)
            helper.setText(R.id.tv_price_new, "¥" + item.discount_price)
            helper.setText(R.id.tv_from, item.source)
            helper.setText(R.id.tv_coupon, item.coupon_price + "元券")
            helper.setText(R.id.tv_sold_num, "已售" + item.volume + "件")
            // Fills the commission into the string resource and renders the result as HTML.
            helper.setText(R.id.tv_share_money, Html.fromHtml(String.format(resources.getString(R.string.forecast_money), item.commission_amount)))
        }.setItemClick<Product> { item, pos ->
            startActivity<ProductDetailActivity>("id" to item.item_id, "url" to item.main_img_url)
        }.onLoadMore {
            // 加载更多
            page += 1
            refreshing = false
            loadRecommend()
        }

        // 商品数据显示
        recommendViewModel?.commissionLiveData?.observe(this, Observer {
            // Refresh path: the list is cleared and the adapter notified, then the new page is
            // added and notified again, and the refresh spinner is stopped.
            if (refreshing) {
                products.clear()
                binding.recRecycler.notifyDataChanged()
                products.addAll(it)
                binding.recRecycler.notifyDataChanged()
                binding.refreshLayout.isRefreshing = false
            } else {
                products.addAll(it)
                // Inserted range starts at the old size, e.g. 10 existing plus 10 new gives size
                // 20, so the insertion covers positions 10 to 19.
                binding.recRecycler.adapter?.notifyItemRangeInserted(products.size - it.size, it.size)
            }
            // A short page means no more data, e.g. 7 items ends load-more, while exactly 10 lets
            // another load-more happen.
            if (it.size < pageSize) {
                binding.recRecycler.loadMoreEnd()
            } else {
                binding.recRecycler.loadMoreComplete()
            }
            // An empty page after the first moves page back, e.g. an empty page 3 sets page to 2
            // so the next load-more asks for 3 again.
            if (it.size == 0 && page > 1) {
                page -= 1
            }

            // The empty view is set only when the whole list is empty, not just the latest page.
            if (products.size == 0) {
                binding.recRecycler.setEmptyView(R.layout.layout_empty_product)
            }
        })

        // 获取数量统计
        getFragmentVM<WalletViewModel>().countData.observe(this, Observer {
            binding.collectNumText.text = it.collect_count
            binding.orderNumText.text = it.order_count
            binding.seeNumText.text = it.browser_count
        })

        // 年费会员费用
        getFragmentVM<PhoneViewModel>().info.observe(this, Observer {
            binding.vipPriceText.text = it.vip_rechange + "元/年"
        })

        // 用户中心数据获取
        getFragmentVM<UserCenterViewModel>().vipInfo.observe(this, Observer {
            showVipInfo(it)
        })
    }

    /**
     * Items are dispatched on the bean's own pos field rather than the adapter position, so list
     * order can change without changing the actions.
     */
    private fun initServices() {
        val serviceList = listOf(MineServiceBean(0, R.mipmap.ic_mine_charge, "充值中心"),
            MineServiceBean(2, R.mipmap.ic_mine_privacy, "隐私政策"),
            MineServiceBean(3, R.mipmap.ic_mine_protocol, "用户协议"),
            MineServiceBean(4, R.mipmap.ic_mine_customer, "专属客服")
        )

        binding.serviceRecycler.vertical(serviceList.size).bindData<MineServiceBean>(R.layout.item_mine_service, serviceList) { helper, it ->
            helper.getView<ImageView>(R.id.iv_icon).loadImage(it.icon)
            helper.setText(R.id.tv_name, it.name)
        }.setItemClick<MineServiceBean> { it, pos ->
            when (it.pos) {
                0 -> {
                    startActivity<ChargePhoneActivity>()
                }
                1 -> {
                    ToastUtils.show("签到")
                }
                2 -> {
                    // 隐私政策
                    startActivity<CommonWebActivity>("url" to "https://api.shop.example/api/explain/privacy", "title" to "隐私政策")
                }
                3 -> {
                    // 用户服务协议
                    startActivity<CommonWebActivity>("url" to "https://api.shop.example/api/explain/user-agent", "title" to "用户协议")
                }
                4 -> {
                    // 专属客服
                    context?.let { ctx ->
                        DialogHelper.showCustomerService(ctx)
                    }
                }
            }
        }
    }

    /**
     * 获取用户信息
     */
    private fun loadUserInfo() {
        // When there is no login info the header views keep whatever they showed before.
        App.getLoginInfo()?.let {
            binding.headerImage.loadImage(it.avatar)
            binding.nameText.text = it.nickname
            binding.idText.text = "ID：${it.uid}"
        }
    }

    /**
     * Sent as the "cid" parameter of every recommend request; because it is public, it can be
     * changed before the next load.
     */
    var cid = "1"

    /**
     * Each call requests the current page with the current refreshing state.
     */
    private fun loadRecommend() {
        // User info is re-read from App on every page load, including load-more.
        loadUserInfo()
        // Obtains the view model lazily if initView has not set it yet.
        if (recommendViewModel == null) {
            recommendViewModel = getFragmentVM()
        }
        // All parameters are strings, e.g. the second page sends page "2" and number "10".
        recommendViewModel?.fetchCommissions(mutableMapOf("cid" to cid, "page" to "$page", "number" to "$pageSize"))
    }

    private fun showVipInfo(it:VipInfo) {
        // 设置信息显示
        binding.todayMoneyText.text = it.day_amount
        binding.totalMoneyText.text = it.income_amount
        binding.officialMoneyText.text = it.balance_amount
        // Only the exact value "0" hides the charge layout; any other value, including null, shows
        // it.
        if (it.is_member == "0") {
            binding.chargeLayout.hide()
        } else {
            binding.chargeLayout.show()
        }
    }

    /**
     * Re-showing the fragment reloads counts, VIP data and the first product page.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // 获取数量统计
            getFragmentVM<WalletViewModel>().loadCount(linkedMapOf())
            // 年费会员信息
            getFragmentVM<PhoneViewModel>().loadInfo()
            getFragmentVM<UserCenterViewModel>().fetchVipInfo()

            page = 1
            refreshing = true
            loadRecommend()
        }
    }

    /**
     * Performs the same reload as onHiddenChanged each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        // 获取数量统计
        getFragmentVM<WalletViewModel>().loadCount(linkedMapOf())
        // 年费会员信息
        getFragmentVM<PhoneViewModel>().loadInfo()
        getFragmentVM<UserCenterViewModel>().fetchVipInfo()

        page = 1
        refreshing = true
        loadRecommend()
    }

    /**
     * Cached VIP info from preferences is shown first, so the earnings fields have values before
     * the network reply arrives.
     */
    override fun initView() {
        // 本地数据
        loadUserInfo()
        val preferences = getPreferences()
        val s = preferences.getString("vip_info", null)
        if (!s.isNullOrEmpty()) {
            val str = preferences.getString("vip_info", null)
            var vipInfo: VipInfo? = null
            if (str != null) {
                // Gson throws on malformed JSON, so a corrupt cached value would fail here.
                vipInfo = Gson().fromJson<VipInfo>(str, object : TypeToken<VipInfo>() {}.type)
            }
            vipInfo?.let {
                showVipInfo(it)
            }
        }

        // Assigned before initProductList, which observes through this reference.
        recommendViewModel = getFragmentVM()
        // 显示服务列表
        initServices()
        // 显示商品
        initProductList()
        // 设置
        binding.settingImage.onClick {
            startActivity<SettingActivity>()
        }
        // 个人收藏
        binding.collectView.onClick {
            startActivity<MyCollectionActivity>()
        }
        // 我的订单
        binding.orderView.onClick {
            startActivity<HistoryOrderActivity>()
        }
        // 最近浏览
        binding.historyView.onClick {
            startActivity<HistoryProductActivity>()
        }
        // 邀请好友
        binding.inviteImage.onClick {
            startActivity<InviteFriendsActivity>()
        }
        // 我的收入
        binding.moneyLayout.onClick {
            startActivity<MyMoneyActivity>()
        }
        // 客服消息
        binding.msgImage.onClick {
            context?.let {
                DialogHelper.showCustomerService(it)
            }
        }
        // 回到顶部
        binding.topImage.onClick {
            // Expanding the app bar as well as scrolling the list is needed to reach the real top
            // of the coordinated layout.
            binding.appBarLayout.expand()
            binding.recRecycler.scrollToPosition(0)
        }
        // 年费会员充值
        binding.chargeLayout.onClick {
            context?.let {
                // Shows the payment dialog with an empty completion callback.
                DialogHelper.showPay(it) { }
            }
        }
        // 刷新
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh restarts from the first page in replace mode.
            page = 1
            refreshing = true
            loadRecommend()
        }
        // 滑动监听
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.refreshLayout.isEnabled = verticalOffset >= 0
            // Toolbar fades in over the first 280 px of collapse, e.g. offset -140 gives alpha 0.5
            // and anything past -280 gives 1.
            binding.toolbar.alpha = if (abs(verticalOffset) < 280) (abs(verticalOffset) / 280f) else 1f
            // Toolbar is hidden only at the fully expanded position.
            binding.toolbar.visibility = if (verticalOffset == 0) View.GONE else View.VISIBLE
            // Back-to-top button appears only after more than 1400 px of collapse, e.g. at -1500
            // but not at -1400.
            binding.topImage.visibility = if (verticalOffset >= -1400) View.GONE else View.VISIBLE
        })
        // 修改昵称
        binding.editImage.onClick {
            startActivity<ModifyNameActivity>()
        }
        // 修改头像
        binding.headerImage.onClick {
            // Storage and camera permissions are requested together; if they are refused, a toast
            // is shown and no picker opens.
            activity?.let { act ->
                PermissionRequest.create(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.CAMERA"
                ).callback { granted ->
                    if (granted) {
                        // 选择图片
                        DialogHelper.showPhotoPicker(act) {
                            // The picker reports 1 for the camera and 2 for the gallery; both crop
                            // the result, and other values do nothing.
                            when (it) {
                                1 -> {
                                    easyPhoto.crop(true).takePhoto(act)
                                }
                                2 -> {
                                    easyPhoto.crop(true).selectPhoto(act)
                                }
                            }
                        }
                    } else {
                        ToastUtils.show("请先同意内存读写权限和相机权限")
                    }
                }.request(act)
            }
        }
    }

    /**
     * Returns the binding's root as the fragment's content view.
     */
    override fun getContentView(): View = binding.root

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes every activity result to CallbackContext from the auth library.
        CallbackContext.onActivityResult(requestCode, resultCode, data)
    }
}
