/*
 * Base activity that inflates a ViewBinding by reflection, builds one loading popup, then runs the
 * subclass hooks init, addListener and callback in that order before wiring observers on
 * registered view models. View models registered through addViewModel during those hooks get their
 * error, request-start, request-end and network LiveData tied to the popup and toasts.
 * resultCallback gives the same popup and toast handling to code that reports through
 * ResultCallback. A touch outside a focused EditText hides the soft keyboard.
 */
package com.zalsano.general.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.hjq.xtoast.XToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.zalsano.general.R
import com.zalsano.general.utils.ErrorMsg
import com.zalsano.general.utils.ResultCallback
import com.zalsano.general.utils.ToastUtil
import com.tencent.mmkv.MMKV

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewBinding: VB
    private lateinit var loading: LoadingPopupView
    private val viewModels: ArrayList<BaseViewModel> = arrayListOf()

    val mKv: MMKV = MMKV.defaultMMKV()!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Calls the binding class's static inflate(LayoutInflater), so getViewBinding must
            // return a generated binding class that has that method.
            val inflate = getViewBinding().getMethod("inflate", LayoutInflater::class.java)
            mViewBinding = inflate.invoke(null, layoutInflater) as VB
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(mViewBinding.root)
        loading = XPopup.Builder(this)
            .asLoading("正在加载", R.layout.dialog_loading, LoadingPopupView.Style.Spinner)
        // handleViewModel runs last, so only view models added via addViewModel inside these hooks
        // are observed; ones added afterwards get no observers.
        init()
        addListener()
        callback()
        handleViewModel()
    }

    /**
     * hide bottom navigation bar
     */
    private fun hintBottomBar() {
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    abstract fun getViewBinding(): Class<VB>

    abstract fun init()

    abstract fun addListener()

    abstract fun callback()

    private fun handleViewModel() {
        viewModels.map {
            with(it) {
                // Each error message appears in a centred custom toast for 2000 ms over a dimmed
                // background.
                error.observe(this@BaseActivity) { msg ->
                    val toast = XToast<XToast<*>>(this@BaseActivity)
                    toast.setContentView(R.layout.toast_layout)
                    toast.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                    toast.setDuration(2000)
                    toast.setOutsideTouchable(false)
                    toast.setBackgroundDimAmount(0.5f)
                    toast.setImageDrawable(R.id.toastImg, R.mipmap.error_icon)
                    toast.setText(R.id.tipText, msg)
                    toast.show()
                }
                // The popup is shown only on true and only if it is not already showing; false
                // values are ignored, and closing is left to reqAfter.
                reqBefore.observeSticky(this@BaseActivity) { isShow ->
                    if (isShow) {
                        if (::loading.isInitialized && !loading.isShow) {
                            loading.show()
                        }
                    }
                }
                reqAfter.observe(this@BaseActivity) {
                    if (::loading.isInitialized) {
                        loading.dismiss()
                    }
                }
                // Only a false value produces the network-unavailable warning; true is ignored.
                networkLiveData.observe(this@BaseActivity) {
                    if (!it) {
                        ToastUtil.showWarn(this@BaseActivity, ErrorMsg.NETWORK_UNAVAILABLE)
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        viewModels.clear()
    }

    /**
     * 点击空白区域关闭键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) { //把操作放在用户点击的时候
            if (currentFocus != null) {
                val v: View = currentFocus!!
                if (isShouldHideKeyboard(v, ev)) { //判断用户点击的是否是输入框以外的区域
                    KeyboardUtils.hideSoftInput(this) //收起键盘
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its on-screen bounds. For
     * example, an EditText at (100, 200) sized 300×50 spans x 100–400 and y 200–250, so a touch at
     * (50, 220) returns true and one at (150, 220) returns false. The comparisons are strict, so a
     * touch exactly on an edge counts as outside.
     */
    private fun isShouldHideKeyboard(v: View, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = (left + v.getWidth())
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    fun <T : BaseViewModel> addViewModel(viewModel: T) {
        // Duplicates are ignored, so one view model is never observed twice.
        if (!viewModels.contains(viewModel)) {
            viewModels.add(viewModel)
        }
    }

    /**
     * 生成一个针对这个类的 ViewModel
     * @param owner ViewModel拥有者
     * @param clazz Class<T>
     * @return T: T extends BaseViewModel，范型实现需要是BaseViewModel的子类
     */
    fun <T : BaseViewModel> createViewModel(owner: ViewModelStoreOwner, clazz: Class<T>): T =
        ViewModelProvider(owner).get(clazz)

    private fun loadingShow() {
        if (this::loading.isInitialized && !loading.isShow) {
            loading.show()
        }
    }

    private fun loadingDismiss() {
        if (this::loading.isInitialized) loading.dismiss()
    }

    @CallSuper
    open fun error(code: Int, errMsg: String) {
        // A 401 code also stores false under the isLogin key before the error toast.
        if (code == 401) mKv.encode("isLogin", false)
        ToastUtil.showError(this, errMsg)
    }

    /**
     * Routes request lifecycle events to the loading popup: before shows it, and after, error and
     * message all dismiss it before any toast.
     */
    val resultCallback = object : ResultCallback {
        override fun before() {
            loadingShow()
        }

        override fun after() {
            loadingDismiss()
        }

        override fun error(code: Int, errMsg: String, confirm: Boolean) {
            loadingDismiss()
            // The activity's two-argument error, so subclass overrides of error(code, errMsg)
            // apply here.
            this@BaseActivity.error(code, errMsg)
        }

        override fun message(msg: String) {
            loadingDismiss()
            ToastUtil.showSuccess(this@BaseActivity, msg)
        }
    }
}
