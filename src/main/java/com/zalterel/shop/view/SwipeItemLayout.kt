package com.zalterel.shop.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The root of a list item that holds its content and its delete button. */
class SwipeItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
