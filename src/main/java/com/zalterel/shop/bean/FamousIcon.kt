package com.zalterel.shop.bean

/** A brand of a category. */
data class FamousIcon(
    val id: String = "",
    val brand_logo: String = "",
    val brand_name: String = ""
)
