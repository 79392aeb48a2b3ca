/*
 * Wraps an Android Dialog whose content is a view binding's root, and offers chainable setters for
 * size, gravity, animation, dim and cancel behavior, most of which edit the dialog window's layout
 * attributes. The constructor builds the dialog and its window from the binder's context.
 * Subclasses fill in their views through bindView, which runs once, on the first show call rather
 * than during construction. Setters can be called before or after showing, and each returns this
 * so calls chain, for example config(), then setBottomGravity(), then show(). A null binder leaves
 * the lateinit dialog and window unset, so every method that touches them throws.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.net.common.AppContextHolder
import app.net.util.ParamUtils
import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding

abstract class BaseDialog<T>(private val binder: ViewBinding?) {
    /**
     * Guards bindOnce so that bindView runs a single time, even when show is called again and
     * again.
     */
    private var bound = false
    private lateinit var mDialog: Dialog
    lateinit var mDialogWindow: Window
    lateinit var mRootView: View

    init {
        binder?.let {
            mRootView = binder.root
            val context: Context = binder.root.context
            mDialog = Dialog(context, com.zalterel.shop.R.style.xx_dialog)
            // The window is captured right after construction so the setters can edit its
            // attributes before the first show.
            mDialogWindow = mDialog.window!!
            mDialog.setContentView(mRootView)
        }
    }

    /**
     * Binds on the first show, when the subclass's own fields are set (they are not yet while this
     * class's init runs). The cast is unchecked, so a binder that is not a T fails inside bindView.
     */
    private fun bindOnce() {
        if (!bound) binder?.let { bound = true; bindView(it as T) }
    }

    abstract fun bindView(binding : T)
    /**
     * 设置dialog尺寸大小
     */
    fun setWindowSize(width: Int, height: Int): BaseDialog<T> {
        // getAttributes returns the window's own params object, so the edits land on it directly.
        // onWindowAttributesChanged then pushes them to a dialog that is already showing; before
        // show, they simply apply when it appears.
        val attributes = mDialogWindow.attributes
        attributes.width = width
        attributes.height = height
        mDialog.onWindowAttributesChanged(attributes)
        return this
    }
    fun show(): BaseDialog<T> {
        bindOnce()
        // Repeated calls while the dialog is showing do nothing beyond the one-time bind. The
        // animated variants below call show without this check.
        if (!mDialog.isShowing) mDialog.show()
        return this
    }

    /**
     * 设置dialog预设浮现动画
     *
     * @param animRes
     * @return
     */
    fun showWithAnimation(@StyleRes animRes: Int): BaseDialog<T> {
        // The animation is set before show so that it is used for the entry transition.
        mDialogWindow.setWindowAnimations(animRes)
        bindOnce()
        mDialog.show()
        return this
    }

    fun showScaleAnimation(fullWidth: Boolean): BaseDialog<T> {
        // Follows the same order as showWithAnimation, but with a fixed scale animation style.
        mDialogWindow.setWindowAnimations(com.zalterel.shop.R.style.dialog_scale_animstyle)
        bindOnce()
        mDialog.show()
        return this
    }

    /**
     * 设置窗体透明度[0~1]
     *
     * @param dimAmount
     */
    fun setDimAmount(dimAmount: Double): BaseDialog<T> {
        // Values outside 0 to 1 are ignored without error, so 1.5 keeps the current dim while 0.3
        // is applied. Unlike the size setters, this one writes the params back through the
        // window's attributes setter.
        if (!(dimAmount < 0 || dimAmount > 1)) {
            val attributes = mDialogWindow.attributes
            attributes.dimAmount = dimAmount.toFloat()
            mDialogWindow.attributes = attributes
        }
        return this
    }

    fun cancelDelay(delay: Long = 5000): BaseDialog<T> {
        // Handler() binds to the calling thread's looper, so this must be called on a looper
        // thread, normally the main thread. cancel, unlike dismiss, also notifies the listener set
        // through setOnCancelListener.
        val mainHandler = Handler()
        mainHandler.postDelayed(
            {
                if (mDialog != null) mDialog.cancel()
            }, delay
        )
        return this
    }

    fun dismissIfShowing() {
        if (mDialog.isShowing) {
            dismiss()
        }
    }

    fun config(
        percent: Int = 65,
        dimAmount: Double = 0.3,
        canceledOnTouchOutside: Boolean = true,
        cancelable: Boolean = true
    ): BaseDialog<T> {
        // Order matters here. setCanceledOnTouchOutside(true) also makes the dialog cancelable, so
        // calling setCancelable last lets cancelable = false win. The defaults give a width of 65
        // percent of the screen and a dim of 0.3.
        setWidthPercent(percent)
        setDimAmount(dimAmount)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        setCancelable(cancelable)

        return this
    }

    fun dismiss() {
        if (mDialog.isShowing) {
            mDialog.dismiss()
        }
    }
    /**
     * 设置dialog在底部显示
     */
    fun setBottomGravity(): BaseDialog<T> {
        // This also switches to the bottom slide animation, so call any other animation setter
        // after this one.
        setBottomInOutAnimation()
        mDialogWindow.setGravity(Gravity.BOTTOM)
        return this
    }

    @SuppressLint("NewApi")
    fun setBottomInOutAnimation(): BaseDialog<T> {
        mDialogWindow.setWindowAnimations(com.zalterel.shop.R.style.window_bottom_in_bottom_out)
        return this
    }

    fun setLeftInOutAnimation(): BaseDialog<T> {
        mDialogWindow.setWindowAnimations(com.zalterel.shop.R.style.window_left_in_left_out)
        // The side and top variants also set FLAG_DIM_BEHIND, so the content behind is dimmed by
        // the current dimAmount.
        mDialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        mDialogWindow.setGravity(Gravity.LEFT or Gravity.CENTER_VERTICAL)
        return this
    }

    fun setRightInOutAnimation(): BaseDialog<T> {
        mDialogWindow.setWindowAnimations(com.zalterel.shop.R.style.window_right_in_right_out)
        mDialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        mDialogWindow.setGravity(Gravity.RIGHT)
        return this
    }

    fun setTopGravity(): BaseDialog<T> {
        // Like setBottomGravity, this also applies the matching top animation.
        setTopInOutAnimation()
        mDialogWindow.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        return this
    }

    fun setTopInOutAnimation(): BaseDialog<T> {
        mDialogWindow.setWindowAnimations(com.zalterel.shop.R.style.window_top_in_top_out)
        mDialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return this
    }

    fun setFullHeight(): BaseDialog<T> {
        val attributes = mDialogWindow.attributes
        // Only the height changes; any width set earlier stays.
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        mDialog.onWindowAttributesChanged(attributes)
        return this
    }

    fun setFullScreen(): BaseDialog<T> {
        val attributes = mDialogWindow.attributes
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        mDialog.onWindowAttributesChanged(attributes)
        return this
    }

    ///////////////////////////////////////////////下面是拓展//////////////////////////////////////////////////////////
    fun setFullWidth(): BaseDialog<T> {
        val attributes = mDialogWindow.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        mDialog.onWindowAttributesChanged(attributes)
        return this
    }

    fun setCancelable(bool: Boolean): BaseDialog<T> {
        mDialog.setCancelable(bool)
        return this
    }

    /**
     * Sets whether this dialog is canceled when touched outside the window's
     * bounds. If setting to true, the dialog is set to be cancelable if not
     * already set.
     *
     * @param bool Whether the dialog should be canceled when touched outside
     * the window.
     */
    fun setCanceledOnTouchOutside(bool: Boolean): BaseDialog<T> {
        mDialog.setCanceledOnTouchOutside(bool)
        return this
    }

    /**
     * 设置dialog宽度为手机屏幕宽度的百分比
     *
     * @param percentage
     */
    fun setWidthPercent(percentage: Int): BaseDialog<T> {
        val attributes = mDialogWindow.attributes
        // The multiplication happens before the integer division. A 1080 px wide screen at 65
        // percent gives 1080 * 65 / 100 = 702 px, whereas dividing first would truncate 65 / 100
        // to 0. The screen width comes from the app-wide context, not the dialog's.
        attributes.width = ParamUtils.getScreenWidth(AppContextHolder.getContext()) * percentage / 100
        mDialog.onWindowAttributesChanged(attributes)
        return this
    }

    fun setDefaultWidth(): BaseDialog<T> {
        val attributes = mDialogWindow.attributes
        // Gives the same result as setWidthPercent(65), which matches config's default.
        attributes.width = ParamUtils.getScreenWidth(AppContextHolder.getContext()) * 65 / 100
        mDialog.onWindowAttributesChanged(attributes)
        return this
    }

    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): BaseDialog<T> {
        mDialog.setOnDismissListener(onDismissListener)
        return this
    }

    fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?): BaseDialog<T> {
        mDialog.setOnCancelListener(onCancelListener)
        return this
    }

    fun setOnKeyListener(listener: DialogInterface.OnKeyListener?): BaseDialog<T> {
        mDialog.setOnKeyListener(listener)
        return this
    }

    companion object DialogFactory {
        /**
         * Returns the builder without showing it, so the caller adds buttons and calls show. It
         * does not use BaseDialog's style or window settings.
         */
        fun createAlertDialog(
            context: Context?,
            title: String?,
            message: String?
        ): AlertDialog.Builder {
            return AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
        }
    }
}
