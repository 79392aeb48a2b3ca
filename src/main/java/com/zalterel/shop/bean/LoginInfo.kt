package com.zalterel.shop.bean

/** The signed-in member as member/login and member/edit answer it. */
data class LoginInfo(
    var token: String? = null,
    var uid: String? = null,
    var avatar: String? = null,
    var nickname: String? = null,
    var tb_session: String? = null,
    var isAutherTaoBao: Boolean = false
)
