/*
 * Draws the banner's page number as a pill-shaped label, with corner radius half its height. It
 * reads the page count and current position from the base indicator's config. With at most one
 * page it measures to zero size and draws nothing.
 */
package com.zalterel.shop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import com.youth.banner.indicator.BaseIndicator

/** A banner indicator that shows the page as "n/total". */
class NumIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseIndicator(context, attrs) {
    /**
     * Eight density-independent pixels converted to pixels. It is used as padding on each side and
     * as extra height.
     */
    private val pad = 8 * resources.displayMetrics.density

    init {
        mPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        mPaint.textAlign = Paint.Align.CENTER
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = config.indicatorSize
        if (count <= 1) return setMeasuredDimension(0, 0)
        val fm = mPaint.fontMetrics
        // Width fits the widest label "count/count" plus padding on both sides, such as "6/6" for
        // six pages. Height is the font's ascent-to-descent span plus one pad.
        setMeasuredDimension((mPaint.measureText("$count/$count") + 2 * pad).toInt(), (fm.descent - fm.ascent + pad).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val count = config.indicatorSize
        if (count <= 1) return
        val w = width.toFloat()
        val h = height.toFloat()
        mPaint.color = 0x66000000
        canvas.drawRoundRect(0f, 0f, w, h, h / 2, h / 2, mPaint)
        mPaint.color = Color.WHITE
        val fm = mPaint.fontMetrics
        // Shows the position one-based. A baseline of h/2 − (ascent + descent)/2 centres the
        // glyphs vertically.
        canvas.drawText("${config.currentPosition + 1}/$count", w / 2, h / 2 - (fm.ascent + fm.descent) / 2, mPaint)
    }
}
