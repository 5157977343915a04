/*
 * Holds one push message for a merchant, whose ids may sit at top level or inside data.
 */
package com.zalsano.general.model

/**
 * Push公用实体类对象
 */
data class PushBean(
    var ids: List<String>?,
    var module: String?,
    var operationType: String?,
    var type: Int,
    val merchantId: String,
    val storeId: String? = null,
    var data: Data?
) {
    data class Data(
        var ids: List<String>?
    )
}
