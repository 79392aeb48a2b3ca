/*
 * Makes the status bar transparent and lays content out beneath it.
 */
package com.zalterel.shop.base

import android.graphics.Color
import android.os.Bundle
import android.view.View

/** A BaseActivity drawn under a transparent status bar. */
abstract class BaseTransparentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super, so the view from setBindingView is drawn under the bar from the start.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        super.onCreate(savedInstanceState)
    }
}
