// Stand-in for Alibaba Baichuan's trade result (see AlibcTrade): nothing is read from it.
package com.alibaba.baichuan.trade.biz.context

class AlibcTradeResult
