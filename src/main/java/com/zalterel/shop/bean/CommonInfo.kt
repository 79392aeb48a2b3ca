package com.zalterel.shop.bean

/** Common settings (explain/info): the annual VIP price. */
data class CommonInfo(
    val vip_rechange: String = ""
)
