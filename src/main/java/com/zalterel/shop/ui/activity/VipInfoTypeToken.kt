/*
 * TypeToken subclass that keeps the VipInfo type available for Gson at runtime.
 */
package com.zalterel.shop.ui.activity

import com.zalterel.shop.bean.VipInfo
import com.google.gson.reflect.TypeToken

class VipInfoTypeToken : TypeToken<VipInfo>()
