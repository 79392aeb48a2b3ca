package com.zalterel.shop.bean

/** A phone's carrier (config/phone-isp-check). */
data class PhoneBean(
    val phone: String = "",
    val isp: String = ""
)
