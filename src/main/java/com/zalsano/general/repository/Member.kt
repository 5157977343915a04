/*
 * Declares the member operations that a concrete repository supplies, each a suspend call
 * returning a Result: looking up a member by request criteria, listing member types, adding or
 * updating a member, and fetching a recharge plan. rechargePlan has the same signature as in
 * Recharge.
 */
package com.zalsano.general.repository

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.MemberBeanReq
import com.zalsano.general.model.request.RechargeReq
import com.zalsano.general.model.response.MemberBean
import com.zalsano.general.model.response.MemberTypeBean
import com.zalsano.general.model.response.RechargePlanBean

abstract class Member : BaseRepository() {

    /**
     * Starts false, and cancelPay is its only writer; cancelPay only ever sets it to true.
     */
    private var cancelPayFlag = false

    /**
     * 查询会员信息
     *
     * [params] 查询条件
     */
    abstract suspend fun queryMemberByKey(params: MemberBeanReq): Result<MemberBean?>

    /**
     * 获取会员类型
     */
    abstract suspend fun getMemberType(): Result<List<MemberTypeBean>>

    /**
     * 新增会员
     */
    abstract suspend fun addMember(params: MemberBeanReq): Result<*>

    /**
     * 更新会员信息
     */
    abstract suspend fun updateMemberInfo(member: MemberBeanReq): Result<*>

    /**
     * 会员充值计划
     * [params] 充值方案查询条件
     */
    abstract suspend fun rechargePlan(params: RechargeReq): Result<RechargePlanBean?>

    /**
     * 取消支付
     */
    fun cancelPay() {
        cancelPayFlag = true
    }
}
