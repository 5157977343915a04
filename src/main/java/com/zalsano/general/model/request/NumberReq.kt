/*
 * Request carrying one required integer type, with no default value.
 */
package com.zalsano.general.model.request

data class NumberReq(val type: Int)
