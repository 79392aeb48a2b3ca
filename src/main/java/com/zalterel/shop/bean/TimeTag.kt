package com.zalterel.shop.bean

/** A flash-sale slot, built on the client; times in epoch seconds. */
data class TimeTag(val name: String = "", val startTime: Long = 0, val endTime: Long = 0)
