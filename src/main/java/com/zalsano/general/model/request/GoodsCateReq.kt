/*
 * Request data with a required parent id and an optional name.
 */
package com.zalsano.general.model.request

data class GoodsCateReq(var parentId: Int,var name: String? = null)
