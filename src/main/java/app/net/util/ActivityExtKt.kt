/*
 * Kotlin extensions used across screens: they post work and finish calls through LifecycleHandler,
 * fetch ViewModels scoped to a fragment or its host activity, and build explicit intents whose
 * extras come from key–value pairs through toBundle. Most View and Fragment start helpers forward
 * to the Context or Activity version. A flags value of -1 throughout means no flags are added.
 */
package app.net.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import com.zalterel.shop.App
import com.zalterel.shop.extension.LifecycleHandler
import java.text.Normalizer

/**
 * Finishing is posted rather than called directly, so it runs after the current message and the
 * delay in milliseconds have passed.
 */
fun FragmentActivity.finishDelay(delay: Long = 1L) {
    LifecycleHandler(this).postDelayed({
        finish()
    }, delay)
}

/**
 * The ViewModel is scoped to the host activity, so every fragment of that activity gets the same
 * instance for a class; activity!! throws when the fragment is not attached.
 */
inline fun <reified T : ViewModel> Fragment.getActivityVM(clazz: Class<T>): T {
    return ViewModelProviders.of(activity!!).get(clazz)
}

// owner defaults to the fragment itself, so getFragmentVM<X>() and getFragmentVM(this, X::class.java) are one call
inline fun <reified T : ViewModel> Fragment.getFragmentVM(owner: Fragment = this, clazz: Class<T> = T::class.java): T {
    return ViewModelProviders.of(owner).get(clazz)
}

inline fun <reified T : ViewModel> FragmentActivity.getActivityVM(clazz: Class<T> = T::class.java): T {
    return ViewModelProviders.of(this).get(clazz)
}

/**
 * The action is noinline because the lambda is kept and run later by the LifecycleHandler bound to
 * this fragment.
 */
inline fun Fragment.post(noinline action: () -> Unit) {
    LifecycleHandler(this).post { action() }
}

inline fun FragmentActivity.post(noinline action: () -> Unit) {
    LifecycleHandler(this).post { action() }
}

inline fun Fragment.postDelay(delay: Long = 0L, noinline action: () -> Unit) {
    LifecycleHandler(this).postDelayed({ action() }, delay)
}

inline fun FragmentActivity.postDelay(delay: Long = 0L, noinline action: () -> Unit) {
    LifecycleHandler(this).postDelayed({ action() }, delay)
}

/****************************************Start***********************************************/
// requestCode is not used when starting without a result
inline fun <reified T> Context.startActivity(
    vararg extras: Pair<String, Any?>,
    flags: Int = -1,
    requestCode: Int = -1
) {
    val intent = Intent(this, T::class.java)
    if (flags != -1) {
        intent.addFlags(flags)
    }
    // a context that is not an Activity needs a new task to start one
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // No extras leave the intent without extras.
    extras.toBundle()?.let { intent.putExtras(it) }
    startActivity(intent)
}

/**
 * This uses the view's own context, which need not be an Activity, so the new-task rule above can
 * apply.
 */
inline fun <reified T> View.startActivity(vararg extras: Pair<String, Any?>, flags: Int = -1) =
    context.startActivity<T>(*extras, flags = flags)

inline fun <reified T> Fragment.startActivity(vararg extras: Pair<String, Any?>, flags: Int = -1) {
    // This does nothing when the fragment is not attached, since activity is then null.
    activity?.startActivity<T>(*extras, flags = flags)
}
/****************************************Start***********************************************/

/****************************************StartForResult***********************************************/

inline fun <reified T> Activity.startActivityForResult(
    flags: Int = -1,
    extras: Array<out Pair<String, Any?>>? = null,
    requestCode: Int = -1
) {
    val intent = Intent(this, T::class.java)
    if (flags != -1) {
        intent.addFlags(flags)
    }
    extras?.toBundle()?.let { intent.putExtras(it) }
    // With the default request code of -1 the platform starts the activity without delivering a
    // result; pass 0 or more to get onActivityResult.
    startActivityForResult(intent, requestCode)
}

/**
 * The view's context must itself be an Activity; a wrapped context makes the cast throw.
 */
inline fun <reified T> View.startActivityForResult(flags: Int = -1, extras: Array<out Pair<String, Any?>>? = null, requestCode: Int = -1) =
    (context as Activity).startActivityForResult<T>(flags, extras, requestCode)

inline fun <reified T> Fragment.startActivityForResult(
    flags: Int = -1,
    extras: Array<out Pair<String,
            Any?>>? = null,
    requestCode: Int = -1
) {
    // The intent is built from the host activity but started through the fragment, so the result
    // reaches this fragment's onActivityResult; when the fragment is detached it returns without
    // starting anything.
    val host = activity ?: return
    val intent = Intent(host, T::class.java)
    if (flags != -1) {
        intent.addFlags(flags)
    }
    extras?.toBundle()?.let { intent.putExtras(it) }
    startActivityForResult(intent, requestCode)
}

inline fun <reified T> Fragment.startActivityForResult(extras: Array<out Pair<String, Any?>>? = null, requestCode: Int = -1) {
    startActivityForResult<T>(-1, extras, requestCode)
}

/****************************************StartForResult***********************************************/

/****************************************View***********************************************/

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.onClick(listener: View.OnClickListener) = setOnClickListener(listener)

/** Left plus right padding. */
fun View.getPadding(): Int = paddingLeft + paddingRight

/**
 * The view must be attached to a window, because its window token tells the input method which
 * keyboard to close.
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

/** What the view shows now, drawn into a bitmap of its size; the view must have been laid out. */
fun View.captureBitmap(): Bitmap {
    // A view with zero width or height makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

fun AppBarLayout.expand() = setExpanded(true, true)

fun Context.colorOf(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** A colour written as "#rrggbb" or "#aarrggbb". */
fun getColor(color: String?): Int = Color.parseColor(color)

/**
 * This converts dp to pixels and adds 0.5 before truncating so the result rounds; for example, 3
 * dp at density 1.5 gives 4.5 + 0.5 = 5 px.
 */
fun Context.dp(value: Float): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

fun layoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

fun CharSequence.copyToClipboard() {
    // The application context from App is used, so no Activity is needed; the clip has no label.
    val clipboard = App.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(null, this))
}

/** Full-width letters, digits and spaces typed by an input method become their plain forms. */
fun String.normalize(): String = Normalizer.normalize(this, Normalizer.Form.NFKC).trim()
