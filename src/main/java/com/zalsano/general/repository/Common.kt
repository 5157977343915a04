/*
 * Declares the repository contract for fetching warehouse lists for a WarehouseReq, wrapped in a
 * Result.
 */
package com.zalsano.general.repository

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.WarehouseReq
import com.zalsano.general.model.response.WarehouseBean

abstract class Common : BaseRepository() {
    abstract suspend fun getWarehouse(params: WarehouseReq): Result<List<WarehouseBean>>
}
