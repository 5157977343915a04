/*
 * Launches two coroutines in the given scope that together keep the shop screen's cart summary
 * current. One collects cart changes and asks the cart view model to recalculate totals for the
 * logged-in member. The other collects the finished results as a triple of item count, discount
 * and total, and writes them into the shop binding. Each call to start adds another pair of
 * collectors.
 */
package com.zalsano.phone.view.fragment

import android.view.View
import com.zalsano.general.utils.Constants
import com.zalsano.phone.R
import com.zalsano.phone.databinding.FragmentShopBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Recalculates the cart totals whenever the cart changes and shows the results in the shop screen.
 */
class CartCollectionLauncher(private val fragment: ShopFragment) {

    fun start(scope: CoroutineScope) {
        scope.launch {
            fragment.cartViewModel.cartData.collect {
                // The emitted cart value is unused; each change only triggers a recalculation.
                fragment.cartViewModel.calTotal(fragment.memberViewModel.getLoginMember())
            }
        }
        scope.launch {
            fragment.cartViewModel.calculationEndResult.collect {
                (fragment.mViewBinding as FragmentShopBinding).apply {

                    totalAmountTv.text =
                        fragment.getString(R.string.price_str, Constants.format(it.third))
                    goodsNumAndDisTv.text =
                        fragment.getString(R.string.goods_num_str, it.first.toString(), Constants.format(it.second))
                    goodsNumTv.text = it.first.toString()
                    // The badge shows only for a positive count: 3 shows "3", while 0 hides it.
                    if (it.first > 0) {
                        goodsNumTv.visibility = View.VISIBLE
                    } else {
                        goodsNumTv.visibility = View.GONE
                    }
                }
            }
        }
    }
}
