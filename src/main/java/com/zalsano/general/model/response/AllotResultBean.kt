/*
 * Carries an allocation result; differenceId is nullable, so readers must handle null.
 */
package com.zalsano.general.model.response

data class AllotResultBean(
    val differenceId: Int?
)
