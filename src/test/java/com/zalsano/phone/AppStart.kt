/*
 * Starts the app from its launch intent, logs in with the default account and waits until the shop
 * screen lists three categories and some goods with no dialog showing, saving screenshots before
 * and after.
 */
package com.zalsano.phone

import androidx.recyclerview.widget.RecyclerView
import com.zalsano.phone.view.fragment.ShopFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The program's start: the launcher screen, the login with the seeded cashier, and the shop screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {
    @Test
    fun startsLogsInAndShowsTheShop() {
        val login = startApp()
        screenshot(login, "start")
        val main = login()
        // Item count of a list in the shown ShopFragment; it is 0 while another fragment is shown
        // or a list has no adapter yet, so the wait keeps polling.
        fun listed(id: Int) = (shownFragment(main) as? ShopFragment)?.view?.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0
        waitUntil("the shop screen with the synced categories and goods") {
            listed(R.id.goodsCategoryRv) == 3 && listed(R.id.goodsRv) > 0 && ShadowDialog.getShownDialogs().none { it.isShowing }
        }
        screenshot(main, "main")
        val shop = shownFragment(main)!!.view
        assertTrue(shows(shop, "Fruit") && shows(shop, "Apple"))
        assertTrue(server.logins().isNotEmpty())
    }
}
