/*
 * Room entity for one activity row, plus two lists held only in memory.
 */
package com.zalsano.general.room

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.zalsano.general.model.response.ActivitiReductBean
import com.zalsano.general.model.response.ActivitiesGoodsBean

/**
 * Stored in table "active" keyed by id; every other column is nullable.
 */
@Entity(tableName = "active")
data class ActivitiesBean(
    @PrimaryKey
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
    @Ignore
    var activityMapList: List<ActivitiesGoodsBean>? = null
    /**
     * Likewise not persisted; null after a load until assigned.
     */
    @Ignore
    var detailList: List<ActivitiReductBean>? = null
}
