/*
 * Declares a heartbeat check that returns a Result and a network-speed query that returns a
 * NetSpeedBean; _netTotalBytes starts at zero.
 */
package com.zalsano.general.repository

import com.zalsano.general.model.NetSpeedBean
import com.zalsano.general.model.Result

abstract class Main : BaseRepository() {
    abstract suspend fun heartDetect(): Result<Any>

    private var _netTotalBytes: Long = 0


    abstract suspend fun netSpeed(): NetSpeedBean


}
