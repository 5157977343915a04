/*
 * Holds the scan screen's two navigation arguments and converts them to and from a Bundle or
 * SavedStateHandle under the keys "type" and "isMain". A missing key falls back to 0 or false, the
 * same as the constructor defaults.
 */
package com.zalsano.phone.view.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScanFragmentArgs(
  val type: Int = 0,
  val isMain: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("type", this.type)
    result.putBoolean("isMain", this.isMain)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    result.set("isMain", this.isMain)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScanFragmentArgs {
      bundle.setClassLoader(ScanFragmentArgs::class.java.classLoader)
      val __type : Int
      // For example, a Bundle from SettleFragmentDirections.scanAction() carries type 2 and isMain
      // false, which gives ScanFragmentArgs(2, false); an empty Bundle gives (0, false).
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      val __isMain : Boolean
      if (bundle.containsKey("isMain")) {
        __isMain = bundle.getBoolean("isMain")
      } else {
        __isMain = false
      }
      return ScanFragmentArgs(__type, __isMain)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScanFragmentArgs {
      val __type : Int?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        // A key that is present but holds null is rejected with an exception rather than
        // defaulted, unlike a missing key.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        }
      } else {
        __type = 0
      }
      val __isMain : Boolean?
      if (savedStateHandle.contains("isMain")) {
        __isMain = savedStateHandle["isMain"]
        if (__isMain == null) {
          throw IllegalArgumentException("Argument \"isMain\" of type boolean does not support null values")
        }
      } else {
        __isMain = false
      }
      return ScanFragmentArgs(__type, __isMain)
    }
  }
}
