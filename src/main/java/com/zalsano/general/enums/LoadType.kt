/*
 * Three load choices, LOCAL, NET and ALL, with no values attached.
 */
package com.zalsano.general.enums

enum class LoadType {
    LOCAL, NET, ALL
}
