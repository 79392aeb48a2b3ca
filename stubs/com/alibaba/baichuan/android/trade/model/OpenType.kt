// Stand-in for Alibaba Baichuan's page-opening mode (see AlibcTrade).
package com.alibaba.baichuan.android.trade.model

enum class OpenType { Native }
