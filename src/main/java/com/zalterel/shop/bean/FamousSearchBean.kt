package com.zalterel.shop.bean

/** A brand goods search result: a product. */
typealias FamousSearchBean = Product
