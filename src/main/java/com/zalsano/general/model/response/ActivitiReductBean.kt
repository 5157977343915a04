/*
 * Holds a nullable activityId with maxNum and subtractNum double amounts.
 */
package com.zalsano.general.model.response

data class ActivitiReductBean(
    var activityId: Int?,
    var maxNum: Double,
    var subtractNum: Double
)
