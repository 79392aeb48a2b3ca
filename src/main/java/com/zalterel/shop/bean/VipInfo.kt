package com.zalterel.shop.bean

/** The member centre (member/my-center); is_member "0" is not a member, member_ended_at in epoch ms. */
data class VipInfo(
    val nickname: String = "",
    val invite_code: String = "",
    val is_member: String = "0",
    val member_ended_at: Long = 0,
    val day_amount: String = "",
    val income_amount: String = "",
    val balance_amount: String = "",
    val official_amount: String = "",
    val day_order_count: String = "",
    val week_order_count: String = "",
    val all_order_count: String = "",
    val invite_count_one: Int = 0,
    val invite_count_two: Int = 0
)
