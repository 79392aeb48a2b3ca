/*
 * Shows short messages as Android toasts, either a plain text toast or one built from a layout
 * whose text view receives the message. Config gathers layout, duration, gravity and offsets and
 * builds a ToastUtils, which creates its Toast on first use and then reuses it. Calls from other
 * threads are posted to the main looper before the toast is touched.
 */
package app.net.common

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.zalterel.shop.R

class ToastUtils private constructor(private val config: Config) {

    companion object {

        /**
         * The shared default instance is built once, on the first getDefault call.
         */
        private val instanceHolder = lazy { createConfig().build() }

        @JvmStatic
        fun getDefault(): ToastUtils {
            return instanceHolder.value
        }

        @JvmStatic
        fun createConfig(): Config {
            return Config(false, layoutId = R.layout.item_toast, textId = R.id.tv)
        }

        @JvmStatic
        fun createConfigWithIds(layoutId: Int, textId: Int): Config {
            return Config(false, layoutId = layoutId, textId = textId)
        }

        @JvmStatic
        fun createConfigWithView(layout: View, textId: Int): Config {
            return Config(false, customView = layout, textId = textId)
        }

        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * Builds a fresh ToastUtils, and so a fresh Toast and inflated view, on every call, unlike
         * getDefault.
         */
        @JvmStatic
        fun show(msg: String?) {
            createConfig().build().showFormatted(msg)
        }
    }

    class Config(
        var useText: Boolean,
        var customView: View? = null,
        var layoutId: Int = 0,
        var textId: Int = 0
    ) {
        /**
         * A duration of 0 equals Toast.LENGTH_SHORT.
         */
        var duration: Int = 0
        var gravity: Int = Gravity.CENTER or Gravity.CENTER_HORIZONTAL
        var xOffset: Int = 0
        var yOffset: Int = 0

        fun build(): ToastUtils {
            return ToastUtils(this)
        }

        fun withDuration(duration: Int): Config {
            this.duration = duration
            return this
        }

        fun withGravity(gravity: Int, xOffset: Int, yOffset: Int): Config {
            this.gravity = gravity
            this.xOffset = xOffset
            this.yOffset = yOffset
            return this
        }
    }

    private val context: Context = AppContextHolder.getContext()

    private var toast: Toast? = null
    private var view: View? = null
    private var textView: TextView? = null

    @SuppressLint("ShowToast")
    private fun ensureToast() {
        if (toast == null) {
            if (config.useText) {
                toast = Toast.makeText(context, "",  config.duration)
            } else {
                // A supplied customView takes precedence over layoutId; the layout is inflated
                // without a parent.
                val v = config.customView
                    ?: LayoutInflater.from(context).inflate(config.layoutId, null)
                view = v
                textView = v?.findViewById(config.textId)
                toast = Toast(context)
                toast?.view = view
                toast?.duration = config.duration
            }
            // A gravity of 0 keeps the toast's default placement.
            if (config.gravity != 0) {
                toast?.setGravity(config.gravity, config.xOffset, config.yOffset)
            }
        }
    }

    private fun showText(msg: String?) {
        ensureToast()
        if (config.useText) {
            toast?.setText(msg)
            toast?.show()
        } else {
            textView?.text = msg
            toast?.show()
        }
    }

    /**
     * Builds the toast so the custom view exists; for text toasts the view stays null.
     */
    fun getView(): View? {
        if (view == null && !config.useText) {
            ensureToast()
        }
        return view
    }

    fun showResource(resId: Int) {
        showFormatted(context.getString(resId))
    }

    /**
     * A null or empty format shows nothing. Arguments are applied only when given, so 100% with no
     * arguments is shown unchanged.
     */
    fun showFormatted(format: String?, vararg any: Any) {
        if (TextUtils.isEmpty(format)) {
            return
        }
        val msg = if (any.isNotEmpty()) String.format(format!!, *any) else format
        // Off the main thread, both ensureToast and show run inside the posted Runnable on the
        // main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showText(msg)
        } else {
            mainHandler.post(
                object : Runnable {
                    override fun run() {
                        showText(msg)
                    }
                }
            )
        }
    }
}
