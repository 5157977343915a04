/*
 * Declares checkout operations: two scan-pay variants, each given a voiceCallback that takes an
 * Int, member balance payment, saving a SettleReq with a payFinish flag, printing and channel
 * lookup.
 */
package com.zalsano.general.repository

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.DianPayNewReq
import com.zalsano.general.model.request.DianPayReq
import com.zalsano.general.model.request.MemberPayReq
import com.zalsano.general.model.request.SettleReq
import com.zalsano.general.model.response.ChannelInfoBean
import com.zalsano.general.model.response.DianPayBean
import com.zalsano.general.model.response.MemberBean

/**
 * 结算基础层
 */
abstract class Settle : BaseRepository() {

    /**
     * 扫码支付
     */
    abstract suspend fun dianPay(dianPay: DianPayReq?, voiceCallback: (Int) -> Unit): Result<DianPayBean?>

    abstract suspend fun channelInfo(): Result<ChannelInfoBean?>

    /**
     * 保存缓存订单信息
     */
    abstract suspend fun saveOrder(settle: SettleReq, payFinish: Boolean)

    /**
     * Shares the SettleReq type with saveOrder, and member may be null. With no return value, a
     * failed print cannot be reported through a Result.
     */
    abstract suspend fun print(settle: SettleReq, member: MemberBean?)

    /**
     * 会员余额支付
     */
    abstract suspend fun memberPay(memberPay: MemberPayReq): Result<*>

    /**
     * 新扫码支付
     */
    abstract suspend fun dianPayNew(dianPay: DianPayNewReq, voiceCallback: (Int) -> Unit): Result<*>
}
