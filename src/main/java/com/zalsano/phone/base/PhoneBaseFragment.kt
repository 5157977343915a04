/*
 * Fragment base that inflates its binding once, keeps the root in lastView and returns it each
 * time the framework recreates the fragment view. BaseFragment's onViewCreated runs only on the
 * first creation, and setStatusColor runs every time.
 */
package com.zalsano.phone.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zalsano.general.base.BaseFragment

abstract class PhoneBaseFragment<VB : ViewBinding> :
    BaseFragment<VB>() {

    var isFragmentViewInit = false
    var lastView: View? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated once and reused when the fragment view is recreated
        if (null == lastView) {
            try {
                val method = getViewBinding().getMethod(
                    "inflate", LayoutInflater::class.java,
                    ViewGroup::class.java, Boolean::class.java
                )
                // Null receiver because inflate is static; attachToRoot is false since the
                // framework attaches the returned view.
                val inflate = method.invoke(null, inflater, container, false)
                mViewBinding = inflate as VB
            } catch (e: Exception) {
                e.printStackTrace()
            }
            lastView = mViewBinding.root
        }
        return lastView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup runs once because the reused view is already set up.
        if (!isFragmentViewInit) {
            super.onViewCreated(view, savedInstanceState)
            isFragmentViewInit = true
        }
        setStatusColor()
    }


    /**
     * 设置页面状态栏颜色
     */
    abstract fun setStatusColor()

}
