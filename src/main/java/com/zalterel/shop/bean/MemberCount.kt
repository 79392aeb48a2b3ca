package com.zalterel.shop.bean

/** The member's counts (member/counts). */
data class MemberCount(
    val collect_count: String = "",
    val order_count: String = "",
    val browser_count: String = ""
)
