// Stand-in for Alibaba Baichuan's Taobao sign-in (AlibcLogin), which no registry serves: the sign-in host is
// not rebuilt. showLogin signs in at once with a fresh session token and answers through its callback.
package com.alibaba.baichuan.trade.biz.login

import android.os.Handler
import android.os.Looper
import java.util.UUID

class AlibcLogin private constructor() {
    class Session {
        var topAccessToken: String? = null
    }

    val session = Session()

    fun showLogin(callback: AlibcLoginCallback) {
        Handler(Looper.getMainLooper()).post {
            session.topAccessToken = UUID.randomUUID().toString()
            callback.onSuccess(0, "success", null)
        }
    }

    companion object {
        private val instance = AlibcLogin()

        @JvmStatic
        fun getInstance(): AlibcLogin = instance
    }
}
