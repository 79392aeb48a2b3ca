/*
 * The state lives in three fields: amounts backs the grid, chosen is the tapped amount and payType
 * is the tapped method. The charge button reads all three together with the typed number. Each
 * edit clears the carrier label, and a new carrier query goes out whenever the trimmed text is 11
 * characters long; the phone observer writes back the answer. The amount list is requested once,
 * after its observer is set.
 */
package com.zalterel.shop.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.goods.PhoneViewModel
import app.net.common.ToastUtils
import app.net.util.bindData
import app.net.util.colorOf
import app.net.util.getActivityVM
import app.net.util.notifyDataChanged
import app.net.util.onClick
import app.net.util.setItemClick
import app.net.util.vertical
import app.ui.binding.ActivityChargePhoneBinding
import com.zalterel.shop.R
import com.zalterel.shop.base.BaseActivity
import com.zalterel.shop.bean.ChargePhoneBean
import com.zalterel.shop.bean.PayType
import pay.PayManager

/**
 * Phone top-up: the number's carrier (config/phone-isp-check), the amounts (config/rechange-phone-lists),
 * WeChat or Alipay, then PayManager with PayType type "2"; a number that is not 11 digits is refused.
 */
class ChargePhoneActivity : BaseActivity() {
    private val binder by lazy(LazyThreadSafetyMode.NONE) { ActivityChargePhoneBinding.inflate(layoutInflater) }
    private val amounts = mutableListOf<ChargePhoneBean>()
    /**
     * This is null until an amount is tapped, and while it is null the charge button only shows a
     * toast.
     */
    private var chosen: ChargePhoneBean? = null
    /**
     * "1" means WeChat and "2" Alipay, matching PayType.payType. WeChat is the default, set again
     * in initView.
     */
    private var payType = "1"

    override fun setBindingView(): View = binder.root

    /**
     * Keeps the stored type and the two selection icons in step, so exactly one icon is selected.
     */
    private fun choosePayType(type: String) {
        payType = type
        binder.ivWechatType.isSelected = type == "1"
        binder.ivAliType.isSelected = type == "2"
    }

    override fun initView() {
        val viewModel = getActivityVM(PhoneViewModel::class.java)
        choosePayType("1")
        binder.viewWechat.onClick { choosePayType("1") }
        binder.viewAli.onClick { choosePayType("2") }
        binder.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val phone = s.toString().trim()
                // Cleared on every edit so an old carrier never sits beside a changed number. For
                // example, deleting one digit from 11 blanks the label and sends no request.
                binder.tvPhoneType.text = ""
                // Only the trimmed length is tested, both here and at the charge button.
                if (phone.length == 11) viewModel.checkPhoneIsp(phone)
            }
        })
        viewModel.phone.observe(this) { binder.tvPhoneType.text = it.isp }
        binder.rv.vertical(3).bindData(R.layout.item_charge_phone, amounts) { holder, item ->
            holder.setText(R.id.tv_price, item.name)
            holder.setText(R.id.tv_price_normal, "售价 ¥${item.price}")
            // The highlighted cell is chosen by comparing identity with chosen.
            holder.itemView.setBackgroundColor(if (item === chosen) colorOf(R.color.theme_color) else colorOf(R.color.bg_color))
        }.setItemClick<ChargePhoneBean> { item, _ ->
            chosen = item
            binder.tvRealMoney.text = "¥${item.price}"
            // The whole grid is refreshed so the previously chosen cell loses its color.
            binder.rv.notifyDataChanged()
        }
        viewModel.chargePhones.observe(this) { list ->
            amounts.clear()
            amounts.addAll(list)
            binder.rv.notifyDataChanged()
        }
        binder.btnCharge.onClick {
            val phone = binder.etPhone.text.toString().trim()
            val item = chosen
            // The phone check comes first, so with neither a number nor an amount only the phone
            // toast appears. Otherwise PayManager receives the chosen method, the amount's id as
            // tid, "2" for a phone top-up, and the number.
            when {
                phone.length != 11 -> ToastUtils.show("请输入正确的手机号")
                item == null -> ToastUtils.show("请选择充值金额")
                else -> PayManager.pay(this, PayType(payType, item.id, "2", phone))
            }
        }
        viewModel.loadChargePhones()
    }
}
