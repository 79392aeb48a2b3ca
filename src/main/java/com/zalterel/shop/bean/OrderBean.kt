/*
 * Holds one order record as eleven read-only String properties.
 */
package com.zalterel.shop.bean

/**
 * Every property is a non-null String, and the generated equals, hashCode and copy use all eleven.
 */
data class OrderBean(
    val goods_imgs: String,
    val goods_name: String,
    val grandpa_id: String,
    val id: String,
    val order_number: String,
    val order_status: String,
    val parent_id: String,
    val pay_amount: String,
    val payed_at: String,
    val uid: String,
    val user_commission_amount: String
)
