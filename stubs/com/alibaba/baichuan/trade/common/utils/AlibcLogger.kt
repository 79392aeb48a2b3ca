// Stand-in for Alibaba Baichuan's logger: writes to Android's log.
package com.alibaba.baichuan.trade.common.utils

import android.util.Log

object AlibcLogger {
    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
