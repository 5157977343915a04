/*
 * Declares a generic member extension that can only be called with a ListUtil in scope.
 */
package com.zalsano.general.utils

class ListUtil {
    fun <T : Any> T.deepCopy() {
    }
}
