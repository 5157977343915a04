/*
 * Builds the argument-free navigation action to the transfer-in detail screen; only the companion
 * is usable.
 */
package com.zalsano.phone.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsano.phone.R

class AllotInFragmentDirections private constructor() {
  companion object {
    fun allotInDetailAction(): NavDirections = ActionOnlyNavDirections(R.id.allotInDetailAction)
  }
}
