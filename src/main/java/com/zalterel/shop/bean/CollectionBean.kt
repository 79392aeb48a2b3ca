/*
 * Holds one collected item's display data as strings, with a mutable selection flag.
 */
package com.zalterel.shop.bean

/**
 * Equality and hashCode include select, so toggling it changes how instances compare.
 */
data class CollectionBean(
    val collect_number: String,
    val difference_info: String,
    val expire: String,
    val goods_img: String,
    val goods_name: String,
    val goods_url: String,
    val item_id: String,
    val source: String,
    val original_price: String,
    val discount_price: String,
    var select: Boolean
)
