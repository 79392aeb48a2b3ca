package com.zalterel.shop.bean

/**
 * @说明:用户今日收益
 */
data class TodayIncomeBean(
    val goods_imgs: String,
    val goods_name: String,
    val id: String,
    val order_number: String,
    val order_status: String,
    val pay_amount: String,
    val payed_at: String,
    val uid: String,
    val user_commission_amount: String
)
