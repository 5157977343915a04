/*
 * Links an activityId to a retaleId, with retaleType, type and nullable special.
 */
package com.zalsano.general.model.response

data class ActivitiesGoodsBean(
    var activityId: Int,
    var retaleId: String,
    var retaleType: Int,
    var special: Double?,
    var type: Int
)
