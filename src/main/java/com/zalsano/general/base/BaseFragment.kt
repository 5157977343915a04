/*
 * Base fragment with the same reflective ViewBinding inflation as the dialog base, plus wiring
 * from registered view models to the UI. onViewCreated calls init(), addListener() and callback(),
 * then subscribes to the error, request-start, request-end and network LiveData of each registered
 * BaseViewModel. Those values become toasts and show or hide a shared loading spinner.
 * resultCallback gives callback-style requests the same spinner and toasts, and can show a confirm
 * popup instead of a toast.
 */
package com.zalsano.general.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.zalsano.general.R
import com.zalsano.general.utils.ErrorMsg
import com.zalsano.general.utils.ResultCallback
import com.zalsano.general.utils.ToastUtil
import com.tencent.mmkv.MMKV

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var mViewBinding: VB
    private val viewModels = ArrayList<BaseViewModel>()
    val mKv: MMKV = MMKV.defaultMMKV()!!

    /**
     * Created on first use with requireContext(), so the first access must happen while the
     * fragment is attached.
     */
    val loading by lazy {
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .asLoading(
                "正在加载...",
                R.layout.dialog_loading,
                LoadingPopupView.Style.Spinner
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        try {
            // Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean) without
            // attaching to the container; a failure is only printed, and the root access below
            // then throws because the field stays unset.
            mViewBinding = getViewBinding().getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, inflater, container, false) as VB
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        addListener()
        callback()
        // Runs last, so only view models added before this point get observed, such as those added
        // in init(), addListener() or callback(). Models added afterwards are never subscribed.
        error()
    }

    abstract fun getViewBinding(): Class<VB>
    abstract fun init()
    abstract fun addListener()
    abstract fun callback()
    private fun error(){
        for (viewModel in viewModels){
            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // and are registered again for the next view.
            viewModel.error.observe(viewLifecycleOwner){msg->
                activity?.let { ToastUtil.showError(it, msg) }
            }
            viewModel.reqBefore.observe(viewLifecycleOwner){
                // A false value is ignored; only true shows the spinner, and only if it is not
                // already showing.
                if (it && !loading.isShow){
                    loading.show()
                }
            }
            // Any posted value closes the spinner, whatever its content.
            viewModel.reqAfter.observe(viewLifecycleOwner){
                loading.dismiss()
            }
            viewModel.networkLiveData.observe(viewLifecycleOwner){
                // Only a false value, meaning the network is unavailable, produces a warning
                // toast.
                if (!it){
                    activity?.let { it1 -> ToastUtil.showWarn(it1, ErrorMsg.NETWORK_UNAVAILABLE) }
                }
            }
        }
    }

    fun <T : BaseViewModel> addViewModel(viewModel: T) {
        if (!viewModels.contains(viewModel)) {
            viewModels.add(viewModel)
        }
    }

    fun <T : BaseViewModel> createViewModel(owner: ViewModelStoreOwner, clazz: Class<T>): T {
        return ViewModelProvider(owner)[clazz]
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
            // With confirm set, the message appears in a popup that stays until its button is
            // pressed. Otherwise it goes to the overridable error(code, errMsg), not to the
            // private observer setup of the same name.
            if (confirm) {
                XPopup.Builder(context)
                    .maxWidth(500)
                    .dismissOnTouchOutside(false)
                    .asConfirm("提示", errMsg) {}
                    .show()
            } else {
                this@BaseFragment.error(code, errMsg)
            }

        }

        override fun message(msg: String) {
            // Unlike the dialog base, this does not dismiss the spinner.
            activity?.let { ToastUtil.showSuccess(it, msg) }
        }
    }

    private fun loadingShow() {
        if (!loading.isShow) {
            loading.show()
        }
    }

    private fun loadingDismiss() {
        loading.dismiss()
    }

    /**
     * Toasts errMsg, and overrides can use code; the throw from requireActivity on a detached
     * fragment is swallowed.
     */
    open fun error(code: Int, errMsg: String) {
        try {
            ToastUtil.showError(requireActivity(), errMsg)
        } catch (ex: Exception) {
        }
    }
}
