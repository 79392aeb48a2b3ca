package com.zalterel.shop.bean

/** A converted product link (goods/goods-chain). */
data class ChainUrlBean(
    val short_url: String = "",
    val coupon_click_url: String = ""
)
