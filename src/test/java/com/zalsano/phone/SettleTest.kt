/*
 * Runs the settle screen end to end under Robolectric. An item is scanned and settled, then paid
 * by cash, payment code, member balance or another pay type, and the test checks the order the
 * server received, the local records and the receipts. Each test sets main through openShop before
 * any helper runs, since screen, text, type, enter and settle all act on main's window. uploaded
 * is the common end: it waits until the server has an order, the database has nothing left to send
 * and the shop screen is back. Receipts are watched through the recording inner printer, a USB
 * device added to the shadow USB manager and a local socket.
 */
package com.zalsano.phone

import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.PathUtils
import com.google.gson.JsonObject
import com.king.zxing.util.CodeUtils
import com.sunmi.peripheral.printer.InnerPrinterManager
import com.tencent.mmkv.MMKV
import com.zalsano.general.model.ReceiptBean
import com.zalsano.general.room.DBHelper
import com.zalsano.general.utils.printer.USBPrintUtil
import com.zalsano.phone.view.MainActivity
import com.zalsano.phone.view.fragment.MemberFragment
import com.zalsano.phone.view.fragment.ScanFragment
import com.zalsano.phone.view.fragment.SettleFragment
import com.zalsano.phone.view.fragment.ShopFragment
import com.zalsano.scan.MLKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowUsbDeviceConnection
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import kotlin.concurrent.thread

/** J11 settle and pay, J12 the upload after payment, J26 the receipt: from the shop screen's cart to a paid order. */
@RunWith(RobolectricTestRunner::class)
class SettleTest : AppTest() {
    private lateinit var main: MainActivity
    /**
     * The whole window rather than one fragment, so texts on the settle screen and its panels are
     * all found.
     */
    private val screen: View get() = main.window.decorView

    private fun text(id: Int) = screen.findViewById<TextView>(id)!!.text.toString()

    /** Types into a field the user sees. */
    private fun type(id: Int, value: String) = screen.findViewById<EditText>(id)!!.run {
        // Fails instead of typing into a field the user could not reach.
        assertTrue(isShown)
        setText(value)
    }

    /** Types into a field and presses the keyboard's action key, as a scanner gun does. */
    private fun enter(id: Int, value: String) = enter(screen.findViewById(id)!!, value)

    /** Scans one item into the cart on the shop screen and opens the settle screen. */
    private fun settle(barcode: String, total: String) {
        enter(R.id.searchView, barcode)
        // Waiting on the cart total confirms the barcode was found before settling.
        waitUntil("the cart total $total") { text(R.id.totalAmountTv) == total }
        click(screen, "结算")
        waitUntil("the settle screen") { shownFragment(main) is SettleFragment }
    }

    private fun press(text: String) = click(screen, text, exact = true)

    /** Picks a pay type in the list the "other" pay method shows. */
    private fun pickPayType(name: String) {
        click(screen, "其他支付")
        val found = ArrayList<View>().also { screen.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }
        (found.first { it.isShown }.parent as View).performClick()
        idle()
    }

    /** The one order the server has, once the app has uploaded it and has no order left to upload. */
    private fun uploaded(): JsonObject {
        // Each look moves the clock 10 seconds ahead, so delayed uploads and queries get to run.
        waitWithClockAhead("the order upload", 10) {
            // Starts at 1, so the wait cannot end before the server has any order.
            var left = 1
            val store = MMKV.defaultMMKV()!!.decodeString("storeId")
            // Both pending-order queries run on a joined background thread, and their sizes
            // together must reach 0.
            if (server.orders().isNotEmpty()) thread { DBHelper.getDB().orderDao().run {
                left = queryExceptOrder("1", store).size + queryNoSyncOrder("1", store).size } }.join()
            left == 0 && shownFragment(main) is ShopFragment
        }
        // single also fails if more than one order reached the server.
        return server.orders().single()
    }

    /** Plugs in a USB printer (class 7, bulk OUT endpoint) the app may use; returns what it is sent. */
    private fun plugUsbPrinter(): ByteArrayOutputStream {
        // Interface class 7 is the USB printer class. Endpoint address 1 has its direction bit
        // clear, making it a bulk OUT pipe with 64-byte packets.
        val itf = UsbInterface(0, 0, "printer", 7, 1, 2).apply { setEndpoints(arrayOf(UsbEndpoint(1, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0))) }
        val config = UsbConfiguration(1, "printer", 0, 0).apply { setInterfaces(arrayOf(itf)) }
        val device = UsbDevice.Builder("/dev/bus/usb/001/002", 1, 2, 0, 0, 0, "Gprinter", "GP-58", "1.0", arrayOf(config), "1",
            false, false, false, false, false).build(object : IUsbSerialReader.Stub() { override fun getSerial(p: String?) = "1" })
        // Added with permission already granted, so the app can open it without a prompt.
        shadowOf(app.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(device, true)
        val received = ByteArrayOutputStream()
        thread(isDaemon = true) {
            while (true) {
                // Polls USBPrintUtil's private connection field every 20 ms until the app has
                // opened the device.
                val conn = ReflectionHelpers.getField<UsbDeviceConnection?>(USBPrintUtil.getInstance(app), "mDeviceConn")
                val shadow = conn?.let { Shadow.extract<ShadowUsbDeviceConnection>(it) }
                // the connection's data pipe exists once the app has claimed the interface, just after it opens the device
                if (shadow == null || ReflectionHelpers.getField<Any?>(shadow, "outgoingDataPipedInputStream") == null) { Thread.sleep(20); continue }
                val input = shadow.outgoingDataStream
                val buffer = ByteArray(4096)
                // ends with the pipe: the app closed the connection, or its printing thread is gone
                runCatching { while (true) { val n = input.read(buffer); if (n < 0) break; synchronized(received) { received.write(buffer, 0, n) } } }
                // Only one connection is read before the thread ends.
                return@thread
            }
        }
        return received
    }

    /**
     * The order must carry exactly one payment line.
     */
    private fun payment(order: JsonObject) = order.getAsJsonArray("payOrderList").single().asJsonObject

    @Test
    fun cashPaymentWithChangeIsStoredUploadedAndPrinted() {
        val usb = plugUsbPrinter()
        main = openShop("linmei", "123456")
        settle("6901234500011", "¥2.00")
        assertEquals("¥2.00", text(R.id.amountTv))
        type(R.id.payAmountEt, "5")
        // 5 paid against ¥2.00 due gives ¥3.00 change.
        assertEquals("¥3.00", text(R.id.changeAmountTv))
        click(screen, "确认收款")
        val order = uploaded()
        val no = order["orderNo"].asString
        // Cash is uploaded as pay type 10, with the 3.00 change and 2.00 kept as the payment.
        assertEquals(10, order["payType"].asInt)
        assertEquals(3.0, order["giveChange"].asDouble, 0.001)
        assertEquals(2.0, payment(order)["payPrice"].asDouble, 0.001)
        waitUntil("the sale ends on the shop screen") { shownFragment(main) is ShopFragment && text(R.id.totalAmountTv) == "¥0.00" }
        assertTrue(shows(screen, "收款成功"))
        // stored on the device: the day's order log and the open shift
        val logs = File(PathUtils.getCachePathExternalFirst()).listFiles()!!.filter { it.name.startsWith("orders-") }
        assertTrue(logs.any { it.readText().contains(no) })
        var cash: String? = null
        // Reads the open shift for store 11 and cashier 21 on a joined thread; its cash holds the
        // 2.00 sale.
        thread { cash = DBHelper.getDB().shiftDao().queryUnShiftInfo("1", "11", "21").single().cashAmount }.join()
        assertEquals(2.0, cash!!.toDouble(), 0.001)
        val printed = InnerPrinterManager.getInstance().printerService.printed
        waitUntil("the receipt") { printed.contains("单  号:$no\n") }
        assertTrue(printed.contains("找零\t3.00\n"))
        // without a receipt setting the USB printer prints it too
        waitUntil("the receipt on the USB printer") { synchronized(usb) { usb.toString("GBK") }.contains("单  号:$no\n") }
    }

    @Test
    fun scanCodePaymentStaysUnpaidUntilTheGatewayReportsItPaid() {
        main = openShop("linmei", "123456")
        settle("6901234500011", "¥2.00")
        click(screen, "扫码支付")
        screen.findViewById<View>(R.id.scanBtn)!!.performClick()
        waitUntil("the camera scan") { shownFragment(main) is ScanFragment }
        val camera = ReflectionHelpers.getField<MLKit>(shownFragment(main), "mlKit")
        // Feeds a generated QR image straight to the scan fragment's MLKit instance rather than a
        // camera frame.
        camera.processBitmap(CodeUtils.createQRCode("134567890123456789", 300))
        waitUntil("the charge at the old gateway") {
            // Each look advances the main looper 100 ms so the scan result is delivered and
            // charged.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            server.payments().isNotEmpty()
        }
        val charge = server.payments().single()
        // The charge is in fen, so ¥2.00 is 200.
        assertEquals(200, charge["amountFen"].asInt)
        assertEquals("134567890123456789", charge["authCode"].asString)
        // the app keeps asking while the customer has not paid
        repeat(100) { idle(); Thread.sleep(20) }
        assertTrue(shownFragment(main) is SettleFragment && server.orders().isEmpty())
        server.markPaid(charge["orderNo"].asString)
        val order = uploaded()
        assertEquals(20, order["payType"].asInt)
        // The gateway's payNo is uploaded as the payment's outTradeNo, with pay type 20.
        assertEquals(charge["payNo"].asString, payment(order)["outTradeNo"].asString)
    }

    /** Pays the open settle screen with a typed code the customer leaves unpaid; returns the charge once the app offers to keep querying. */
    private fun payUnpaidUntilTheOffer(code: String, stepSeconds: Long): JsonObject {
        click(screen, "扫码支付")
        type(R.id.payCodeEt, code)
        click(screen, "确认收款")
        // Each look moves the clock stepSeconds ahead until the offer appears.
        waitWithClockAhead("the offer to keep querying", stepSeconds) { shows(screen, "暂未查询到支付结果，是否继续查询") }
        val charge = server.payments().single()
        assertEquals("USERPAYING", charge["status"].asString)
        assertTrue(server.orders().isEmpty())
        return charge
    }

    @Test
    fun oldGatewayQueryStopsAfterTenAndOffersToGoOn() {
        main = openShop("linmei", "123456")
        settle("6901234500011", "¥2.00")
        // the app asks the old gateway once a second, 10 times
        payUnpaidUntilTheOffer("134567890123456789", 1)
    }

    @Test
    fun newGatewayQueryTimesOutAndGoesOnWhenAsked() {
        main = openShop("zhaolei", "654321")
        settle("2100003", "¥9.90")
        // the app asks the gateway every 3 s, 10 times
        val charge = payUnpaidUntilTheOffer("284567890123456789", 10)
        server.markPaid(charge["orderNo"].asString)
        // Going on after the charge is marked paid lets the next query find it paid.
        press("继续查询")
        // the app waits 4 s before it asks the pay records again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val order = uploaded()
        assertEquals(20, order["payType"].asInt)
        assertEquals(charge["payNo"].asString, payment(order)["outTradeNo"].asString)
    }

    @Test
    fun memberBalancePaymentAsksThePasswordAndDebitsTheBalance() {
        main = openShop("linmei", "123456")
        screen.findViewById<View>(R.id.memberBtn)!!.performClick()
        waitUntil("the member screen") { shownFragment(main) is MemberFragment }
        enter(R.id.searchEt, "13900000001")
        waitUntil("the member found") { shows(screen, "Wang Fang") }
        press("确定")
        waitUntil("the shop screen") { shownFragment(main) is ShopFragment }
        // With the member attached, the item costs ¥1.90 instead of ¥2.00.
        settle("6901234500011", "¥1.90")
        pickPayType("会员支付")
        click(screen, "确认收款")
        // The password is typed into the latest dialog, the one confirming the payment opens.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.passwordEt)!!.setText("888888")
        press("确定")
        val order = uploaded()
        assertEquals(60, order["payType"].asInt)
        // Member payments upload as pay type 60, carrying the member's id, 501.
        assertEquals(501, payment(order)["mbMemberId"].asInt)
        assertEquals(198.1, server.member("13900000001")!!["balance"].asDouble, 0.001)
    }

    @Test
    fun otherPayTypePaysTheOrder() {
        main = openShop("linmei", "123456")
        settle("6901234500011", "¥2.00")
        pickPayType("Voucher")
        click(screen, "确认收款")
        val order = uploaded()
        // The Voucher pays as type 80, with other pay id 1.
        assertEquals(80, order["payType"].asInt)
        assertEquals(1, payment(order)["otherPayId"].asInt)
    }

    @Test
    fun settleRules() {
        main = openShop("zhaolei", "654321")
        settle("2100003", "¥9.90")
        // zhaolei's cash digits wipe off the jiao: 9.90 is due as 9.00
        assertEquals("¥9.00", text(R.id.amountTv))
        assertEquals("¥0.90", text(R.id.disAmountTv))
        // A zero amount is refused at once, without any request.
        type(R.id.payAmountEt, "0")
        click(screen, "确认收款")
        assertTrue(shows(screen, "支付金额不能为0"))
        click(screen, "扫码支付")
        type(R.id.payAmountEt, "9.5")
        type(R.id.payCodeEt, "284567890123456789")
        click(screen, "确认收款")
        // 9.5 is above the 9.00 due, so the code payment is refused.
        waitUntil("the over-due refusal") { shows(screen, "不能大于应付金额") }
        type(R.id.payAmountEt, "9")
        type(R.id.payCodeEt, "334567890123456789")
        click(screen, "确认收款")
        // This code is refused before any charge is sent, as the empty payment list shows.
        assertTrue(shows(screen, "请扫描正确的付款码"))
        assertTrue(server.payments().isEmpty())
        pickPayType("Voucher")
        type(R.id.payAmountEt, "9.5")
        click(screen, "确认收款")
        // The voucher's refusal is the second such message on screen.
        waitUntil("the over-due refusal for a voucher") { texts(screen).count { it.contains("不能大于应付金额") } == 2 }
        assertEquals("¥9.00", text(R.id.amountTv))
        click(screen, "现金")
        type(R.id.payAmountEt, "9")
        click(screen, "确认收款")
        val order = uploaded()
        assertEquals(9.0, order["amountReceived"].asDouble, 0.001)
        // Paying 9 on 9.90 uploads 9.0 received and the 0.9 wiped off as malingAmount.
        assertEquals(0.9, order["malingAmount"].asDouble, 0.001)
    }

    @Test
    fun networkPrinterGetsTheReceiptBytes() {
        // Port 0 takes a free port on loopback; a backlog of 1 covers the single print connection.
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { printer ->
            System.setProperty("zalsano.netPrinterPort", "${printer.localPort}")
            var bytes = ByteArray(0)
            // Accepts one connection and reads until the app closes it.
            val reader = thread { printer.accept().use { bytes = it.getInputStream().readBytes() } }
            try {
                main = openShop("linmei", "123456")
                // The receipt setting is saved after login and before settling, with type 2 and
                // the loopback address.
                MMKV.defaultMMKV()!!.encode("receipt", ReceiptBean(type = 2, ip = "127.0.0.1"))
                settle("6901234500011", "¥2.00")
                // Confirmed without typing an amount.
                click(screen, "确认收款")
                val no = uploaded()["orderNo"].asString
                // Waits at most 15 seconds for the app to close the connection.
                reader.join(15000)
                assertTrue(String(bytes, charset("GBK")).contains("单  号:$no\n"))
            } finally {
                // Cleared even when the test fails, so later tests do not inherit the port.
                System.clearProperty("zalsano.netPrinterPort")
            }
        }
    }
}
