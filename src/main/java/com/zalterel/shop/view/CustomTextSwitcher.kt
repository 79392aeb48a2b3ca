/*
 * Cycles a TextSwitcher through an array of strings on a timer. One Runnable advances the index,
 * shows that text and posts itself again. Every setter and the attach callback go through restart.
 * restart drops any pending post and schedules a new one only when there are at least two texts
 * and the view is attached. Detaching removes the post, so nothing runs while the view is
 * off-window.
 */
package com.zalterel.shop.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.annotation.AnimRes

/** Shows the given texts one after another, switching every interval with the in/out animations. */
class CustomTextSwitcher @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextSwitcher(context, attrs) {
    private var texts: Array<String> = emptyArray()
    private var index = 0
    private var interval = 3000L
    private val next = object : Runnable {
        override fun run() {
            // The index wraps around: with three texts, index 2 goes back to 0. texts.size is at
            // least 2 here, because only restart starts the cycle and it checks for that.
            index = (index + 1) % texts.size
            setText(texts[index])
            postDelayed(this, interval)
        }
    }

    init {
        setFactory { TextView(context) }
    }

    fun setInAnim(@AnimRes anim: Int): CustomTextSwitcher {
        setInAnimation(context, anim)
        return this
    }

    fun setOutAnim(@AnimRes anim: Int): CustomTextSwitcher {
        setOutAnimation(context, anim)
        return this
    }

    fun setTexts(texts: Array<String>): CustomTextSwitcher {
        this.texts = texts
        index = 0
        // An empty array gives null here, and restart then schedules nothing.
        setCurrentText(texts.firstOrNull())
        restart()
        return this
    }

    fun setInterval(interval: Long): CustomTextSwitcher {
        this.interval = interval
        restart()
        return this
    }

    private fun restart() {
        removeCallbacks(next)
        if (texts.size > 1 && isAttachedToWindow) postDelayed(next, interval)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(next)
        super.onDetachedFromWindow()
    }
}
