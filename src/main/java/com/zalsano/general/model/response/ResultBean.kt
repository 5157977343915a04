/*
 * Carries a result message and code, with optional status and order identifiers defaulting to
 * null.
 */
package com.zalsano.general.model.response

data class ResultBean(var result_msg: String, val result_code: Int, val trans_stat: String? = null, var reserved_mchnt_order_no: String? = null, var mchnt_order_no: String? = null, val order_id: String? = null)
