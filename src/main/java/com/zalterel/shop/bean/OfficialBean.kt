package com.zalterel.shop.bean

/** A settled earning (member-stream-log/settle-lists). */
data class OfficialBean(
    val amount: String = "",
    val status: String = "",
    val created_at: String = ""
)
