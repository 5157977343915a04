package com.zalsano.general.room

import com.zalsano.general.model.response.ActivitiReductBean
import com.zalsano.general.model.response.ActivitiesGoodsBean

/**
 * Only id is non-null; every other field may be absent.
 */
data class ActivitiesBean(
    var id: Int,
    var activityType: Int?,
    var categoryList: String?,
    var endTime: String?,
    var enjoyDiscounts: Int?,
    var goodsList: String?,
    var name: String?,
    var noParticipationType: Int?,
    var participationType: Int?,
    var purchaseNum: Int?,
    var special: String?,
    var startTime: String?,
    var userChannel: Int?,
    var userChannelIds: String?,

    var participateGoods: String?,
    var participateClassify: String?,
    var notJoiningGoods:  String?,
    var notJoiningClassify:  String?,

    var startTimestamp:  Long?,
    var endTimestamp: Long?,
    var fullReduceOrDis: String?,
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore these lists, and a copy
     * starts with both null.
     */
    var activityMapList: List<ActivitiesGoodsBean>? = null
    var detailList: List<ActivitiReductBean>? = null
}
