/*
 * Shows a centred popup while a payment is in progress, with an animated image, a caller-set
 * message and a close button that counts down before it can be used. onCreate binds the layout and
 * then starts the animation and both timers. Pressing close runs the callback and dismisses the
 * popup.
 */
package com.zalsano.phone.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import com.jakewharton.rxbinding4.view.clicks
import com.lxj.xpopup.core.CenterPopupView
import com.zalsano.phone.R
import com.zalsano.phone.databinding.DialogPayingBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * Description: 支付中提示对话框
 * */

@SuppressLint("ViewConstructor")
class PayingDialog(context: Context, val callback: () -> Unit) :
    CenterPopupView(context) {
    /**
     * Set in onCreate, so calling setMessage before the popup is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: DialogPayingBinding

    override fun onCreate() {
        viewBinding = DialogPayingBinding.bind(popupImplView)
        addListener()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_paying


    fun setMessage(msg: String, subtitle: String) {
        viewBinding.tipsTv.text = msg
        viewBinding.contentTipTv.text = subtitle
    }

    private fun addListener() {
        // The cast throws unless the layout gives payingIv an AnimationDrawable background.
        val animationDrawable = viewBinding.payingIv.background as AnimationDrawable
        animationDrawable.start()

        // throttleFirst lets one click through and drops the rest for 15 seconds, so a quick
        // double tap runs the callback only once.
        viewBinding.closeBtn.clicks().throttleFirst(15, TimeUnit.SECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            callback.invoke()
            dismiss()
        }

        // Emits 0 through 14, one per second starting at once, so the label counts down from
        // (15秒). At it = 14, fourteen seconds in, COUNT - it is 1, so the label shows 关闭 instead
        // and the button is enabled.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(15).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            viewBinding.closeBtn.text = "(${(COUNT - it)}秒)"
            if (COUNT - it <= 1) {
                viewBinding.closeBtn.text = "关闭"
                viewBinding.closeBtn.isEnabled = true
            }
        }
    }

    companion object {
        private const val COUNT: Long = 15
    }
}
