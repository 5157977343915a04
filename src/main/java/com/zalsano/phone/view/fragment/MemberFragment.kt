/*
 * Lets the user look up a member by phone number, then log that member in or out through an
 * activity-scoped MemberViewModel. An editor action on the search field starts memberQuery. The
 * memberQueryData observer then fills in or clears the member details. The loginMemberData
 * observer shows the logged-in member and turns the confirm button into a logout button. Both
 * observers write the shared mMember, loginFlag and loginLabel, and the confirm button's click
 * handler reads them.
 */
package com.zalsano.phone.view.fragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import com.blankj.utilcode.util.KeyboardUtils
import com.jakewharton.rxbinding4.widget.editorActions
import com.zalsano.general.model.request.MemberBeanReq
import com.zalsano.general.model.response.MemberBean
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.StatusBarUtil
import com.zalsano.general.utils.ToastUtil
import com.zalsano.phone.R
import com.zalsano.phone.base.PhoneBaseFragment
import com.zalsano.phone.databinding.FragmentMemberBinding
import com.zalsano.phone.viewmodel.MemberViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class MemberFragment : PhoneBaseFragment<FragmentMemberBinding>() {
    /**
     * Scoped to the activity, so query and login results are shared with other fragments of the
     * same activity and outlive this fragment.
     */
    private val memberViewModel: MemberViewModel by activityViewModels()
    private var mMember: MemberBean? = null
    /**
     * Set to true only by a non-null login emission and reset to false by a found query result; it
     * decides whether the confirm button logs out or logs in.
     */
    private var loginFlag: Boolean = false
    /**
     * Keeps the confirm button's text from before it was switched to the logout label, so a later
     * query result can put it back.
     */
    private var loginLabel: CharSequence? = null
    override fun getViewBinding(): Class<FragmentMemberBinding> {
        return FragmentMemberBinding::class.java
    }

    override fun init() {
        KeyboardUtils.showSoftInput()
    }

    override fun setStatusColor() {
        StatusBarUtil.setColor(requireActivity(), resources.getColor(R.color.main_bg_color1))
    }

    @SuppressLint("CheckResult")
    override fun addListener() {
        mViewBinding.searchEt.requestFocus()
        mViewBinding.backBtn.setOnClickListener {
            Navigation.findNavController(it).navigateUp()
        }

        val editActionObservable = mViewBinding.searchEt.editorActions()

        editActionObservable
            .debounce(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { i: Int? ->
                val input: String = mViewBinding.searchEt.text.toString()
                // A blank field sends no query.
                if (input.isNotEmpty()) {
                    memberViewModel.memberQuery(
                        MemberBeanReq(
                            phone = input
                        ), resultCallback
                    )
                    mViewBinding.searchEt.setText("")
                }
            }
        mViewBinding.confirmBtn.setOnClickListener {
            // Logged in: the button logs out; otherwise it logs in the found member
            if (loginFlag) {
                memberViewModel.logout()
                Navigation.findNavController(it).navigateUp()
            } else {
                // If no member has been found, mMember is null and tapping does nothing.
                mMember?.run {
                    memberViewModel.memberLogin(this)
                    Navigation.findNavController(it).navigateUp()
                }
            }
        }
    }

    override fun callback() {
        // Both observers assign mMember, so the latest emission from either one decides which
        // member the confirm button logs in.
        memberViewModel.memberQueryData.observe(this) {
            mMember = it
            mViewBinding.run {
                // A null result clears every field to its empty value, so a previously shown
                // member cannot stay on screen.
                if (null == it) {
                    memberInfoGroup.visibility = View.GONE
                    activity?.run {
                        ToastUtil.showError(this, getString(R.string.no_member_found))
                    }
                    memberNameTv.text = ""
                    phoneTv.text = ""
                    balanceTv.text = "0.00"
                    integralTv.text = "0"
                    cardNoTv.text = ""
                } else {
                    memberInfoGroup.visibility = View.VISIBLE
                    memberNameTv.text = it.name
                    phoneTv.text = it.phone
                    // The shown balance is the sum of balance and givingMoney; for example, 100
                    // and 20 display as the formatted 120.
                    balanceTv.text = Constants.format(it.balance + it.givingMoney)
                    integralTv.text = it.usableIntegral.toString()
                    cardNoTv.text = it.cardNum
                    // loginLabel is null until a login has happened, and then the button keeps its
                    // current text.
                    loginLabel?.let { label -> confirmBtn.text = label }
                    confirmBtn.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.main))
                    loginFlag = false
                }
            }
        }
        memberViewModel.loginMemberData.observe(this) {
            // A null login emission clears mMember but leaves the displayed views unchanged.
            mMember = it
            mViewBinding.run {
                if (null != it) {
                    memberInfoGroup.visibility = View.VISIBLE
                    memberNameTv.text = it.name
                    phoneTv.text = it.phone
                    balanceTv.text = Constants.format(it.balance + it.givingMoney)
                    integralTv.text = it.usableIntegral.toString()
                    cardNoTv.text = it.cardNum
                    // The label is saved only when the button is not already in logout mode, so
                    // repeated login emissions do not overwrite it with the logout text.
                    if (!loginFlag) loginLabel = confirmBtn.text
                    confirmBtn.text = "退出"
                    confirmBtn.backgroundTintList = ColorStateList.valueOf(
                        resources.getColor(
                            R.color.bg_color5
                        )
                    )
                    loginFlag = true
                }
            }
        }
    }
}
