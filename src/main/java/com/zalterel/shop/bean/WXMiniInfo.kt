package com.zalterel.shop.bean

/** A WeChat mini-program payment. */
data class WXMiniInfo(
    val reqUserName: String = "",
    val reqPath: String? = null,
    val orderNo: String = "",
    val money: String = "",
    val body: String = ""
)
