// Stand-in for Alibaba Baichuan's trade callback (see AlibcTrade): how an opened page is reported.
package com.alibaba.baichuan.android.trade.callback

import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult

interface AlibcTradeCallback {
    fun onTradeSuccess(tradeResult: AlibcTradeResult)

    fun onFailure(code: Int, msg: String)
}
