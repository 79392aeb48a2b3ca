package com.zalterel.shop.bean

/** The partner-upgrade offer (invite-relation/upgrade). */
data class InviteBean(
    val name: String = "",
    val desc: String = ""
)
