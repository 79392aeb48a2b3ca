package com.zalterel.shop.bean

/** A product of a goods list. */
open class Product(
    val item_id: String = "",
    val title: String = "",
    val source: String = "",
    val main_img_url: String = "",
    val original_price: String = "",
    val discount_price: String = "",
    val coupon_price: String = "",
    val volume: String = "",
    val commission_amount: String = "",
    val allowance_price: String = ""
)
