/*
 * Order query filters, all optional, with paging that defaults to page 1 of 50 rows.
 */
package com.zalsano.general.model.request

data class OrderReq(
    var orderNo: String? = null,
    var stCreateDttm: String? = null,
    var edCreateDttm: String? = null,
    var orderType: Int? = null,
    var pageNumber: Int = 1,
    var pageSize: Int = 50,
    var sn: String? = null,

)
