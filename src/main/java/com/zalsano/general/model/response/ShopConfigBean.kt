/*
 * Carries one shop setting flag, which is false when the argument is left out.
 */
package com.zalsano.general.model.response

data class ShopConfigBean(
        val passwordMemberConsume: Boolean = false,
)
