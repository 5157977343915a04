package com.zalsano.general.model.response

/**
 * 商品条码 (GoodsBean.asGoodsBarcodeList). No field of it is read by the app yet.
 */
class BarcodeBean
