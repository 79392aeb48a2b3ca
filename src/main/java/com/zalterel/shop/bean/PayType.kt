package com.zalterel.shop.bean

/** What to pay: payType "1" WeChat / "2" Alipay (sent as pay_type), tid (sent as rid), type "1" VIP / "2" phone top-up. */
data class PayType(val payType: String = "", val tid: String = "", val type: String = "", val phone: String? = null)
