package com.zalterel.shop.bean

/** A partner (invite-relation/lists) or my recommender; binded_at in epoch ms. */
data class PartnerBean(
    val nickname: String = "",
    val level: String = "",
    val phone: String = "",
    val all_order_count: String = "",
    val binded_at: Long = 0,
    val rebate_amount: String = "",
    val avatar: String = ""
)
