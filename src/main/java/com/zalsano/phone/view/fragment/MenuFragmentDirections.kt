/*
 * Builds the NavDirections for each navigation action reachable from the menu. Each function wraps
 * one action id in ActionOnlyNavDirections, which carries no arguments, so the result goes
 * straight to NavController.navigate. The constructor is private, so callers only use the
 * companion functions.
 */
package com.zalsano.phone.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsano.phone.R

class MenuFragmentDirections private constructor() {
  companion object {
    public fun aboutAction(): NavDirections = ActionOnlyNavDirections(R.id.aboutAction)

    public fun memberQueryAction(): NavDirections =
        ActionOnlyNavDirections(R.id.memberQueryAction)

    public fun handoverAction(): NavDirections = ActionOnlyNavDirections(R.id.handoverAction)

    public fun orderAction(): NavDirections = ActionOnlyNavDirections(R.id.orderAction)

    public fun takeStockAction(): NavDirections = ActionOnlyNavDirections(R.id.takeStockAction)

    public fun purchaseInAction(): NavDirections = ActionOnlyNavDirections(R.id.purchaseInAction)

    public fun purchaseOutAction(): NavDirections = ActionOnlyNavDirections(R.id.purchaseOutAction)

    public fun allotOutAction(): NavDirections = ActionOnlyNavDirections(R.id.allotOutAction)

    public fun allotInAction(): NavDirections = ActionOnlyNavDirections(R.id.allotInAction)
  }
}
