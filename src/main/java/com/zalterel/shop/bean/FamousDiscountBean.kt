package com.zalterel.shop.bean

/** An activity banner: its image, platform name and link. */
data class FamousDiscountBean(
    val img: String = "",
    val plat: String = "",
    val url: String = ""
)
