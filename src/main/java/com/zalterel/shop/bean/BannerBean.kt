package com.zalterel.shop.bean

/** A category banner (recommend-site/info). */
data class BannerBean(
    val img: String = ""
)
