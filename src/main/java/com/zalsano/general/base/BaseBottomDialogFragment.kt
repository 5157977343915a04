/*
 * Base bottom sheet that inflates its ViewBinding by reflection in onCreateView. Once the activity
 * exists, it builds a loading popup and runs init, addListener and callback in that order. getData
 * fires when an entering animator is requested, and resultCallback maps request lifecycle events
 * onto the popup and toasts.
 */
package com.zalsano.general.base

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.zalsano.general.R
import com.zalsano.general.utils.ResultCallback
import com.zalsano.general.utils.ToastUtil
import com.tencent.mmkv.MMKV

abstract class BaseBottomDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    lateinit var mViewBinding: VB
    var loading: LoadingPopupView? = null

    val mKv: MMKV = MMKV.defaultMMKV()!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        try {
            val inflate = getViewBinding().getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // Uses the three-argument inflate with attachToParent false, since the fragment
            // framework attaches the returned root itself.
            mViewBinding = inflate.invoke(null, inflater, container, false) as VB
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The popup stays null until here, so the null-safe helpers below do nothing for callbacks
        // that arrive earlier; a touch outside the popup does not dismiss it.
        loading = XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .asLoading("正在加载...", R.layout.dialog_loading, LoadingPopupView.Style.Spinner)
        init()
        addListener()
        callback()
    }

    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        // Only entering transitions trigger getData; exits skip it.
        if (enter) getData()
        return super.onCreateAnimator(transit, enter, nextAnim)
    }

    private fun loadingShow() {
        // Comparing with false skips both a null popup and one that is already showing.
        if (loading?.isShow == false) {
            loading?.show()
        }
    }

    private fun loadingDismiss() {
        loading?.dismiss()
    }

    abstract fun getViewBinding(): Class<VB>

    abstract fun init()

    abstract fun addListener()

    abstract fun callback()

    open fun getData(){}

    @CallSuper
    open fun error(code: Int, errMsg: String) {
        // requireActivity throws once the fragment is detached; the catch drops the toast in that
        // case.
        try {
            ToastUtil.showError(requireActivity(), errMsg)
        } catch (e: Exception) {

        }
    }

    val resultCallback = object : ResultCallback {
        override fun before() {
            loadingShow()
        }

        override fun after() {
            loadingDismiss()
        }

        override fun error(code: Int, errMsg: String, confirm: Boolean) {
            loadingDismiss()
            this@BaseBottomDialogFragment.error(code, errMsg)
        }

        override fun message(msg: String) {
            loadingDismiss()
            activity?.let { ToastUtil.showSuccess(it, msg) }
        }
    }
}
