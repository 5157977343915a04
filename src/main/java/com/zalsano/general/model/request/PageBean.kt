package com.zalsano.general.model.request

/**
 * Open paging base, defaulting to page 1 of 100, with optional status, store and warehouse
 * filters.
 */
open class PageBean(
    var pageNumber: Int = 1,
    var pageSize: Int = 100,
    var reviewerStatus: Int? = null,
    var auditStatus: Int? = null,
    var receivingStoreId:String ?=null,
    var warehouseId:String ?=null
)
