/*
 * Centered XPopup dialog that reads a password and hands it to callback. The left button passes
 * the trimmed text, which may be empty, and closes; the right button only closes.
 */
package com.zalsano.phone.view.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.zalsano.general.weidget.ButtonGroup
import com.zalsano.phone.R
import com.zalsano.phone.databinding.DialogPasswordBinding

class PasswordDialog(context: Context,val callback: (password: String) -> Unit) : CenterPopupView(context) {

    private lateinit var viewBinding: DialogPasswordBinding

    override fun getImplLayoutId() = R.layout.dialog_password

    override fun onCreate() {
        super.onCreate()
        // Binding must happen after super.onCreate has built popupImplView and before addListener
        // touches viewBinding.
        viewBinding = DialogPasswordBinding.bind(popupImplView)
        initView()
        addListener()
    }

    private fun initView(){

    }

    private fun addListener(){
        viewBinding.buttonGroup.setOnGroupListener(object : ButtonGroup.OnClickGroupListener{
            override fun leftClick() {
                val password = viewBinding.passwordEt.text.trim().toString()
                callback(password)
                dismiss()
            }
            override fun rightClick() = dismiss()
        })
    }

}
