package com.zalterel.shop.bean

/** A flash-sale item; is_click gates opening it, percentage is the share sold. */
class RobProduct(
    val discount: String = "",
    val percentage: String = "",
    val is_click: Boolean = false
) : Product()
