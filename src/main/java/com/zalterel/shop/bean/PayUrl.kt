package com.zalterel.shop.bean

/** A payment: payment_type 1 is a page or app URL, 2 a WeChat mini program. */
data class PayUrl(
    val payment_type: Int = 0,
    val url: String = "",
    val wxMini: WXMiniInfo = WXMiniInfo()
)
