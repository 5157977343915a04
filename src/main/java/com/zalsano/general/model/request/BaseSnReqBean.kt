/*
 * Request body carrying the device's unique id, read per instance, plus downloadFlag.
 */
package com.zalsano.general.model.request

import com.zalsano.general.utils.Constants

class BaseSnReqBean {
    val sn = Constants.getDeviceUniqueId()
    var downloadFlag = false
}
