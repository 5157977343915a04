/*
 * Holds the member state for the phone screens and runs member requests through a repository that
 * works on the IO dispatcher. A form submit either registers a new member or edits the one in
 * memberData, and reports progress through a ResultCallback. A lookup by key fills in the category
 * discount fields before publishing the result. The logged-in member (loginMemberData) and the
 * member in use (memberData) are kept separately and set only from outside.
 */
package com.zalsano.phone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zalsano.general.base.BaseViewModel
import com.zalsano.general.model.Result
import com.zalsano.general.model.request.MemberBeanReq
import com.zalsano.general.model.response.MemberBean
import com.zalsano.general.model.response.MemberTypeBean
import com.zalsano.general.utils.ResultCallback
import com.zalsano.phone.repository.MemberRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MemberViewModel : BaseViewModel() {

    val memberTypeData = MutableLiveData<List<MemberTypeBean>>()
    /**
     * Set only to true, on success; addMemberData and editMemberData let observers tell a
     * registration apart from an edit.
     */
    val addMemberData = UnPeekLiveData<Boolean>()
    val editMemberData = UnPeekLiveData<Boolean>()
    /**
     * Null is allowed so that a failed lookup can publish null and clear the previous result.
     */
    val memberQueryData =
        UnPeekLiveData.Builder<MemberBean>().setAllowNullValue(true).create()
    /**
     * 当前登录的会员
     */
    val loginMemberData = MutableLiveData<MemberBean>()

    /**
     * 当前使用的会员
     */
    val memberData = MutableLiveData<MemberBean>()

    /**
     * 是否显示会员信息
     */
    val memberInfoIsShow = MutableLiveData<Boolean>()

    /**
     * Created on first use and kept for the life of the ViewModel.
     */
    private val memberRepository by lazy {
        MemberRepository(Dispatchers.IO)
    }

    /**
     * 新增会员
     * 有会员信息对象，就是编辑会员
     * 无会员信息对象，就是注册会员
     */
    fun addMember(member: MemberBeanReq, callback: ResultCallback) {
        // A member in memberData means edit; an empty memberData means register.
        var info = memberData.value
        // Called once for both branches, because updateMember does not call before() itself.
        callback.before()
        if (info != null) {
            member.id = info.id
            updateMember(member, callback)
        } else {
            viewModelScope.launch {
                when (val result = memberRepository.addMember(member)) {
                    is Result.Success -> {
                        addMemberData.value = true
                        callback.after()
                    }
                    is Result.Error -> {
                        // On failure only error() runs, so after() is not called.
                        callback.error(result.exception.code, result.exception.errMsg)
                    }
                }
            }
        }
    }

    /**
     * 编辑会员
     */
    private fun updateMember(member: MemberBeanReq, callback: ResultCallback) {
        viewModelScope.launch {
            // Reads the id again when the coroutine runs, so it reflects memberData at that moment
            // rather than at submit time.
            member.id = memberData.value?.id
            when (val result = memberRepository.updateMemberInfo(member)) {
                is Result.Success -> {
                    editMemberData.value = true
                    callback.after()
                }
                is Result.Error -> {
                    callback.error(result.exception.code, result.exception.errMsg)
                }
            }
        }
    }

    /**
     * 清除当前会员信息
     */
    fun clearMemberInfo() {
        // postValue can be called from any thread, and the value is applied later on the main
        // thread.
        memberData.postValue(null)
    }

    /**
     * 获取会员分类
     */
    fun getMemberType() {
        viewModelScope.launch {
            // Failures are ignored, so memberTypeData keeps its previous list.
            when (val result = memberRepository.getMemberType()) {
                is Result.Success -> memberTypeData.value = result.data
                else -> {}
            }
        }
    }

    /**
     * 获取当前登录用户
     */
    fun getLoginMember(): MemberBean? {
        return loginMemberData.value
    }

    /**
     * 查询会员信息
     */
    fun memberQuery(params: MemberBeanReq, callback: ResultCallback) {
        viewModelScope.launch {
            callback.before()
            when (val result = memberRepository.queryMemberByKey(params)) {
                is Result.Success -> {
                    callback.after()
                    val member = result.data as MemberBean
                    // 设置会员类型不参与和参与的商品
                    if (member.categoryVo != null) {
                        val categoryVo = member.categoryVo
                        // Copies the category's discount type and rate onto the member itself.
                        member.vipDiscountType = categoryVo!!.discountType
                        member.vipDiscountRate = categoryVo.discountRate
                        // Flattens goods objects into ids; for example, goods with ids 3 and 7
                        // give [3, 7], and a null list gives an empty list.
                        val notJoiningIds = mutableListOf<Int>()
                        categoryVo.noParticipationGoodsList?.forEach { goodsInfo ->
                            notJoiningIds.add(goodsInfo.id)
                        }
                        categoryVo.notJoiningGoods = notJoiningIds
                        val participateGoodsIds = mutableListOf<Int>()
                        categoryVo.participationGoodsList?.forEach { goodsInfo ->
                            participateGoodsIds.add(goodsInfo.id)
                        }
                        categoryVo.participateGoods = participateGoodsIds
                    }

                    // This is the same object that was changed above, so observers receive the
                    // derived discount fields.
                    memberQueryData.value = result.data
                }
                is Result.Error -> {
                    memberQueryData.value = null
                    callback.error(result.exception.code, result.exception.errMsg)
                }
            }
        }
    }

    fun memberLogin(member: MemberBean) {
        // Setting the login member does not change memberData, which is updated separately through
        // updateMemberInfo.
        loginMemberData.value = member
    }

    fun logout() {
        loginMemberData.value = null
    }

    fun updateMemberInfo(member: MemberBean) {
        memberData.value = member
    }

    fun showMemberInfo(isShow: Boolean){
        // This is the only place that sets memberInfoIsShow.
        memberInfoIsShow.value = isShow
    }
}
