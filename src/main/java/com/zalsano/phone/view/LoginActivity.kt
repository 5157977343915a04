/*
 * Login screen that first asks for camera, phone-state and storage-management permissions. The
 * user then switches between merchant login (type 10, which needs a merchant number) and phone
 * quick login (type 20). The login button and the password field's keyboard action both check the
 * trimmed inputs and pass them to LoginViewModel.login. When the view model's needLogin emits, the
 * app moves to MainActivity; loggedCashier refills the merchant number and account fields.
 */
package com.zalsano.phone.view

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import cn.jpush.android.api.JPushInterface
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding4.widget.editorActions
import com.zalsano.general.base.BaseActivity
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.StatusBarUtil
import com.zalsano.general.utils.ToastUtil
import com.zalsano.phone.R
import com.zalsano.phone.databinding.ActivityLoginBinding
import com.zalsano.phone.viewmodel.LoginViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Login mode: 10 is merchant login and 20 is phone quick login; only 10 requires the merchant
     * number to be filled.
     */
    private var loginType = 10
    override fun init() {
        StatusBarUtil.setTranslucent(this@LoginActivity, 0)
        requestPermission()
    }

    private fun requestPermission() {
        // Asks for all three permissions together; any that are refused go to onDenied, which
        // warns the user and opens the settings page for them.
        XXPermissions.with(this@LoginActivity)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_PHONE_STATE)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    // When only some permissions are granted, onDenied also runs for the rest,
                    // warns the user and opens the settings page, so nothing is done here.
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    ToastUtil.showWarn(
                        this@LoginActivity,
                        resources.getString(R.string.authorization_tip)
                    )
                    XXPermissions.startPermissionActivity(this@LoginActivity, permissions)
                }
            })
    }

    override fun addListener() {
        with(mViewBinding) {
            // Asks the view model for the stored cashier; the result comes back through
            // loggedCashier, which is observed in callback.
            loginViewModel.getCashier()
            loginTypeRg.setOnCheckedChangeListener { _, i ->
                when (i) {
                    // Merchant login restores the saved merchant number and account from key-value
                    // storage, clears the password and enlarges this tab's label.
                    R.id.nomalLoginRb -> {
                        loginType = 10
                        val mNo: String = mKv.decodeString("merchantNo", "")
                        val account: String = mKv.decodeString("login_account", "")
                        merchantNoEt.apply {
                            setText(mNo)
                            requestFocus()
                        }
                        merchantNoLayout.visibility = View.VISIBLE
                        accountTv.text = getString(R.string.account)
                        placeholderView.visibility = View.GONE
                        loginUserEt.setText(account)
                        loginPwdEt.setText("")
                        nomalLoginRb.textSize = 20f
                        quickLoginRb.textSize = 16f
                    }
                    // Quick login hides the merchant number row; the placeholder becomes INVISIBLE
                    // rather than GONE, so it still takes up space in the layout.
                    R.id.quickLoginRb -> {
                        loginType = 20
                        loginUserEt.requestFocus()
                        merchantNoLayout.visibility = View.GONE
                        placeholderView.visibility = View.INVISIBLE
                        accountTv.text = getString(R.string.phone)
                        // mNo is still passed to login in this mode, so clearing the field keeps
                        // an old merchant number from going with a phone login.
                        merchantNoEt.setText("")
                        loginUserEt.setText("")
                        loginPwdEt.setText("")
                        quickLoginRb.textSize = 20f
                        nomalLoginRb.textSize = 16f
                    }
                }
            }
            loginBtn.setOnClickListener {
                login()
            }
            // Pressing the keyboard action on the password field runs the same checks as login();
            // debounce keeps only the last event in any 50 ms burst, and observeOn moves the
            // handling back to the main thread before views are touched.
            mViewBinding.loginPwdEt.editorActions().debounce(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    val mNo: String = mViewBinding.merchantNoEt.text.toString().trim()
                    val nameU: String = mViewBinding.loginUserEt.text.toString().trim()
                    val pwdU: String = mViewBinding.loginPwdEt.text.toString().trim()
                    if (nameU.isNotEmpty() && pwdU.isNotEmpty()) {
                        if (loginType == 10 && mNo.isEmpty()) {
                            ToastUtil.showWarn(
                                this@LoginActivity,
                                resources.getString(R.string.merchant_no_tip)
                            )
                            return@subscribe
                        }
                        loginViewModel.login(nameU, pwdU, mNo, callback = resultCallback)
                    } else {
                        ToastUtil.showWarn(
                            this@LoginActivity,
                            resources.getString(R.string.incomplete_login_info)
                        )
                    }
                }
        }
    }

    /**
     * Empty account or password shows the incomplete-info warning; in mode 10 an empty merchant
     * number shows its own warning and stops. For example, account "a", password "p", merchant ""
     * in mode 20 still calls login, with an empty merchant number.
     */
    private fun login() {
        val mNo: String = mViewBinding.merchantNoEt.text.toString().trim()
        val nameU: String = mViewBinding.loginUserEt.text.toString().trim()
        val pwdU: String = mViewBinding.loginPwdEt.text.toString().trim()
        if (nameU.isNotEmpty() && pwdU.isNotEmpty()) {
            if (loginType == 10 && mNo.isEmpty()) {
                ToastUtil.showWarn(this@LoginActivity, resources.getString(R.string.merchant_no_tip))
                return
            }
            loginViewModel.login(nameU, pwdU, mNo, callback = resultCallback)
        } else {
            ToastUtil.showWarn(
                this@LoginActivity,
                resources.getString(R.string.incomplete_login_info)
            )
        }
    }

    override fun getViewBinding(): Class<ActivityLoginBinding> = ActivityLoginBinding::class.java

    override fun callback() {
        // The emitted value is ignored; any emission leads to the main screen.
        loginViewModel.needLogin.observe(this) {
            enterMain()
            System.gc()
        }
        loginViewModel.loggedCashier.observe(this) {
            // The merchant number comes from key-value storage, not from the cashier object.
            val merchantNo: String = mKv.decodeString("merchantNo", "")
            mViewBinding.merchantNoEt.setText(merchantNo)
            val loginName = it.loginName
            // A null login name leaves the account field as it was; otherwise the cursor is put
            // after the last character.
            if (loginName != null) {
                mViewBinding.loginUserEt.apply {
                    setText(loginName)
                    setSelection(loginName.length)
                }
            }
        }
    }

    /**
     * Marks the session as logged in, sets the device id as the JPush alias with sequence 256,
     * then finishes this screen so Back does not return to login.
     */
    private fun enterMain() {
        mKv.encode("isLogin", true)
        JPushInterface.setAlias(this, 256, Constants.getDeviceUniqueId())
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
