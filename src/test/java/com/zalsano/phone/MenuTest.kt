/*
 * Drives the main screen's menu under Robolectric, one test per menu entry. Each test starts with
 * openMenu, which logs in, can first complete a cash sale so there is an order and shift takings,
 * and leaves MenuFragment shown. The test then taps menu labels and checks several places: the
 * screens, the Room database, the server's recorded requests, the recording printer and the
 * toasts. handover builds on openMenu to close the shift and return the printed report.
 * uploadOrders posts orders straight to the server's sync endpoint so the order list has pages to
 * load.
 */
package com.zalsano.phone

import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PathUtils
import com.google.gson.Gson
import com.sunmi.peripheral.printer.InnerPrinterManager
import com.sunmi.peripheral.printer.RecordingPrinterService
import com.tencent.mmkv.MMKV
import com.zalsano.general.model.request.SettleReq
import com.zalsano.general.room.DBHelper
import com.zalsano.general.room.LocalOrderBean
import com.zalsano.general.utils.Constants
import com.zalsano.phone.view.LoginActivity
import com.zalsano.phone.view.MainActivity
import com.zalsano.phone.view.WebActivity
import com.zalsano.phone.view.fragment.MenuFragment
import com.zalsano.phone.view.fragment.OrderDetailFragment
import com.zalsano.phone.view.fragment.SettleFragment
import com.zalsano.phone.view.fragment.ShopFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlin.concurrent.thread

/** The menu and the screens it opens: refresh, member look-up, orders, hand-over, about, leave. */
@RunWith(RobolectricTestRunner::class)
class MenuTest : AppTest() {

    /** Logs in, sells the item with this barcode for cash on the shop screen when asked, and opens the menu. */
    private fun openMenu(account: String = "linmei", password: String = "123456", sell: String? = null): MainActivity {
        // Clears the recording printer first, so any receipt or shift report asserted later comes
        // only from this test's own actions.
        printed.clear()
        val main = openShop(account, password)
        val root = main.window.decorView
        if (sell != null) {
            enter(main.findViewById(R.id.searchView), sell)
            // The total leaves ¥0.00 once the scanned item is in the cart; settling before that
            // would open the settle screen with nothing to pay.
            waitUntil("the item in the cart") { main.findViewById<TextView>(R.id.totalAmountTv)!!.text.toString() != "¥0.00" }
            click(root, "结算")
            waitUntil("the settle screen") { shownFragment(main) is SettleFragment }
            // Paying 5 in cash for the ¥2.00 item leaves 3.00 change. The wait below ends only
            // when the shop screen is back and the server holds exactly one order.
            type(main, R.id.payAmountEt, "5")
            click(root, "确认收款")
            waitUntil("the sale paid and uploaded") { shownFragment(main) is ShopFragment && server.orders().size == 1 }
        }
        main.findViewById<View>(R.id.menuBtn)!!.performClick()
        waitUntil("the menu") { shownFragment(main) is MenuFragment }
        return main
    }

    /** Types into the screen's search field and presses the keyboard's action key. */
    private fun search(main: MainActivity, text: String) =
        main.findViewById<EditText>(R.id.searchEt)!!.run { setText(text); onEditorAction(EditorInfo.IME_ACTION_DONE) }

    /**
     * The cast throws unless the inner printer's service is a RecordingPrinterService; its printed
     * list is where tests look for receipt and report lines.
     */
    private val printed get() = (InnerPrinterManager.getInstance().printerService as RecordingPrinterService).printed

    @Test
    fun refreshRepeatsTheSyncAndReloadsTheRights() {
        val main = openMenu()
        val root = main.window.decorView
        // The rights live in an MMKV store under the app's external data path, not the default
        // store. SHIFT_MONEY_SHOW must already be true so the refresh is shown to reload rights
        // that were loaded.
        val auth = MMKV.mmkvWithID(PathUtils.getExternalAppDataPath() + "/auth")
        waitUntil("the cashier and the rights") { shows(root, "linmei(Lin Mei)") && auth.decodeBool("SHIFT_MONEY_SHOW", false) }
        // Deleted first, so a non-empty file afterwards proves the refresh fetched it again rather
        // than finding an old copy.
        val file = File(Environment.getExternalStorageDirectory(), "goods.json").apply { delete() }
        click(root, "更新商品")
        // Checked straight after the click: the updating notice must be up before the sync
        // finishes.
        assertTrue(shows(root, main.getString(R.string.updating)))
        waitUntil("the goods file fetched again and the wait closed") { file.length() > 0 && !shows(root, main.getString(R.string.updating)) }
    }

    @Test
    fun memberLookUpByCardShowsTheMember() {
        val main = openMenu()
        val root = main.window.decorView
        click(root, "会员查询")
        search(main, "M0001")
        waitUntil("the member") { shows(root, "Wang Fang") }
        assertTrue(texts(root).containsAll(listOf("13900000001", "220.00", "120", "M0001")))
    }

    @Test
    fun orderHistoryListsLocalOrdersFirstOpensTheDetailAndReprints() {
        val main = openMenu(sell = "6901234500011")
        val root = main.window.decorView
        val sold = server.orders().single()["orderNo"].asString
        val kv = MMKV.defaultMMKV()!!
        val local = SettleReq(orderNo = "B1121003", allPrice = 9.9, amountReceived = 9.9, payType = 10, cashierId = "21", cashierName = "Lin Mei")
        // Inserted on a joined background thread, since Room refuses main-thread queries by
        // default. The order is stored only locally, so the list must merge local and server
        // orders.
        thread { DBHelper.getDB().orderDao().insert(LocalOrderBean("B1121003", Gson().toJson(local),
            kv.decodeString("merchantId"), kv.decodeString("storeId"), false, true, 0)) }.join()
        click(root, "订单查询")
        search(main, "B1121")
        waitUntil("the list") { shows(root, sold) }
        // substring(4) strips the four-character label. The list must hold exactly the local
        // B1121003 first and the uploaded sale second, so the sale's number also matches the B1121
        // search.
        assertEquals(listOf("B1121003", sold), texts(root).filter { it.startsWith("订单号：") }.map { it.substring(4) })
        // Position 1 is the uploaded sale, so its detail must show its goods, the cashier, Cash
        // and 2.00.
        main.findViewById<RecyclerView>(R.id.orderRv)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil("the detail") { shownFragment(main) is OrderDetailFragment && shows(root, "Mineral Water 550ml") }
        assertTrue(texts(root).containsAll(listOf(sold, "Lin Mei", "Cash", "2.00")))
        // Cleared so the receipt found below comes from the reprint and not from the sale made in
        // openMenu.
        printed.clear()
        click(root, "打印小票")
        waitUntil("the receipt") { printed.contains("单  号:$sold\n") }
    }

    @Test
    fun orderListLoadsTheNextPageWhenPulledAtTheEnd() {
        val main = openMenu()
        // Yields B1121001 to B1121051, which is 51 orders: one more than the first page of 50.
        uploadOrders((1..51).map { "B1121%03d".format(it) })
        click(main.window.decorView, "订单查询")
        search(main, "B1121")
        val list = main.findViewById<RecyclerView>(R.id.orderRv)!!
        waitUntil("the first page") { list.adapter!!.itemCount == 50 }
        // The last loaded row must be on screen for the pull at the list's end to count as loading
        // more.
        list.scrollToPosition(49)
        idle()
        // The user drags the end of the list upwards and lets go.
        val layout = main.findViewById<View>(R.id.refreshLayout)!!
        val t = SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 400f, 0))
        // Twenty moves of 20 px each, 10 ms apart, take the finger from y 400 to 0; the up event
        // follows at 300 ms.
        for (i in 1..20) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100f, 400f - i * 20, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100f, 0f, 0))
        // Two seconds of main-looper time let the refresh layout finish its motion and start the
        // load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil("the next page") { list.adapter!!.itemCount == 51 }
    }

    @Test
    fun orderSearchNeedsTextAndSaysWhenNothingMatches() {
        val main = openMenu()
        click(main.window.decorView, "订单查询")
        // After an empty search, a short real wait and an idle main looper, not one toast may have
        // appeared.
        search(main, "")
        Thread.sleep(200)
        idle()
        assertEquals(0, ShadowToast.shownToastCount())
        search(main, "B999")
        waitUntil("the no-data note") { ShadowToast.shownToastCount() > 0 }
        // The toast's view must hold only the no-data text.
        assertEquals(listOf(main.getString(R.string.no_data)), texts(ShadowToast.getLatestToast().view))
    }

    /** Orders as the app uploads them after a sale, sent to the stand-in's /order/sync. */
    private fun uploadOrders(nos: List<String>) {
        // Each number becomes one order with one Cola line and one cash payment of 3.5; the orders
        // are joined into the array of the request body.
        val orders = nos.joinToString(",") {
            """{"orderNo":"$it","createDttm":"2024-01-02 10:00:00","cashierName":"Lin Mei","payType":10,"allPrice":3.5,"amountReceived":3.5,""" +
                """"soBillOrderGoodsMaps":[{"goodsId":5,"goodsName":"Cola","goodsNum":1,"retailPrice":3.5,"payPrice":3.5}],"payOrderList":[{"payType":10,"payPrice":3.5}]}"""
        }
        val c = URL(server.url() + "/api/app/order/sync/V0.0.1").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        // Uses the token the app saved as loginKey at login, so openMenu must have run first.
        c.setRequestProperty("Cookie", "token=" + MMKV.defaultMMKV()!!.decodeString("loginKey"))
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"sn":"${Constants.getDeviceUniqueId()}","orderList":[$orders]}""".toByteArray()) }
        assertEquals(200, c.responseCode)
    }

    /** Hands over the shift from the menu and returns the printed report. */
    private fun handover(account: String, password: String, sell: String? = null): List<String> {
        val main = openMenu(account, password, sell)
        val root = main.window.decorView
        click(root, "交班")
        waitUntil("the shift report") { shows(root, "营业总额") }
        // The shift total is 2.00 after selling the ¥2.00 item, and 0.00 without a sale.
        assertEquals(if (sell == null) "0.00" else "2.00", main.findViewById<TextView>(R.id.totalAmountTv)!!.text.toString())
        click(root, "确认交班")
        click(root, "确定")
        // Handover ends by starting LoginActivity and finishing the main screen.
        waitUntil("back at the login screen") { shadowOf(main).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        assertTrue(main.isFinishing)
        waitUntil("the report printed") { printed.any { it.startsWith("退款笔数") } }
        // Trimmed so tests can match whole report lines.
        return printed.map { it.trim() }
    }

    @Test
    fun handoverClosesTheShiftUploadsItLogsOutAndPrints() {
        val report = handover("linmei", "123456", "6901234500011")
        val shift = server.shifts().single().getAsJsonArray("records").single().asJsonObject
        assertEquals("21", shift["cashierId"].asString)
        assertEquals(20, shift["status"].asInt)
        assertEquals("2.00", shift["totalAmount"].asString)
        // Report lines pair a label and a value with a tab, and amounts print with one decimal, as
        // 2.0.
        assertTrue(report.containsAll(listOf("收 银 员: Lin Mei", "销售应收\t2.0", "现金支付\t2.0", "销售单数\t1")))
    }

    @Test
    fun handoverReportHidesAmountsWithoutTheRight() {
        val report = handover("zhaolei", "654321")
        // zhaolei made no sale, so the count is 0, and both amount lines print ****.
        assertTrue(report.containsAll(listOf("销售应收\t****", "现金支付\t****", "销售单数\t0")))
    }

    @Test
    fun aboutShowsTheVersionChecksForUpdatesAndOpensTheAgreements() {
        val main = openMenu()
        val root = main.window.decorView
        click(root, "关于")
        assertTrue(shows(root, "版本号：1.0.6"))
        ShadowLog.clear()
        click(root, "检查更新")
        // The update check is recognised only by a CrashReport log entry that mentions
        // requestGrayTactics. The log is cleared just before the click, so an older entry cannot
        // satisfy this.
        assertTrue(ShadowLog.getLogs().any { it.tag == "CrashReport" && it.msg.contains("requestGrayTactics") })
        for ((button, title, path) in listOf(Triple("用户协议", "用户协议", "/userAgreement"), Triple("隐私政策", "隐私协议", "/privacyPolicy"))) {
            click(root, button)
            // The click only records the intent, so the web screen is built and set up from it
            // here.
            val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            assertEquals(server.url() + path, web.findViewById<com.tencent.smtt.sdk.WebView>(R.id.webView)!!.url)
            assertTrue(shows(web.window.decorView, title))
            web.findViewById<View>(R.id.backBtn)!!.performClick()
            assertTrue(web.isFinishing)
        }
    }

    @Test
    fun backReturnsToTheShopAndLeaveClosesTheApp() {
        val main = openMenu()
        // Back from the menu returns to the shop without finishing the activity.
        main.onBackPressed(); idle()
        assertTrue(shownFragment(main) is ShopFragment && !main.isFinishing)
        main.findViewById<View>(R.id.menuBtn).performClick(); idle()
        click(main.window.decorView, "退出登录")
        assertTrue(main.isFinishing)
    }
}
