/*
 * Provides the argument-free navigation action from the order list to the order detail screen.
 */
package com.zalsano.phone.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsano.phone.R

class OrderFragmentDirections private constructor() {
  companion object {
    fun orderDetailAction(): NavDirections = ActionOnlyNavDirections(R.id.orderDetailAction)
  }
}
