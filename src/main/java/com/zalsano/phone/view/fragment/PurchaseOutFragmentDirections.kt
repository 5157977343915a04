/*
 * Builds navigation directions from the purchase-out screen. Each of the three companion factories
 * returns NavDirections: the search and choose actions carry no arguments, while scanAction packs
 * its type and isMain values into a Bundle.
 */
package com.zalsano.phone.view.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsano.phone.R

class PurchaseOutFragmentDirections private constructor() {
  private data class ScanAction(
    val type: Int = 1,
    val isMain: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.scanAction

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, and its keys must match the argument names declared
        // on the destination.
        val result = Bundle()
        result.putInt("type", this.type)
        result.putBoolean("isMain", this.isMain)
        return result
      }
  }

  companion object {
    fun searchGoodsAction(): NavDirections = ActionOnlyNavDirections(R.id.searchGoodsAction)

    fun choseGoodsAction(): NavDirections = ActionOnlyNavDirections(R.id.choseGoodsAction)

    fun scanAction(type: Int = 1, isMain: Boolean = false): NavDirections = ScanAction(type, isMain)
  }
}
