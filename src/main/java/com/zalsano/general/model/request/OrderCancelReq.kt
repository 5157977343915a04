/*
 * Order cancel request; when reason is not passed, it takes the cancelReason value.
 */
package com.zalsano.general.model.request

data class OrderCancelReq(
    var cancelReasonId: Int,
    var cancelReason: String,
    var orderNo: String,
    var reason: String = cancelReason
)
