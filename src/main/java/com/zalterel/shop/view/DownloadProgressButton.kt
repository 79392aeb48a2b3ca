/*
 * Draws a download button as a rounded bar with the text on top. A grey track covers the full
 * size, and the theme colour is drawn over it, clipped to the progress fraction. setState switches
 * between showing the kept text (full bar, enabled) and a running download (empty bar, disabled).
 * setProgressText moves the fill and rewrites the label as the text plus a whole percent.
 */
package com.zalterel.shop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zalterel.shop.R

/**
 * The update dialog's button: state 0 shows its text (tap to download), 1 fills with the download
 * progress, 3 (done) is filled again with its text.
 */
class DownloadProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var radius = 0f
    private var progress = 100f
    private var state = 0
    private var currentText = ""

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
    }

    fun setState(state: Int) {
        this.state = state
        // Every state other than 1 draws the bar full, so only state 1 shows partial progress.
        progress = if (state == 1) 0f else 100f
        if (state != 1) text = currentText
        isEnabled = state != 1
        invalidate()
    }

    fun setCurrentText(text: String) {
        currentText = text
        this.text = text
    }

    fun setProgressText(text: String, progress: Number) {
        // Out-of-range values are clamped: 130 draws as 100 and -5 as 0. The label truncates, so
        // 42.7 reads as 42%.
        this.progress = progress.toFloat().coerceIn(0f, 100f)
        this.text = "$text ${this.progress.toInt()}%"
        invalidate()
    }

    fun setButtonRadius(radius: Number) {
        this.radius = radius.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        paint.color = ContextCompat.getColor(context, R.color.gray_text)
        canvas.drawRoundRect(rect, radius, radius, paint)
        canvas.save()
        // Fill width is width × progress / 100: on a 200-pixel button at 40, the theme colour
        // covers the first 80 pixels. save/restore keeps the clip off the text that super draws
        // afterwards.
        canvas.clipRect(0f, 0f, width * progress / 100f, height.toFloat())
        paint.color = ContextCompat.getColor(context, R.color.theme_color)
        canvas.drawRoundRect(rect, radius, radius, paint)
        canvas.restore()
        super.onDraw(canvas)
    }
}
