/*
 * Builds the navigation from the settle screen to the scanner, with type defaulting to 2 so the
 * scanner accepts only QR and Aztec codes.
 */
package com.zalsano.phone.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsano.phone.R

class SettleFragmentDirections private constructor() {
  private data class ScanAction(
    val type: Int = 2,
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
     * Returns the private ScanAction as NavDirections, using the keys that
     * ScanFragmentArgs.fromBundle reads.
     */
    fun scanAction(type: Int = 2, isMain: Boolean = false): NavDirections = ScanAction(type,
        isMain)
  }
}
