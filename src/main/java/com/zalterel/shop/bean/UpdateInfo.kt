package com.zalterel.shop.bean

/** An app update; force_status 0 may be dismissed. */
data class UpdateInfo(
    val edition_no: Int = 0,
    val force_status: Int = 0,
    val desc: String = "",
    val down_url: String = ""
)
