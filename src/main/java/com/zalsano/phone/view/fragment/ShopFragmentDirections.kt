/*
 * Builds the shop screen's navigation directions. Four actions carry no arguments, while the scan
 * action packs a type and a main flag into a Bundle that the destination reads.
 */
package com.zalsano.phone.view.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsano.phone.R

class ShopFragmentDirections private constructor() {
    companion object {
        fun memberAction(): NavDirections = ActionOnlyNavDirections(R.id.memberAction)

        fun settleAction(): NavDirections = ActionOnlyNavDirections(R.id.settleAction)

        fun menuAction(): NavDirections = ActionOnlyNavDirections(R.id.menuAction)

        fun searchGoodsAction(): NavDirections = ActionOnlyNavDirections(R.id.searchGoodsAction)

        /**
         * With the defaults, scanAction() sends type=1 and isMain=true, and callers can override
         * either value.
         */
        fun scanAction(type: Int = 1, isMain: Boolean = true): NavDirections =
            ScanAction(type, isMain)
    }

    private data class ScanAction(
        val type: Int = 1,
        val isMain: Boolean = true
    ) : NavDirections {
        override val actionId = R.id.scanAction

        /**
         * A new Bundle is built on every read, and its keys have to match the argument names the
         * scan destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                result.putBoolean("isMain", this.isMain)
                return result
            }
    }
}
