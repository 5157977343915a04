/*
 * Declares a View extension, setFloatListener, whose body is empty, so calling it has no effect.
 */
package com.zalsano.phone.utils

import android.view.View

fun View.setFloatListener() {
}
