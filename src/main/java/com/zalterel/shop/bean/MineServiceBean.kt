package com.zalterel.shop.bean

/** An entry of the mine screen's service grid. */
data class MineServiceBean(val pos: Int = 0, val icon: Int = 0, val name: String = "")
