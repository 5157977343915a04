package com.zalsano.general.enums

/**
 * Status ids step by ten, from NORMAL(10) to OUT(40).
 */
enum class GoodsStatus(val id: Int) {

    NORMAL(10),//正常

    HALT_SALES(20),//停售

    STOP_BUY(30),//停购

    OUT(40)
}
