package com.zalterel.shop.bean

/** A flash-sale item; is_click gates opening it, percentage is the share sold. */
data class RobProduct(
    val item_id: String = "",
    val title: String = "",
    val source: String = "",
    val main_img_url: String = "",
    val original_price: String = "",
    val discount_price: String = "",
    val coupon_price: String = "",
    val volume: String = "",
    val commission_amount: String = "",
    val discount: String = "",
    val percentage: String = "",
    val is_click: Boolean = false
)
