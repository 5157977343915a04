/*
 * Builds the navigation directions for leaving the purchase-in screen. Two of the actions take no
 * arguments, while the scan action packs its type and isMain values into a Bundle. The private
 * constructor leaves the companion factories as the only way to obtain these directions.
 */
package com.zalsano.phone.view.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsano.phone.R

class PurchaseInFragmentDirections private constructor() {
  private data class ScanAction(
    val type: Int = 1,
    val isMain: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.scanAction

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read. Calling scanAction() with no arguments yields type 1
        // and isMain false.
        val result = Bundle()
        result.putInt("type", this.type)
        result.putBoolean("isMain", this.isMain)
        return result
      }
  }

  companion object {
    fun searchGoodsAction(): NavDirections = ActionOnlyNavDirections(R.id.searchGoodsAction)

    fun choseGoodsAction(): NavDirections = ActionOnlyNavDirections(R.id.choseGoodsAction)

    fun scanAction(type: Int = 1, isMain: Boolean = false): NavDirections = ScanAction(type,
        isMain)
  }
}
