/*
 * Keeps the running Application in instance, plus a cached LoginInfo that is stored as JSON in the
 * "app" preferences. getLoginInfo fills the cache lazily, and saveLoginInfo replaces it and by
 * default writes it through.
 */
package com.zalterel.shop

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.zalterel.shop.bean.LoginInfo

/** The application: the app-wide context and the login info, which is kept across starts. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Must be set before anything calls getContext or the login methods; reading instance
        // earlier throws.
        instance = this
    }

    companion object {
        private const val PREFS = "app"
        private const val KEY_LOGIN = "login_info"

        @JvmStatic
        lateinit var instance: App
            private set

        private var loginInfo: LoginInfo? = null

        @JvmStatic
        fun getContext(): Context = instance

        /** The signed-in user, or null when nobody is signed in. */
        @JvmStatic
        fun getLoginInfo(): LoginInfo? {
            // While nobody is signed in, the cache stays null, so each call reads the preferences
            // again.
            if (loginInfo == null) {
                val json = instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LOGIN, null)
                loginInfo = json?.let { Gson().fromJson(it, LoginInfo::class.java) }
            }
            return loginInfo
        }

        /** Holds [info] (null logs out); with [persist] it is also saved for the next start. */
        @JvmStatic
        @JvmOverloads
        fun saveLoginInfo(info: LoginInfo?, persist: Boolean = true) {
            loginInfo = info
            // With persist false, only this process sees the change, and the next start loads the
            // saved login.
            if (persist) {
                instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putString(KEY_LOGIN, info?.let { Gson().toJson(it) }).apply()
            }
        }
    }
}
