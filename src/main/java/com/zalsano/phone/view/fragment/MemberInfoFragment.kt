/*
 * Looks up a member by phone number and shows the result. An IME editor action on searchEt sends
 * the typed text to MemberViewModel.memberQuery and clears the field. callback() observes
 * memberQueryData and reacts to what it holds: a null value hides the member group, shows an error
 * toast and resets the fields, while a member fills the fields and shows the group.
 */
package com.zalsano.phone.view.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.jakewharton.rxbinding4.widget.editorActions
import com.zalsano.general.model.request.MemberBeanReq
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.StatusBarUtil
import com.zalsano.general.utils.ToastUtil
import com.zalsano.phone.R
import com.zalsano.phone.base.PhoneBaseFragment
import com.zalsano.phone.databinding.FragmentMemberBinding
import com.zalsano.phone.viewmodel.MemberViewModel
import androidx.navigation.Navigation
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 会员信息
 */
class MemberInfoFragment : PhoneBaseFragment<FragmentMemberBinding>() {
    private val memberViewModel: MemberViewModel by viewModels()
    
    override fun getViewBinding(): Class<FragmentMemberBinding> {
        return FragmentMemberBinding::class.java
    }
    
    override fun init() {
        // Drops confirmBtn from layer9's referenced ids, so whatever layer9 applies to its
        // referenced views no longer reaches the confirm button.
        mViewBinding.layer9.referencedIds = mViewBinding.layer9.referencedIds.filter {
            it != R.id.confirmBtn
        }.toIntArray()
        KeyboardUtils.showSoftInput()
    }
    
    override fun setStatusColor() {
        StatusBarUtil.setColor(requireActivity(), resources.getColor(R.color.main_bg_color1))
    }
    
    override fun addListener() {
        mViewBinding.searchEt.requestFocus()
        
        mViewBinding.backBtn.setOnClickListener {
            Navigation.findNavController(it).navigateUp()
        }
        
        // editorActions emits once per IME action. The 50 ms debounce collapses a quick burst into
        // a single query. Time-based debounce emits on RxJava's computation scheduler, so
        // observeOn(mainThread) is needed before touching views.
        mViewBinding.searchEt.editorActions()
            .debounce(50L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val key = mViewBinding.searchEt.text.toString()
                // An empty field sends no query. Because the field is cleared after each query, a
                // second action with nothing typed does nothing.
                if (key.isNotEmpty()) {
                    memberViewModel.memberQuery(
                        MemberBeanReq(phone = key),
                        resultCallback
                    )
                    mViewBinding.searchEt.setText("")
                }
            }
    }
    
    override fun callback() {
        memberViewModel.memberQueryData.observe(this) {
            // A null value means the lookup found no member. The fields are reset so an earlier
            // member's data does not stay on screen.
            if (it == null) {
                mViewBinding.memberInfoGroup.visibility = View.GONE
                activity?.let { act ->
                    ToastUtil.showError(act, getString(R.string.no_member_found))
                }
                mViewBinding.memberNameTv.setText("")
                mViewBinding.phoneTv.setText("")
                mViewBinding.balanceTv.setText("0.00")
                mViewBinding.integralTv.setText(0.toString())
                mViewBinding.cardNoTv.setText("")
            } else {
                mViewBinding.memberInfoGroup.visibility = View.VISIBLE
                mViewBinding.confirmBtn.visibility = View.GONE
                mViewBinding.memberNameTv.setText(it.name)
                mViewBinding.phoneTv.setText(it.phone)
                // The shown balance is the sum of both amounts; for example, balance 10.0 plus
                // givingMoney 2.5 passes 12.5 to Constants.format.
                mViewBinding.balanceTv.setText(Constants.format(it.balance + it.givingMoney))
                mViewBinding.integralTv.setText(it.usableIntegral.toString())
                mViewBinding.cardNoTv.setText(it.cardNum)
            }
        }
    }
}
