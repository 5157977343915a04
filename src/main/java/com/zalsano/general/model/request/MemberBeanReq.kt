/*
 * Holds member request fields; every field but deposit is nullable and defaults to null, so
 * callers set only what they need.
 */
package com.zalsano.general.model.request

data class MemberBeanReq(
    val name: String? = null,//会员姓名
    val memberBirthday: String? = null,//会员生日
    var phone: String? = null,//会员手机号
    var password: String? = null,//密码
    val memberCategoryId: Int? = null,//会员分类id
    val type: Int? = null,
    var pageNumber: Int? = null,
    var pageSize: Int? = null,
    var id: Int? = null,//会员id
    val plusStatus: Int? = null,
    var cardNum: String? = null,//会员卡号
    val deposit: Boolean = true
)
