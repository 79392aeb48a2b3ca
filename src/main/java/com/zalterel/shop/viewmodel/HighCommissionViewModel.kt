package com.zalterel.shop.viewmodel

import androidx.lifecycle.ViewModel

/** Created by CouponSearchActivity; it holds nothing yet. */
class HighCommissionViewModel : ViewModel()
