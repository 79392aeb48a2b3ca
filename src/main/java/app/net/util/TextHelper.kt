/*
 * Wraps text in a SpannableString and sets one span over all or part of it.
 */
package app.net.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.text.style.StrikethroughSpan
import android.widget.TextView

/** Spans for product items: a struck-through old price, a title indented past the source label. */
object TextHelper {
    /** [text] struck through from index [start] on ("/¥99" with 1 strikes "¥99"). */
    fun strikeThrough(text: String, start: Int): CharSequence = SpannableString(text).apply {
        // start is clamped to 0..length, so "¥99" with 10 becomes 3 and strikes nothing.
        setSpan(StrikethroughSpan(), start.coerceIn(0, length), length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Indents the first line of [textView]'s text by [width] dp, the room the source label takes. */
    fun setTextWidth(textView: TextView, width: Int) {
        // Converts dp to px: 40 at density 2.75 gives 110, truncated toward zero.
        val px = (width * textView.resources.displayMetrics.density).toInt()
        textView.text = SpannableString(textView.text).apply {
            // Standard(px, 0) indents only the first line; later lines start at the normal margin.
            setSpan(LeadingMarginSpan.Standard(px, 0), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

}
