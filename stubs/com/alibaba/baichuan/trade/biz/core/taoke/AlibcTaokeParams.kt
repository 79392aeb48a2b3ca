// Stand-in for Alibaba Baichuan's affiliate (taoke) parameters (see AlibcTrade): held, not used.
package com.alibaba.baichuan.trade.biz.core.taoke

class AlibcTaokeParams(val pid: String, val unionId: String, val subPid: String)
