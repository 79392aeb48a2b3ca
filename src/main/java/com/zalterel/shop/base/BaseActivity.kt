/*
 * Sets the subclass's view as the content and then calls initView, so initView can assume the
 * views exist.
 */
package com.zalterel.shop.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** A screen whose view comes from setBindingView(); initView() runs once that view is set. */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun setBindingView(): View

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setBindingView runs here, after super.onCreate.
        setContentView(setBindingView())
        initView()
    }
}
