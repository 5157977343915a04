package com.zalsano.general.repository

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.RechargeReq
import com.zalsano.general.model.response.RechargePlanBean

/**
 * 会员充值
 */
abstract class Recharge : BaseRepository() {

    /**
     * 会员充值计划
     * [params] 充值方案查询条件
     */
    abstract suspend fun rechargePlan(params: RechargeReq): Result<RechargePlanBean?>
}
