package com.zalterel.shop.bean

/** The Taobao sign-in page (member/bind-tao). */
data class Urls(
    val url: String = ""
)
