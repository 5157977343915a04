package com.zalsano.general.model.response

/**
 * 取件方式
 */
data class DeliveryBean(val id:Int,val name:String,val type:Int)
