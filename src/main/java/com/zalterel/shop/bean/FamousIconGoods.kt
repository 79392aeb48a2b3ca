package com.zalterel.shop.bean

/** A brand with its top goods. */
data class FamousIconGoods(
    val id: String = "",
    val brand_logo: String = "",
    val brand_name: String = "",
    val goods: List<Good> = emptyList()
)
