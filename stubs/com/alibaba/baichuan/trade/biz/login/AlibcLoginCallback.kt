// Stand-in for Alibaba Baichuan's sign-in callback (see AlibcLogin).
package com.alibaba.baichuan.trade.biz.login

interface AlibcLoginCallback {
    fun onSuccess(code: Int, info: String?, extra: String?)

    fun onFailure(code: Int, msg: String?)
}
