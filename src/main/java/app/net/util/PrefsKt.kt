/*
 * Gives access to the "shop" preferences file, with plain string writes and JSON writes through
 * GsonHelper.
 */
package app.net.util

import android.content.Context
import android.content.SharedPreferences
import app.net.common.GsonHelper
import com.zalterel.shop.App

/** The app's one preferences store (caches such as "top_category", "vip_info", "customer"). */
fun getPreferences(): SharedPreferences =
    App.getContext().getSharedPreferences("shop", Context.MODE_PRIVATE)

fun putString(preferences: SharedPreferences, key: String, value: String?) {
    // apply writes to disk in the background, while the value is visible in memory at once.
    preferences.edit().putString(key, value).apply()
}

/** Stores [value] as JSON; readers take it back with getString and Gson. */
fun SharedPreferences.putObject(key: String, value: Any?) {
    // A null value stores null, which removes the key.
    putString(this, key, value?.let { GsonHelper.toJson(it) })
}
