package com.zalterel.shop.bean

/** The invite QR code (invite-relation/get-qrcode). */
data class InviteInfo(
    val invite_code: String = "",
    val qrcode: String = ""
)
