/*
 * Tests the login screen against the stub server. The password and quick-login modes must reach
 * MainActivity and store the session, cashier, shift and push alias. A wrong password must show
 * the server's message, and an unreachable server the network message. Empty or incomplete fields
 * must be refused before any request is sent. Session values are read back from MMKV, and the
 * cashier and shift from the database off the main thread.
 */
package com.zalsano.phone

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import cn.jpush.android.api.JPushInterface
import com.tencent.mmkv.MMKV
import com.zalsano.general.room.DBHelper
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.ErrorMsg
import com.zalsano.phone.R
import com.zalsano.phone.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J1: the cashier's login, both modes, the server's refusal and the screen's own input checks. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    private val kv get() = MMKV.defaultMMKV()

    /**
     * Runs the block on a new thread and joins it, so the database reads happen off the main
     * thread while the test waits for the result.
     */
    private fun <T> offMain(block: () -> T): T {
        var out: T? = null
        Thread { out = block() }.apply { start(); join() }
        @Suppress("UNCHECKED_CAST") return out as T
    }

    @Test
    fun logsInStoresTheSessionAndPrefillsTheNextStart() {
        // login() returns the activity built from the intent the login started, so its component
        // shows which screen the login opened.
        assertEquals(MainActivity::class.java.name, login().intent.component?.className)
        val last = server.logins().last()
        assertEquals(true, last.get("success").asBoolean)
        assertEquals(Constants.getDeviceUniqueId(), last.get("sn").asString)
        // The token the server returned is kept as the session key.
        assertEquals(last.get("token").asString, kv.decodeString("loginKey"))
        assertEquals("11", kv.decodeString("storeId"))
        assertEquals("21", kv.decodeString("cashierId"))
        assertEquals("101", kv.decodeString("warehouseId"))
        assertEquals("Lin Mei", kv.decodeString("cashier_name"))
        assertEquals("10001", kv.decodeString("merchantNo"))
        assertTrue(kv.decodeBool("isLogin", false))
        // The push alias is set to the device's id.
        assertEquals(Constants.getDeviceUniqueId(), JPushInterface.getRecordedAlias())
        val cashier = offMain { DBHelper.getDB().cashierDao().getCashierByName("linmei", "10001") }!!
        // The local cashier keeps the MD5 of the password, not the password itself.
        assertEquals(Constants.md5("123456"), cashier.password)
        // One open shift exists for store 11 and cashier 21 after the login.
        val shifts = offMain { DBHelper.getDB().shiftDao().queryUnShiftInfo("1", "11", "21") }
        assertEquals(1, shifts.size)

        val again = startApp()
        // The fields fill from the stored values after the screen starts, so the test waits for
        // them.
        waitUntil("merchant number and account pre-filled") {
            again.findViewById<EditText>(R.id.loginUserEt).text.toString() == "linmei"
        }
        assertEquals("10001", again.findViewById<EditText>(R.id.merchantNoEt).text.toString())
    }

    @Test
    fun quickLoginByPhoneFromTheKeyboard() {
        val login = startApp()
        login.findViewById<View>(R.id.quickLoginRb).performClick()
        // Quick login hides the merchant number field.
        assertFalse(login.findViewById<View>(R.id.merchantNoEt).isShown)
        type(login, R.id.loginUserEt, "13800000022")
        type(login, R.id.loginPwdEt, "654321")
        // The keyboard's done action on the password field submits the login, just as the button
        // does.
        login.findViewById<EditText>(R.id.loginPwdEt).onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitUntil("the main screen is started") {
            shadowOf(login).nextStartedActivity?.component?.className == MainActivity::class.java.name
        }
        val last = server.logins().last()
        // The quick login sends an empty merchant number, and the server's answer picks cashier 22
        // of store 12.
        assertEquals("", last.get("merchantNo").asString)
        assertEquals("22", last.get("cashierId").asString)
        assertEquals("12", kv.decodeString("storeId"))
    }

    @Test
    fun refusalAndUnreachableServerShowTheirMessages() {
        val login = startApp()
        val root = login.window.decorView
        type(login, R.id.merchantNoEt, "10001")
        type(login, R.id.loginUserEt, "linmei")
        type(login, R.id.loginPwdEt, "999999")
        login.findViewById<View>(R.id.loginBtn).performClick()
        waitUntil("the server's refusal is shown") { shows(root, "Wrong merchant number, account or password") }
        // Nothing listens on port 1 of the local host, so the next request fails to connect.
        System.setProperty("zalsano.server", "http://127.0.0.1:1")
        type(login, R.id.loginPwdEt, "123456")
        login.findViewById<View>(R.id.loginBtn).performClick()
        waitUntil("no network is shown") { shows(root, ErrorMsg.NETWORK_UNAVAILABLE) }
        assertNull(shadowOf(login).nextStartedActivity)
        // No activity was started and no session key was stored.
        assertNull(kv.decodeString("loginKey"))
    }

    @Test
    fun emptyFieldsAndMissingMerchantNumberAreRefusedWithoutAsking() {
        val login = startApp()
        val root = login.window.decorView
        type(login, R.id.merchantNoEt, "10001")
        type(login, R.id.loginUserEt, "linmei")
        // With the password empty, the refusal is on screen at once, with no wait.
        login.findViewById<View>(R.id.loginBtn).performClick()
        assertTrue(shows(root, login.getString(R.string.incomplete_login_info)))
        type(login, R.id.merchantNoEt, "")
        type(login, R.id.loginPwdEt, "123456")
        login.findViewById<View>(R.id.loginBtn).performClick()
        // The merchant number is checked separately, once the other fields are filled.
        assertTrue(shows(root, login.getString(R.string.merchant_no_tip)))
        // Idling runs anything the clicks posted before the server's log is checked for requests.
        idle()
        assertTrue(server.logins().isEmpty())
    }
}
