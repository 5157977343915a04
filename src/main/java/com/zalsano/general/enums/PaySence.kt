package com.zalsano.general.enums

/**
 * Ids 1 to 3 follow declaration order, independent of the PayType ids.
 */
enum class PaySence(val id: Int) {

    BARCODE(1),//扫码付

    SONCE(2),//付款码

    FACE(3)//人脸支付
}
