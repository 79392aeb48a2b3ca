/*
 * Hands out App's context, which App.onCreate sets, so it can be used only after that has run.
 */
package app.net.common

import android.content.Context
import com.zalterel.shop.App

/** The application context for code that has none at hand (toasts, dialog sizes). */
object AppContextHolder {
    @JvmStatic
    fun getContext(): Context = App.getContext()
}
