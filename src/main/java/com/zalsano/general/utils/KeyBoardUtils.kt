/*
 * Hides the soft keyboard for whichever view in the given activity currently has focus.
 */
package com.zalsano.general.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.blankj.utilcode.util.Utils

object KeyBoardUtils {
    fun hideKeyBoard(activity: Activity) {
        // The focused view's window token is needed to close the keyboard. If nothing has focus,
        // the method does nothing.
        val view = activity.window?.currentFocus
        val inputManager = Utils.getApp()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (view != null) {
            inputManager.hideSoftInputFromWindow(view.windowToken, 0, null)
        }
    }
}
