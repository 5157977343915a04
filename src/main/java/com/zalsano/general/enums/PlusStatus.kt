/*
 * Three status codes, 10, 20 and 30, in declaration order.
 */
package com.zalsano.general.enums

enum class PlusStatus(val id: Int) {

    UNOPENED(10),

    OPENED(20),

    EXPIRED(30)
}
