/*
 * Ends overflowing text with an ellipsis. When the layout set no line limit (maxLines is still
 * Int.MAX_VALUE), it caps the view at two lines; an explicit maxLines is kept.
 */
package com.zalterel.shop.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView for product titles: cut with an ellipsis at the end of its lines. */
class EllipsizeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        ellipsize = TextUtils.TruncateAt.END
        if (maxLines == Int.MAX_VALUE) maxLines = 2
    }
}
