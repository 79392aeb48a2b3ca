package app.net.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.zalterel.shop.extension.LifecycleHandler

/**
 * The default one-millisecond delay defers finish to a later message instead of running it inside
 * the current call.
 */
fun FragmentActivity.finishDelay(delay: Long = 1L) {
    LifecycleHandler(this).postDelayed({
        finish()
    }, delay)
}

inline fun <reified T : ViewModel> Fragment.getActivityVM(clazz: Class<T>): T {
    // This shares one ViewModel among all fragments of the same activity. It throws if the
    // fragment is not attached.
    return ViewModelProviders.of(activity!!).get(clazz)
}

inline fun <reified T : ViewModel> Fragment.getVM(clazz: Class<T>): T {
    return ViewModelProviders.of(this).get(clazz)
}

inline fun <reified T : ViewModel> FragmentActivity.getVM(clazz: Class<T>): T {
    return ViewModelProviders.of(this).get(clazz)
}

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
    flags: Int = -1,
    extras: Array<out Pair<String, Any?>>? = null,
    requestCode: Int = -1
) {
    val intent = Intent(this, T::class.java)
    // A value of -1 means no extra flags. Any other value is added to the flags the intent already
    // has.
    if (flags != -1) {
        intent.addFlags(flags)
    }
    // a context that is not an Activity needs a new task to start one
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // Null extras, or extras that give no bundle, leave the intent without extras.
    extras?.toBundle()?.let { intent.putExtras(it) }
    startActivity(intent)
}

inline fun <reified T> View.startActivity(flags: Int = -1, extras: Array<out Pair<String, Any?>>? = null) =
    context.startActivity<T>(flags, extras)

inline fun <reified T> Fragment.startActivity(flags: Int = -1, extras: Array<out Pair<String, Any?>>? = null) {
    // Nothing starts if the fragment is detached, and no error is reported.
    activity?.startActivity<T>(flags, extras)
}

inline fun <reified T> Fragment.startActivity(extras: Array<out Pair<String, Any?>>? = null) {
    activity?.startActivity<T>(extras = extras)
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
    startActivityForResult(intent, requestCode)
}

/**
 * The view's context must itself be an Activity. A wrapped context fails this cast with
 * ClassCastException.
 */
inline fun <reified T> View.startActivityForResult(flags: Int = -1, extras: Array<out Pair<String, Any?>>? = null, requestCode: Int = -1) =
    (context as Activity).startActivityForResult<T>(flags, extras, requestCode)

inline fun <reified T> Fragment.startActivityForResult(
    flags: Int = -1,
    extras: Array<out Pair<String,
            Any?>>? = null,
    requestCode: Int = -1
) {
    // A detached fragment starts nothing, so no result ever arrives for this request code.
    activity?.startActivityForResult<T>(flags, extras, requestCode)
}

inline fun <reified T> Fragment.startActivityForResult(extras: Array<out Pair<String, Any?>>? = null, requestCode: Int = -1) {
    activity?.startActivityForResult<T>(extras = extras, requestCode = requestCode)
}

/****************************************StartForResult***********************************************/
