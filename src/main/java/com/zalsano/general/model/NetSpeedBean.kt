/*
 * Holds optional network speed, average time and status, all null by default.
 */
package com.zalsano.general.model

data class NetSpeedBean(
        var speed:Double? = null,
        var avgTime:Double?=null,
        var netStatus: Boolean ?=null
)
