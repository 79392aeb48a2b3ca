/*
 * Holds one goods history record: prices, image, name, link, source, creation time and a mutable
 * selection flag.
 */
package com.zalterel.shop.bean

/**
 * Because select is a constructor property, toggling it changes equals and hashCode results.
 */
data class HistoryBean(
    val created_at: Long,
    val discount_price: String,
    val expire: String,
    val goods_img: String,
    val goods_name: String,
    val goods_url: String,
    val item_id: String,
    val original_price: String,
    val source: String,
    var select:Boolean
)
