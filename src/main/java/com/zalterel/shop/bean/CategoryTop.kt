package com.zalterel.shop.bean

import java.io.Serializable

/** A category (the top level has parent "0"); passed between screens as the "category" extra. */
data class CategoryTop(
    val icon_url: String = "",
    val id: String = "",
    val name: String = "",
    val color: String = "",
    var select: Boolean = false
) : Serializable
