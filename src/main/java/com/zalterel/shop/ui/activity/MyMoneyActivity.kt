/*
 * Shows the user's earnings, balance, partner counts and order counts, and links each section to
 * its detail screen. initView sets up the click handlers and subscribes to LiveData from
 * UserCenterViewModel and AccountViewModel. onResume then starts the fetches, so each return to
 * the screen reloads the data and the observers redraw the views. The latest vip info is cached so
 * the partner clicks can pass its invite counts on.
 */
package com.zalterel.shop.ui.activity

import android.text.TextUtils
import android.view.View
import com.zalterel.shop.R
import com.zalterel.shop.base.BaseActivity
import com.zalterel.shop.bean.VipInfo
import app.ui.binding.MyMoneyBinding
import app.net.util.onClick
import app.net.util.getActivityVM
import app.net.util.hide
import app.net.util.show
import app.net.util.startActivity
import app.goods.AccountViewModel
import app.goods.UserCenterViewModel

class MyMoneyActivity : BaseActivity() {
    /**
     * LazyThreadSafetyMode.NONE skips locking. The binding is read from setBindingView, the click
     * handlers and the LiveData observers.
     */
    private val binder: MyMoneyBinding by lazy(LazyThreadSafetyMode.NONE) { MyMoneyBinding.inflate(layoutInflater) }
    private lateinit var viewModel: UserCenterViewModel
    /**
     * Stays null until the first vipInfo emission; the three partner clicks do nothing until then.
     */
    private var vipInfo: VipInfo? = null
    /**
     * Cycles the given strings every 1000 ms with the down-up in and out animations, and runs
     * again on each noticeList emission.
     */
    private fun initNotice(list: List<String>) {
        binder.tvNotice.setInAnim(R.anim.animation_down_up_in_animation)
            .setOutAnim(R.anim.animation_down_up_out_animation)
            .setTexts(list.toTypedArray()).setInterval(1000L)
    }

    override fun setBindingView(): View {
        return binder.root
    }

    override fun initView() {
        // Must be assigned before the observers below are registered and before onResume reads
        // this lateinit property.
        viewModel = getActivityVM(UserCenterViewModel::class.java)
        binder.tvOfficialDetail.onClick {
            startActivity<OfficialRewardActivity>("type" to 2)
        }
        binder.tvUp.onClick {
            startActivity<UpToBossActivity>()
        }
        binder.tvInvite.onClick {
            startActivity<InviteFriendsActivity>()
        }
        binder.viewDirect.onClick {
            if (vipInfo != null) {
                startActivity<MyPartnerActivity>(
                    "num1" to vipInfo?.invite_count_one,
                    "num2" to vipInfo?.invite_count_two
                )
            }
        }
        // Differs from the viewDirect and tvMore handlers only by the extra "level" value of 2.
        binder.viewNuclear.onClick {
            if (vipInfo != null) {
                startActivity<MyPartnerActivity>(
                    "level" to 2,
                    "num1" to vipInfo?.invite_count_one,
                    "num2" to vipInfo?.invite_count_two
                )
            }
        }

        binder.tvMore.onClick {
            if (vipInfo != null) {
                startActivity<MyPartnerActivity>(
                    "num1" to vipInfo?.invite_count_one,
                    "num2" to vipInfo?.invite_count_two
                )
            }
        }

        binder.tvHisOrder.onClick {
            startActivity<HistoryOrderActivity>()
        }

        binder.tvTodayDetail.onClick {
            startActivity<ForecastEarningsActivity>()
        }
        binder.tvTotalDetail.onClick {
            startActivity<AccumulateEarningsActivity>()
        }
        binder.tvWithdraw.onClick {
            startActivity<WithdrawalActivity>()
        }

        // Each emission replaces the cached vipInfo and rewrites every amount and order count;
        // only the two invite counts go through toString.
        viewModel.vipInfo.observe(this) { value ->
            vipInfo = value
            binder.tvTodayMoney.text = value.day_amount
            binder.tvTotalMoney.text = value.income_amount
            binder.tvCashMoney.text = value.balance_amount
            binder.tvOfficialMoney.text = value.official_amount
            binder.tvDirectNum.text = value.invite_count_one.toString()
            binder.tvNuclearNum.text = value.invite_count_two.toString()
            binder.tvDayOrderNum.text = value.day_order_count
            binder.tvWeekOrderNum.text = value.week_order_count
            binder.tvTotalOrderNum.text = value.all_order_count
        }

        viewModel.noticeList.observe(this) { value ->
            initNotice(value)
        }
        getActivityVM(AccountViewModel::class.java).inviteInfo.observe(this) { value ->
            binder.tvUp.text = value.name
            binder.tvPartnerNum.text = value.desc
            // TextUtils.isEmpty treats null as empty. This observer never calls show, so tvUp
            // stays hidden once it has been hidden.
            if (TextUtils.isEmpty(value.name) || TextUtils.isEmpty(value.desc)) {
                binder.tvUp.hide()
            }
        }

        // tvAuth is hidden only when status equals the string "2"; any other value shows it.
        viewModel.authInfo.observe(this){value->
            if (value.status == "2"){
                binder.tvAuth.hide()
            }else{
                binder.tvAuth.show()
            }
        }

    }

    /**
     * Refetching on every resume makes changes made on the screens opened from here appear on
     * return.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel == null) {
            viewModel = getActivityVM(UserCenterViewModel::class.java)
        }
        viewModel.fetchVipInfo()
        //获取公告
        viewModel.fetchNotice()
        viewModel.fetchAuthInfo()
        // Sends an empty map; the result reaches the inviteInfo observer registered in initView.
        getActivityVM(AccountViewModel::class.java).upgradeInviteRelation(linkedMapOf<String,String?>())
    }

}
