/*
 * Carries sign-up input; only the invite code may be left null.
 */
package com.zalsano.general.model.request

data class RegisterBean(
    var validateCode: String,
    var loginName: String,
    var name: String,
    var password: String,
    var inviteCode: String? = null
)
