package com.zalterel.shop.bean

/** A home tag: site "2" is the hot list, "3" the category pager; is_show "0" the platform banner. */
data class MainTag(
    val id: String = "",
    val name: String = "",
    val stitle: String = "",
    val icon_url: String = "",
    val small_icon_url: String = "",
    val site: String = "",
    val is_show: String = ""
)
