package com.zalterel.shop.bean

/** A detail-page banner item: viewType 1 an image, 2 a video. */
data class ProductBannerBean(val img: String = "", val viewType: Int = 1, val videoUrl: String = "")
