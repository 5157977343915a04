/*
 * Declares the registration steps as suspend calls: sending a code to a phone, checking whether
 * that phone is registered, checking the phone with its code, and submitting a RegisterBean. Only
 * the two checks report a Boolean.
 */
package com.zalsano.general.repository

import com.zalsano.general.model.Result
import com.zalsano.general.model.request.RegisterBean

abstract class Register : BaseRepository() {
    /**
     * 发送验证码
     */
    abstract suspend fun getVerifyCode(phone: String): Result<*>


    /**
     * 验证号码是否注册
     */
    abstract suspend fun verifyPhone(phone: String): Result<Boolean>


    /**
     * 验证收银员账号
     */
    abstract suspend fun verification(phone: String, verifyCode: String): Result<Boolean>


    /**
     *  注册
     * @param params 网络请求参数
     */
    abstract suspend fun register(params: RegisterBean): Result<*>
}
