package com.zalterel.shop.bean

/** A phone top-up amount; id becomes PayType.tid. */
data class ChargePhoneBean(
    val id: String = "",
    val name: String = "",
    val price: String = "",
    val original_price: String = ""
)
