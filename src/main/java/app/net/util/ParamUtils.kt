/*
 * Stateless helpers: a log-only rendering of params, bundles built by checking each value's type
 * in a fixed order, the screen width, and phone masking.
 */
package app.net.util

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/** Request parameters for the log, bundles from pairs, and small display helpers. */
object ParamUtils {
    /** "k1=v1&k2=v2" for the log; an empty string for no parameters. */
    fun toQueryString(params: Map<*, *>?): String =
        params?.entries?.joinToString("&") { "${it.key}=${it.value}" } ?: ""

    /** A bundle of the pairs, or null when there are none. */
    fun toBundle(vararg pairs: Pair<String, Any?>): Bundle? {
        if (pairs.isEmpty()) return null
        val bundle = Bundle()
        for ((key, value) in pairs) {
            // Order matters: String is Serializable and Bundle is Parcelable, so both are matched
            // before the general cases, and boxed numbers go to their typed puts rather than
            // putSerializable.
            when (value) {
                // A null value is stored as a null string, so the key still exists in the bundle.
                null -> bundle.putString(key, null)
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }

    /**
     * In pixels, for the current orientation.
     */
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** An 11-digit phone number with its middle four digits hidden: 138****5678. */
    fun formatPhone(phone: String?): String =
        if (phone != null && phone.length == 11) phone.replaceRange(3, 7, "****") else phone ?: ""
}

/**
 * Lets an array of pairs be passed as-is; an empty array gives null.
 */
fun Array<out Pair<String, Any?>>.toBundle(): Bundle? = ParamUtils.toBundle(*this)

