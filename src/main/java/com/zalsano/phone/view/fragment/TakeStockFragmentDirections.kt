/*
 * Builds the stock-taking screen's navigation directions. There are two argument-free actions,
 * plus a scan action that passes a type and a main flag in a Bundle.
 */
package com.zalsano.phone.view.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsano.phone.R

class TakeStockFragmentDirections private constructor() {
    companion object {
        fun searchGoodsAction(): NavDirections = ActionOnlyNavDirections(R.id.searchGoodsAction)

        fun choseGoodsAction(): NavDirections = ActionOnlyNavDirections(R.id.choseGoodsAction)

        /**
         * Here isMain defaults to false, unlike the shop screen, so scanAction() sends type=1 and
         * isMain=false.
         */
        fun scanAction(type: Int = 1, isMain: Boolean = false): NavDirections =
            ScanAction(type, isMain)
    }

    private data class ScanAction(
        val type: Int = 1,
        val isMain: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.scanAction

        /**
         * The keys match ShopFragmentDirections' scan action, which uses the same action id.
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
