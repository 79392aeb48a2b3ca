package com.zalterel.shop.bean

/** One of a brand's goods. */
data class Good(
    val item_id: String = "",
    val main_img_url: String = "",
    val discount_price: String = "",
    val original_price: String = ""
)
