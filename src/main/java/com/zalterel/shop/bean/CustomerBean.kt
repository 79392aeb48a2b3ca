package com.zalterel.shop.bean

/** Customer service: WeChat id and QR image. */
data class CustomerBean(
    val wechat: String = "",
    val qrcode: String = ""
)
