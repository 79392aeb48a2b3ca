/*
 * Inflates the title bar binding into this frame and wires the back image to close the hosting
 * activity. The first title comes from the styled attributes.
 */
package com.zalterel.shop.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.TitlebarBinding
import com.zalterel.shop.R

/**
 * The screens' title bar (views of _ktx_titlebar): a back arrow that finishes the activity, and the
 * title, given by the layout's app:title or by setTitle.
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = TitlebarBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.imageOne.setImageResource(R.drawable.ic_round_left)
        binding.imageOne.setOnClickListener {
            var c = context
            // Unwraps ContextWrapper layers, such as a themed wrapper, until an Activity is
            // reached. If none is found, the click does nothing.
            while (c is ContextWrapper && c !is Activity) c = c.baseContext
            (c as? Activity)?.finish()
        }
        // A layout without the title attribute gives null, which clears the text. The TypedArray
        // is recycled right after reading.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        setTitle(a.getString(R.styleable.TitleBar_title))
        a.recycle()
    }

    fun setTitle(title: String?) {
        binding.textOne.text = title
    }
}
