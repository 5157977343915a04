/*
 * Holds a payment result: two order numbers, return code and status, all nullable and mutable.
 */
package com.zalsano.general.model.response

data class PayResultBean(
    /*机构订单号*/
    var mchnt_order_no: String?,
    /*平台订单号*/
    var order_id: String?,
    /*返回码*/
    var result_code:String?,
    /*订单支付状态*/
    var trans_stat: String?
)
