/*
 * Keeps a single shared instance whose clear() empties the in-memory login and its saved copy,
 * because saveLoginInfo persists by default.
 */
package app.net.core

import com.zalterel.shop.App

/** The saved login: `SessionManager.getInstance().clear()` logs out (the next start needs a new login). */
class SessionManager private constructor() {
    fun clear() {
        App.saveLoginInfo(null)
    }

    companion object {
        private val instance = SessionManager()

        @JvmStatic
        fun getInstance(): SessionManager = instance
    }
}
