package com.zalterel.shop.bean

/** Identity verification; status "2" is verified. */
data class AuthInfo(
    val status: String = ""
)
