package com.zalterel.shop.ui.activity

import com.zalterel.shop.bean.VipInfo
import i.d.b.b0.a_2

/**
 * A concrete subclass keeps VipInfo in its generic superclass signature, where reflection can read
 * it.
 */
class VipInfoTypeToken : a_2<VipInfo>()
