/*
 * Shows centered popups through XToast, with the screen behind them dimmed, from an Activity.
 * Error, warning and success popups share toast_layout and differ only in icon, display time and
 * outside-touchable flag. The confirm popup uses a second layout with cancel and confirm buttons.
 * Each message popup is an Activity extension paired with a two-argument twin for callers without
 * extension syntax, such as Java.
 */
package com.zalsano.general.utils

import android.app.Activity
import android.view.Gravity
import com.hjq.xtoast.XToast
import com.zalsano.general.R

object ToastUtil {
    @JvmName("showErrorOf") fun showError(activity: Activity, msg: String) = activity.showError(msg)
    fun Activity.showError(msg: String){
        val toast = XToast<XToast<*>>(this).apply {
            setContentView(R.layout.toast_layout)
            setGravity(Gravity.CENTER)
            setDuration(2000)
            // Only error and confirm pass false here, while warn and success pass true.
            setOutsideTouchable(false)
            setBackgroundDimAmount(0.5f)
            setImageDrawable(R.id.toastImg, R.mipmap.error_icon)
            setText(R.id.tipText,msg)
        }
        toast.show()
    }

    @JvmName("showWarnOf") fun showWarn(activity: Activity, msg: String) = activity.showWarn(msg)
    fun Activity.showWarn(msg: String){
        val toast = XToast<XToast<*>>(this).apply {
            setContentView(R.layout.toast_layout)
            setGravity(Gravity.CENTER)
            setDuration(1500)
            setOutsideTouchable(true)
            setBackgroundDimAmount(0.5f)
            setImageDrawable(R.id.toastImg, R.mipmap.warn_icon)
            setText(R.id.tipText,msg)
        }
        toast.show()
    }

    @JvmName("showSuccessOf") fun showSuccess(activity: Activity, msg: String) = activity.showSuccess(msg)
    fun Activity.showSuccess(msg: String){
        val toast = XToast<XToast<*>>(this).apply {
            setContentView(R.layout.toast_layout)
            setGravity(Gravity.CENTER)
            setDuration(2000)
            setOutsideTouchable(true)
            setBackgroundDimAmount(0.5f)
            setImageDrawable(R.id.toastImg, R.mipmap.success_icon)
            setText(R.id.tipText,msg)
        }
        toast.show()
    }

    /**
     * Unlike the message popups, this one sets no duration, and the button handlers below close
     * it.
     */
    fun Activity.showConfim(title: String,content: String,callback: ()-> Unit){
        val toast = XToast<XToast<*>>(this).apply {
            setContentView(R.layout.confirm_toast_layout)
            setGravity(Gravity.CENTER)
            setOutsideTouchable(false)
            setBackgroundDimAmount(0.5f)
            setText(R.id.titleTv,title)
            setText(R.id.contentTv,content)
            // Confirm runs the callback before cancel, so the callback executes while the popup is
            // still shown, whereas cancel only closes it.
            setOnClickListener(R.id.cancelBtn){ clicked, _ ->
                clicked.cancel()
            }.setOnClickListener(R.id.confirmBtn){ clicked, _ ->
                callback.invoke()
                clicked.cancel()
            }
        }
        toast.show()
    }
}
