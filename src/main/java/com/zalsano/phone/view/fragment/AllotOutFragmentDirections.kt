/*
 * Builds navigation directions out of the allot-out screen. Two actions carry no arguments, while
 * the scan action packs a type and a main flag into a Bundle. The private constructor leaves the
 * companion functions as the way to get these.
 */
package com.zalsano.phone.view.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsano.phone.R

class AllotOutFragmentDirections private constructor() {
    private data class ScanAction(
        val type: Int = 1,
        val isMain: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.scanAction

        override val arguments
            get() = Bundle().apply {
                // The keys "type" and "isMain" must match the argument names the scan destination
                // reads.
                putInt("type", this@ScanAction.type)
                putBoolean("isMain", this@ScanAction.isMain)
            }
    }

    companion object {
        fun searchGoodsAction(): NavDirections = ActionOnlyNavDirections(R.id.searchGoodsAction)

        fun choseGoodsAction(): NavDirections = ActionOnlyNavDirections(R.id.choseGoodsAction)

        /**
         * Calling scanAction() with no arguments puts type 1 and isMain false into the bundle.
         */
        fun scanAction(
            type: Int = 1,
            isMain: Boolean = false
        ): NavDirections =
            ScanAction(type, isMain)
    }
}
