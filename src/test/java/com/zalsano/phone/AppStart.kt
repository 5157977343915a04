package com.zalsano.phone

import com.zalsano.phone.view.fragment.ShopFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The program's start: the launcher screen, the login with the seeded cashier, and the shop screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {
    @Test
    fun startsLogsInAndShowsTheShop() {
        val login = startApp()
        screenshot(login, "start")
        val main = login()
        waitUntil("the shop screen") { shownFragment(main) is ShopFragment }
        screenshot(main, "main")
        assertTrue(server.logins().isNotEmpty())
    }
}
