/*
 * Drives the inventory screens of MainActivity as a user would, then checks what the stub server
 * recorded. Each test first calls open() (directly or through stockTake or purchase), which logs
 * in and sets main; every helper depends on it. The helpers look up views with v(), which prefers
 * the newest dialog that has the id, so the same id reaches a picker's list while it is open and
 * the screen's list otherwise. Inputs go in through enter, edit and pick, followed by submit().
 * The test then waits on the server's stored records and stock figures, identified by warehouse
 * 101 and goods ids.
 */
package com.zalsano.phone

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer
import com.zalsano.phone.view.MainActivity
import com.zalsano.phone.view.fragment.*
import com.zalsano.scan.MLKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The inventory screens reached from the menu: stock take, purchase in/return, transfers out/in, and their goods pickers and scan. */
@RunWith(RobolectricTestRunner::class)
class InventoryTest : AppTest() {
    /**
     * Set by open() and replaced by rotate(), because recreating the activity leaves the old
     * instance destroyed.
     */
    lateinit var main: MainActivity
    val root: View get() = main.window.decorView
    /**
     * Decor views of the dialogs showing now, in the order they were shown, so the last one is on
     * top.
     */
    val dialogs get() = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    /** A view by id: in the last shown dialog that has it, else on screen. */
    fun <V : View> v(id: Int): V = (dialogs.mapNotNull { it.findViewById<V>(id) }.lastOrNull() ?: main.findViewById(id))!!
    /**
     * Idling after the click lets the handlers the click posted run before the next step.
     */
    fun tap(id: Int) { v<View>(id).performClick(); idle() }
    fun enter(id: Int, text: String) = enter(v<EditText>(id), text)
    /**
     * Waits rather than checks, because messages and lists appear after network or database work.
     */
    fun see(text: String) = waitUntil(text) { shows(root, text) }
    fun pick(text: String) { see(text); click(root, text) }
    /**
     * A null price leaves the price field as it is; the dialog closes through its confirm button.
     */
    fun edit(price: String?, num: String) { price?.let { v<EditText>(R.id.priceEt).setText(it) }; v<EditText>(R.id.numEt).setText(num); tap(R.id.confirmBtn) }
    /**
     * The submit asks for confirmation, answered with the dialog's "确定" button.
     */
    fun submit() { tap(R.id.submitBtn); click(root, "确定") }

    /**
     * Measures and lays the list out at 1080x1920 so its rows get view holders; without a layout,
     * findViewHolderForAdapterPosition finds none.
     */
    fun rv(id: Int) = v<RecyclerView>(id).apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
    /**
     * Counts adapter items, whether or not they are laid out.
     */
    fun rows(id: Int) = v<RecyclerView>(id).adapter!!.itemCount
    fun cell(id: Int, pos: Int, child: Int) = rv(id).findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<TextView>(child).text.toString()

    /** Clicks row [pos] of a list, or the view [child] in it. */
    fun row(id: Int, pos: Int, child: Int = 0) {
        // The adapter may fill after a network reply, so wait until it holds more than pos items.
        waitUntil("row $pos") { rows(id) > pos }
        val item = rv(id).findViewHolderForAdapterPosition(pos)!!.itemView
        (if (child == 0) item else item.findViewById(child)).performClick(); idle()
    }

    /** Logs in and opens a menu entry. */
    fun open(btn: Int, screen: Class<*>) {
        // Each test logs in anew, so screens always start from the shop with freshly synced goods.
        main = openShop()
        tap(R.id.menuBtn)
        waitUntil("the menu") { shownFragment(main) is MenuFragment }
        tap(btn)
        waitUntil(screen.simpleName) { screen.isInstance(shownFragment(main)) }
    }

    /**
     * Opens a stock take and picks the warehouse and batch, after which codes can be entered.
     */
    fun stockTake(batch: String = "PD202401001") {
        open(R.id.takeStockBtn, TakeStockFragment::class.java)
        tap(R.id.warehouseTv); pick("Central Warehouse")
        tap(R.id.batchNumberTv); pick(batch)
    }

    /** Turns the device with a chooser open: the system makes the screen and the chooser again. */
    fun rotate() {
        main.recreate(); idle()
        // single() fails unless exactly one MainActivity is resumed after the recreate.
        main = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>().single()
    }

    fun purchase(btn: Int, screen: Class<*>) {
        open(btn, screen)
        tap(R.id.warehouseTv); pick("Central Warehouse")
        tap(R.id.supplierTv); pick("Fresh Farm Co.")
    }

    // J16
    @Test
    fun stockTakeCountsEnteredQuantities() {
        stockTake()
        // After selecting the second mode, the test expects each entered code to open the quantity
        // dialog awaited below.
        v<Spinner>(R.id.modeSp).setSelection(1); idle()
        for (n in listOf("7", "3")) {
            enter(R.id.searchEt, "6901234500028")
            waitUntil("count dialog") { shows(root, "已盘数量") }
            edit(null, n)
        }
        // Both entries of the same code land on one row: 7 + 3 = 10.
        assertEquals(10.0, cell(R.id.goodsRv, 0, R.id.goodsNumTv).toDouble(), 0.0)
        submit()
        waitUntil("count stored") { server.stockCounts().isNotEmpty() }
        assertEquals("PD202401001", server.stockCounts()[0]["batchOrderNo"].asString)
        // The count is stored as the stock of goods 1005 in warehouse 101, the goods the code
        // 6901234500028 belongs to.
        assertEquals(10.0, server.stock(101, "1005"), 0.0)
        waitUntil("back to the menu") { shownFragment(main) is MenuFragment }
    }

    @Test
    fun stockTakeChecksWarehouseBatchScopeAndGoods() {
        open(R.id.takeStockBtn, TakeStockFragment::class.java)
        // The checks fire in order: warehouse, then batch, then goods, each message shown before
        // the next choice is made.
        tap(R.id.submitBtn); see("请选择仓库")
        tap(R.id.warehouseTv); pick("Central Warehouse")
        tap(R.id.submitBtn); see("请选择盘点批号")
        tap(R.id.batchNumberTv); pick("PD202401002")
        see("类别盘点")
        tap(R.id.submitBtn); see("请添加商品")
        // Batch PD202401002 covers only some categories, so a code from another category is
        // refused.
        enter(R.id.searchEt, "6901234500028"); see("盘点的类别不一致")
        enter(R.id.searchEt, "404"); see("没有查询到商品")
        // The same code entered twice keeps a single row; the next line waits for its count to
        // reach 2.
        repeat(2) { enter(R.id.searchEt, "6901234500059"); waitUntil("socks") { rows(R.id.goodsRv) == 1 } }
        waitUntil("scanned twice") { cell(R.id.goodsRv, 0, R.id.goodsNumTv).toDouble() == 2.0 }
        enter(R.id.searchEt, "6901234500042"); see("请选择商品")
        // With the chooser open, v() finds its list before the screen's, so this picks the second
        // entry in the chooser.
        row(R.id.goodsRv, 1, R.id.choseBtn); click(root, "确定")
        waitUntil("one variant") { rows(R.id.goodsRv) == 2 }; see("6901234500072")
        // Entering the code again offers the chooser once more, now showing the other variant.
        enter(R.id.searchEt, "6901234500042"); see("(6901234500071)")
        rotate() // with the spec picker open, as with any chooser
        tap(R.id.cancelBtn); see("是否确认退出"); click(root, "确定")
        waitUntil("left") { shownFragment(main) is MenuFragment }
        // Leaving the screen stores no count.
        assertEquals(0, server.stockCounts().size)
    }

    // J17
    @Test
    fun purchaseReceiptAddsStock() {
        purchase(R.id.purchaseInBtn, PurchaseInFragment::class.java)
        enter(R.id.searchEt, "6901234500059")
        // Tapping the row opens the dialog that edit() fills.
        row(R.id.goodsRv, 0)
        edit("3.5", "10")
        submit()
        // The stub already holds one purchase (see purchaseReceiptChecks), so the new one is the
        // second.
        waitUntil("purchase stored") { server.purchases().size == 2 }
        val p = server.purchases()[1]
        // The order amount is price times quantity: 3.5 x 10 = 35.
        assertEquals(1, p["supplierId"].asInt); assertEquals(35.0, p["orderAmt"].asDouble, 0.0)
        assertEquals(70.0, server.stock(101, "1008"), 0.0)
        see("入库成功")
    }

    @Test
    fun purchaseReceiptChecks() {
        open(R.id.purchaseInBtn, PurchaseInFragment::class.java)
        tap(R.id.submitBtn); see("请选择仓库")
        tap(R.id.warehouseTv); see("Central Warehouse")
        // The screen offers its warehouses again; the chooser the system made again only closes.
        rotate(); repeat(2) { pick("Central Warehouse") }
        tap(R.id.submitBtn); see("请选择供应商")
        tap(R.id.supplierTv); pick("Fresh Farm Co.")
        tap(R.id.submitBtn); see("请添加商品")
        enter(R.id.searchEt, "404"); see("没有查询到商品")
        // The goods comes from another supplier; cancelling the prompt keeps it off the list,
        // which the row count below confirms.
        enter(R.id.searchEt, "6901234500028"); see("不是同一供应商，确定是否添加"); click(root, "取消")
        enter(R.id.searchEt, "6901234500059")
        row(R.id.goodsRv, 0)
        assertEquals(1, rows(R.id.goodsRv))
        // The warning appears while typing, before any confirm.
        v<EditText>(R.id.priceEt).setText("5"); see("进价大于商品进价")
        edit("", "1"); see("请输入正确的进价")
        // A quantity with four decimals is refused.
        edit("4", "1.2345"); see("请输入正确的数量")
        // A zero quantity passes the dialog; only the submit refuses it.
        edit("4", "0")
        submit(); see("商品数量不能为0")
        assertEquals(1, server.purchases().size)
    }

    // J18
    @Test
    fun purchaseReturnOfAnOrder() {
        purchase(R.id.purchaseOutBtn, PurchaseOutFragment::class.java)
        tap(R.id.purchaseOrderTv); see("CG202401010001")
        // Confirming without choosing an order is refused, and the chooser is cancelled.
        click(root, "确定"); see("请选择采购单"); click(root, "取消")
        tap(R.id.purchaseOrderTv); row(R.id.orderRv, 0); click(root, "确定")
        waitUntil("order lines offered") { shows(root, "选择退货商品") && rows(R.id.goodsRv) == 2 }
        // Ticking the select-all box takes both lines of the order.
        v<CheckBox>(R.id.allCheckBox).isChecked = true; idle()
        click(root, "确定")
        waitUntil("order lines") { rows(R.id.goodsRv) == 2 }
        // A code outside the chosen order's lines is not found, even though the goods exists.
        enter(R.id.searchEt, "6901234500028"); see("未查询到商品")
        // The swipe layout is the row's clickable body; tapping it opens the quantity dialog.
        row(R.id.goodsRv, 1, R.id.swipeLayout)
        edit(null, "5")
        submit()
        waitUntil("return stored") { server.purchaseReturns().isNotEmpty() }
        val r = server.purchaseReturns()[0]
        assertEquals("CG202401010001", r["storageOrderNo"].asString); assertEquals("701", r["storageId"].asString)
        assertEquals(45.0, server.stock(101, "1001"), 0.0)
        assertEquals(28.0, server.stock(101, "1008"), 0.0)
    }

    // J19
    @Test
    fun transferOutToAnotherStore() {
        open(R.id.allotOutBtn, AllotOutFragment::class.java)
        tap(R.id.submitBtn); see("请选择调入门店")
        tap(R.id.storeInTv); pick("Riverside Store")
        tap(R.id.submitBtn); see("请添加商品")
        repeat(2) { enter(R.id.searchEt, "6901234500011"); waitUntil("water") { rows(R.id.goodsRv) == 1 } }
        // A price of 0 passes the dialog but is refused at submit.
        row(R.id.goodsRv, 0); edit("0", "3")
        submit(); see("商品价格或者数量不能为0")
        row(R.id.goodsRv, 0); edit("1.6", "3")
        submit()
        waitUntil("transfer stored") { server.transfers().size == 2 }
        val t = server.transfers()[1]
        // The bill amount is 1.6 x 3 = 4.8, and the receiving store is the one picked above.
        assertEquals("12", t["receivingStoreId"].asString); assertEquals(4.8, t["billAmount"].asDouble, 0.0)
        assertEquals(197.0, server.stock(101, "1004"), 0.0)
    }

    // J20
    @Test
    fun transferInReportsADifference() {
        open(R.id.allotInBtn, AllotInFragment::class.java)
        see("DB202401020001")
        row(R.id.goodsRv, 0)
        waitUntil("detail") { shownFragment(main) is AllotInDetailFragment }
        row(R.id.goodsRv, 0, R.id.swipeLayout)
        // Entering more than the line's quantity shows the warning; the field then holds 24, as
        // the next line asserts.
        v<EditText>(R.id.numEt).setText("30"); see("数量不能大于原数量")
        assertEquals("24", v<EditText>(R.id.numEt).text.toString().toDouble().toInt().toString())
        edit(null, "20")
        // A second edit of the same row replaces the quantity rather than adding to it.
        row(R.id.goodsRv, 0, R.id.swipeLayout); edit(null, "22")
        // The cell shows the number among other text, so only digits and dots are kept before
        // parsing.
        assertEquals(22.0, cell(R.id.goodsRv, 0, R.id.goodsNumTv).filter { it.isDigit() || it == '.' }.toDouble(), 0.0)
        click(root, "审核通过")
        // Receiving 22 of 24 makes the approval record a transfer difference.
        waitUntil("difference") { server.transferDifferences().isNotEmpty() }
        see("生成了调拨差异")
        assertEquals(222.0, server.stock(101, "1004"), 0.0)
        assertEquals(162.0, server.stock(101, "1005"), 0.0)
        waitUntil("list") { shownFragment(main) is AllotInFragment }
        // Once received, the order drops out of the list of orders to receive.
        waitUntil("received order gone") { !shows(root, "DB202401020001") }
    }

    // J21
    @Test
    fun pickGoodsByCategoryInBatchScope() {
        stockTake("PD202401002")
        tap(R.id.searchBtn)
        waitUntil("chose goods") { shownFragment(main) is ChoseGoodsFragment }
        see("Cotton Socks")
        // In this batch's scope the picker offers only the batch's categories, so Fruit is absent.
        assertFalse(shows(root, "Fruit"))
        // Chooses the last goods offered, which the final check expects to be goods 1008.
        row(R.id.goodsRv, rows(R.id.goodsRv) - 1, R.id.choseBtn)
        click(root, "确定")
        waitUntil("back") { shownFragment(main) is TakeStockFragment }
        waitUntil("socks listed") { rows(R.id.goodsRv) == 1 }
        submitCount("1008")
    }

    // J22
    @Test
    fun searchGoodsByTextInBatchScope() {
        stockTake("PD202401002")
        tap(R.id.searchView)
        waitUntil("search") { shownFragment(main) is DrpSearchGoodsFragment }
        enter(R.id.searchEt, "nothing"); see("没有搜索到商品")
        enter(R.id.searchEt, "cola"); see("Cola 330ml")
        // A goods found by text is still refused when it is outside the batch's categories.
        row(R.id.goodsRv, 0); see("盘点的类别不一致")
        enter(R.id.searchEt, "socks"); see("Cotton Socks")
        row(R.id.goodsRv, 0)
        waitUntil("back") { shownFragment(main) is TakeStockFragment }
        waitUntil("socks listed") { rows(R.id.goodsRv) == 1 }
        submitCount("1008")
    }

    // J23
    @Test
    fun cameraScanHandsTheCodeBack() {
        stockTake()
        tap(R.id.scanBtn)
        waitUntil("scan") { shownFragment(main) is ScanFragment }
        // Reads the fragment's private mlKit field by reflection so a picture can be fed straight
        // to the scanner.
        val kit = ScanFragment::class.java.getDeclaredField("mlKit").apply { isAccessible = true }.get(shownFragment(main)) as MLKit
        // A picture holding two barcodes is refused with a request to scan one goods.
        kit.processBitmap(barcodes("6901234500028", "6901234500059")); see("请扫描需要扫的商品")
        kit.processBitmap(barcodes("6901234500028"))
        // Advancing the main looper by 100ms at each look runs delayed posts, such as the
        // hand-back to the stock take.
        waitUntil("back") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shownFragment(main) is TakeStockFragment }
        waitUntil("cola listed") { rows(R.id.goodsRv) == 1 }
        submitCount("1005")
    }

    /** Submits the stock take of one goods counted once. */
    fun submitCount(goodsId: String) {
        submit()
        waitUntil("count stored") { server.stockCounts().isNotEmpty() }
        // A goods counted once leaves the stock at 1.
        assertEquals(1.0, server.stock(101, goodsId), 0.0)
    }

    /** A picture of EAN-13 barcodes side by side. */
    fun barcodes(vararg codes: String): Bitmap {
        // Each code gets a 440x200 white slot: a 400x160 symbol with a 20px margin on every side.
        val bmp = Bitmap.createBitmap(440 * codes.size, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        codes.forEachIndexed { i, c ->
            val m = EAN13Writer().encode(c, BarcodeFormat.EAN_13, 400, 160)
            // Only set modules are painted black. For the second code (i = 1), module column 0
            // lands at x = 460 and row 0 at y = 20.
            for (x in 0 until m.width) for (y in 0 until m.height) if (m[x, y]) bmp.setPixel(440 * i + 20 + x, 20 + y, Color.BLACK)
        }
        return bmp
    }
}
