package com.zalterel.shop.bean

/** A VIP power or benefit. */
data class VipPowerBean(
    val icon_url: String = "",
    val name: String = "",
    val desc: String = ""
)
