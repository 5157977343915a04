/*
 * Builds the navigation from the goods search screen to the scanner, with type defaulting to 1 so
 * the scanner accepts only linear barcode formats.
 */
package com.zalsano.phone.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsano.phone.R

class SearchGoodsFragmentDirections private constructor() {
  private data class ScanAction(
    val type: Int = 1,
    val isMain: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.scanAction

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putBoolean("isMain", this.isMain)
        return result
      }
  }

  companion object {
    /**
     * Returns the private ScanAction as NavDirections; its Bundle is rebuilt on each read.
     */
    fun scanAction(type: Int = 1, isMain: Boolean = false): NavDirections = ScanAction(type, isMain)
  }
}
