package com.zalterel.shop.bean

/** A product's detail page (goods/info); collect_status 0 means collected. */
data class ProductDetail(
    val title: String = "",
    val volume: String = "",
    val discount_price: String = "",
    val original_price: String = "",
    val source: String = "",
    val coupon_price: String = "",
    val good_comment_rate: String = "",
    val share_commission_amount: String = "",
    val user_commission_amount: String = "",
    val member_commission_amount: String = "",
    val item_id: String = "",
    val collect_status: Int = 0,
    val allowance_price: String = "",
    val small_img_url: List<String> = emptyList(),
    val video: String = "",
    val main_img_url: String = "",
    var short_url: String = ""
)
