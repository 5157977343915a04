/*
 * Base dialog fragment that inflates a ViewBinding by reflection, sizes its window to a fixed dp
 * width, and gives subclasses a shared loading spinner and toast-based result handling. The
 * lifecycle sets a fixed order: onCreate sets the frameless style and calls addViewModel(), and
 * onCreateView inflates the binding. onViewCreated runs init(), builds the spinner, then calls
 * addListener() and callback(), and onResume applies the size. Subclasses pass resultCallback to
 * their requests, so that before and after toggle the spinner and error and message become toasts.
 */
package com.zalsano.general.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.zalsano.general.R
import com.zalsano.general.utils.ResultCallback
import com.zalsano.general.utils.ToastUtil
import com.tencent.mmkv.MMKV

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    lateinit var mViewBinding: VB
    private val viewModels = ArrayList<BaseViewModel>()
    /**
     * Null until onViewCreated builds it, so resultCallback calls made before then neither show
     * nor dismiss anything.
     */
    private var loading: LoadingPopupView? = null
    val mKv: MMKV = MMKV.defaultMMKV()!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why this runs in onCreate
        // and not in onViewCreated.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.transDialog)
        addViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        try {
            // Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean) on the
            // binding class and calls it with attachToParent false. If the lookup or the call
            // fails, the error is only printed, and the root access below then throws because the
            // lateinit field was never set.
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

    abstract fun width(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Built after init(), so subclass setup runs before the spinner exists; touching outside
        // the spinner does not close it.
        loading =
            XPopup.Builder(requireContext())
                .dismissOnTouchOutside(false)
                .asLoading(
                    "正在加载...",
                    R.layout.dialog_loading,
                    LoadingPopupView.Style.Spinner
                )
        addListener()
        callback()
        // Any touch on the dialog's window hides the soft keyboard, and returning false leaves the
        // event unconsumed so normal touch handling still runs.
        requireDialog().window?.decorView?.setOnTouchListener { _, _ ->
            val imm =
                requireDialog().context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //点击屏幕隐藏软键盘
            imm.hideSoftInputFromWindow(requireDialog().window?.decorView?.windowToken, 0)
            false
        }
    }

    override fun onResume() {
        super.onResume()
        // Sizing here means the window already exists, and the layout is applied again each time
        // the dialog resumes.
        setSize()
    }

    open fun setSize() {
        // Converts width() from dp to pixels, e.g. 300 dp at density 2.0 gives 600 px, and keeps
        // the height at wrap content.
        dialog?.window?.setLayout(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                width().toFloat(),
                resources.displayMetrics
            ).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    abstract fun getViewBinding(): Class<VB>
    abstract fun init()
    abstract fun addListener()
    abstract fun callback()
    abstract fun addViewModel()

    /**
     * A model already in the list (by equals) is skipped, so repeated calls register it once.
     */
    fun <T : BaseViewModel> addViewModel(viewModel: T) {
        if (!viewModels.contains(viewModel)) {
            viewModels.add(viewModel)
        }
    }

    fun <T : BaseViewModel> createViewModel(owner: ViewModelStoreOwner, clazz: Class<T>): T {
        // Returns the existing model for this owner and class if there is one, so passing the
        // activity shares the model with other fragments.
        return ViewModelProvider(owner).get(clazz)
    }

    val resultCallback = object : ResultCallback {
        override fun before() {
            loadingShow()
        }

        override fun after() {
            loadingDismiss()
        }

        // The confirm flag is not used here; every error goes to the overridable error(code,
        // errMsg).
        override fun error(code: Int, errMsg: String, confirm: Boolean) {
            loadingDismiss()
            this@BaseDialogFragment.error(code, errMsg)
        }

        override fun message(msg: String) {
            // requireActivity throws once the fragment is detached, and the catch absorbs that.
            try {
                loadingDismiss()
                ToastUtil.showSuccess(requireActivity(), msg)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun loadingShow() {
        // Comparing with false instead of negating means a null spinner is never shown.
        if (loading?.isShow == false) {
            loading?.show()
        }
    }

    private fun loadingDismiss() {
        loading?.dismiss()
    }

    /**
     * Shows errMsg as an error toast; code is unused here but is available to overrides, and the
     * throw from requireActivity on a detached fragment is swallowed.
     */
    open fun error(code: Int, errMsg: String) {
        try {
            ToastUtil.showError(requireActivity(), errMsg)
        } catch (ex: Exception) {
        }
    }
}
