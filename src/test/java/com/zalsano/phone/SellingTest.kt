/*
 * Drives MainActivity's shop screen under Robolectric once the start-up sync has run. Goods reach
 * the cart by category browsing, barcodes, keyword search, spec picking and the no-barcode keypad,
 * and the tests check totals, counts, the cart and the member discount. Every test first assigns
 * main from openShop, because screen, v, tap, text and dialog all look inside whichever fragment
 * main shows at that moment. row and tapIn find a shown RecyclerView row by its text. Totals are
 * awaited with waitTotal because the cart updates after the click returns.
 */
package com.zalsano.phone

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.zalsano.general.room.DBHelper
import com.zalsano.phone.view.MainActivity
import com.zalsano.phone.view.fragment.MemberFragment
import com.zalsano.phone.view.fragment.SearchGoodsFragment
import com.zalsano.phone.view.fragment.ShopFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J2 and J4-J10: the shop screen after the start-up sync, the ways goods reach the cart, the cart and the member. */
@RunWith(RobolectricTestRunner::class)
class SellingTest : AppTest() {
    private lateinit var main: MainActivity
    /**
     * Scoped to the shown fragment's view, so an id reused on several screens, such as goodsRv,
     * resolves on the current one only.
     */
    private val screen: View get() = shownFragment(main)!!.requireView()
    private fun v(id: Int, root: View = screen): View = root.findViewById(id)!!
    /**
     * Runs the main looper after the click, so the click's effects are on screen before the next
     * step.
     */
    private fun tap(id: Int) = v(id).performClick().also { idle() }

    private fun text(id: Int, root: View = screen) = (v(id, root) as TextView).text.toString()

    /** The shown row of a list that holds this text. */
    private fun row(list: View, text: String): View {
        texts(list)
        val rv = list as RecyclerView
        // Only the RecyclerView's attached children are searched, so a row scrolled off screen is
        // never found. findViewsWithText matches case-insensitive substrings, so "Cola" also finds
        // "Cola 330ml".
        return (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { r ->
            ArrayList<View>().also { r.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }
        } ?: throw AssertionError("no row shows \"$text\"")
    }

    /**
     * An id of 0 clicks the row itself; any other id clicks that child of the row, such as
     * plusBtn.
     */
    private fun tapIn(list: View, text: String, id: Int = 0) {
        val r = row(list, text)
        (if (id == 0) r else r.findViewById(id)).performClick()
        idle()
    }

    private fun waitTotal(total: String) = waitUntil("total $total") { text(R.id.totalAmountTv) == total }

    /**
     * Dialogs are child fragments of the shown fragment, found by tag; the cast fails if the tag
     * names a fragment that is not a dialog.
     */
    private fun dialog(tag: String): View = shownFragment(main)!!.childFragmentManager.findFragmentByTag(tag)
        .let { it as DialogFragment }.requireDialog().window!!.decorView

    @Test
    fun startUpSyncFillsTheShop() {
        main = openShop()
        val cats = v(R.id.goodsCategoryRv)
        assertEquals(listOf("Fruit", "Drinks", "Clothing"), texts(cats))
        assertTrue(shows(v(R.id.goodsRv), "Coconut"))
        assertFalse(shows(main.window.decorView, main.getString(R.string.updating)))
        val db = DBHelper.getDB()
        var stored = emptyList<Any?>()
        // Queried on a plain thread and joined, since Room refuses main-thread queries by default.
        Thread { stored = listOf(db.goodsDao().getSpecNameById(12)?.name, db.otherPayDao().queryOtherPayAll().map { it.name },
            db.activitiesDao().getActivityByGoodsTimeAndUser(System.currentTimeMillis()).size) }.apply { start(); join() }
        // Spec 12 is named Blue, both other pay types were stored, and exactly 3 activities apply
        // right now.
        assertEquals(listOf("Blue", listOf("Voucher", "Bank card"), 3), stored)
        assertTrue(MMKV.defaultMMKV().decodeBool("MEMBER_PAY_NEED_PWD", false))
    }

    @Test
    fun browseByCategoryAndAdd() {
        main = openShop()
        val goods = v(R.id.goodsRv)
        tapIn(v(R.id.goodsCategoryRv), "Drinks")
        waitUntil("the drinks") { shows(goods, "Mineral Water") }
        assertFalse(shows(goods, "Apple"))
        assertFalse("halted goods are not listed", shows(goods, "Green Tea"))
        tapIn(goods, "Mineral Water")
        waitTotal("¥2.00")
        // The plus button adds one unit: 2 × 2.00 gives ¥4.00.
        tapIn(goods, "Mineral Water", R.id.plusBtn)
        waitTotal("¥4.00")
        assertEquals("共2件 优惠¥0.00", text(R.id.goodsNumAndDisTv))
        waitUntil("the row's count") { text(R.id.numTv, row(goods, "Mineral Water")) == "2.0" }
        tapIn(goods, "Mineral Water", R.id.reduceBtn)
        waitTotal("¥2.00")
    }

    @Test
    fun addByBarcode() {
        main = openShop()
        val search = v(R.id.searchView) as EditText
        enter(search, "6901234500011")
        waitTotal("¥2.00")
        // A found barcode clears the field for the next scan.
        assertEquals("", search.text.toString())
        enter(search, "2000001008652")
        // The two label codes add 11.07 and then 5.38. Their 16.45 matches 1.285 at the 12.80 that
        // one Apple costs in attachAMember, and both end up on a single Apple line.
        waitTotal("¥13.07")
        enter(search, "2000001004203")
        waitTotal("¥18.45")
        assertEquals("weighed goods merge into one line", "共2件 优惠¥0.00", text(R.id.goodsNumAndDisTv))
        tap(R.id.cartBtn)
        val cart = v(R.id.cartRv)
        assertEquals("the labels' grams are kept", "1.285", text(R.id.numTv, row(cart, "Apple")))
        assertFalse("a cart line offers no spec", shows(cart, "选规格"))
    }

    @Test
    fun barcodeRules() {
        main = openShop()
        val search = v(R.id.searchView) as EditText
        enter(search, "6901234500012")
        waitTotal("¥2.00")
        enter(search, "6901234500073")
        // This code adds 46.80 to the 2.00 already in the cart.
        waitTotal("¥48.80")
        enter(search, "6901234500035")
        waitUntil("halted goods refused") { shows(screen, "此商品已停售") }
        enter(search, "6909999999999")
        waitUntil("not found") { shows(screen, main.getString(R.string.no_search_goods)) }
        // Neither the halted item nor the unknown code changed the total.
        assertEquals("¥48.80", text(R.id.totalAmountTv))
        // goods with specs are listed for the user to pick
        enter(search, "6901234500042")
        // Rather than adding anything, this barcode filters the goods list down to the spec item,
        // so Apple disappears.
        waitUntil("the spec goods listed") { shows(v(R.id.goodsRv), "T-Shirt") && !shows(v(R.id.goodsRv), "Apple") }
    }

    @Test
    fun keywordSearch() {
        main = openShop()
        tap(R.id.searchBtn)
        waitUntil("the search screen") { shownFragment(main) is SearchGoodsFragment }
        val list = v(R.id.goodsRv)
        enter(v(R.id.searchEt), "500")
        waitUntil("the found goods") { shows(list, "Cola 330ml") }
        assertTrue(shows(list, "Cotton Socks"))
        assertFalse("halted goods are not offered", shows(list, "Green Tea"))
        tapIn(list, "Cola", R.id.plusBtn)
        waitUntil("the row's count") { text(R.id.numTv, row(list, "Cola")) == "1.0" }
        tap(R.id.backBtn)
        waitUntil("back on the shop") { shownFragment(main) is ShopFragment }
        // The Cola added on the search screen is in the shop cart at ¥2.90.
        waitTotal("¥2.90")
    }

    @Test
    fun pickASpec() {
        main = openShop()
        tapIn(v(R.id.goodsCategoryRv), "Clothing")
        val goods = v(R.id.goodsRv)
        waitUntil("the clothing") { shows(goods, "T-Shirt") }
        tapIn(goods, "T-Shirt", R.id.choseSpecBtn)
        waitUntil("the spec sheet") { shows(dialog("多规格"), "Colour") }
        val sheet = dialog("多规格")
        click(sheet, "Blue", exact = true)
        // With only Blue picked, confirming adds nothing and shows a prompt for the full spec.
        click(sheet, "确定", exact = true)
        assertTrue(shows(main.window.decorView, "请选择完整规格"))
        click(sheet, "L", exact = true)
        // Adding L completes the spec, and the sheet shows that spec's retail price of 52.00.
        assertEquals("52.00", text(R.id.retailPriceTv, sheet))
        click(sheet, "确定", exact = true)
        // The cart charges ¥46.80, below the sheet's 52.00 retail price.
        waitTotal("¥46.80")
        tap(R.id.cartBtn)
        assertTrue(shows(v(R.id.cartRv), "T-Shirt(Blue,L)"))
    }

    @Test
    fun itemWithoutBarcode() {
        main = openShop()
        tap(R.id.noCodeBtn)
        val sheet = dialog("无码商品")
        // Clicks each key in turn and idles after each one.
        fun key(vararg ids: Int) = ids.forEach { v(it, sheet).performClick(); idle() }
        key(R.id.keyConfirmBtn)
        assertTrue("an empty price adds nothing", sheet.isShown)
        key(R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6)
        // Keying 123456 is refused with a message, and the field is cleared.
        assertTrue(shows(main.window.decorView, "输入的金额不正确"))
        assertEquals("", text(R.id.priceEt, sheet))
        key(R.id.key1, R.id.key2, R.id.keyPoint, R.id.key5, R.id.key0, R.id.key9)
        // The last key, 9, is not taken: 1, 2, point, 5, 0, 9 shows 12.50.
        assertEquals("12.50", text(R.id.priceEt, sheet))
        key(R.id.keyConfirmBtn)
        waitTotal("¥12.50")
        tap(R.id.cartBtn)
        assertTrue(shows(v(R.id.cartRv), "无码商品"))
    }

    @Test
    fun cartTotalsWithActivities() {
        main = openShop()
        tap(R.id.cartBtn)
        // With an empty cart, the cart button shows only a toast.
        assertEquals("购物车空空", ShadowToast.getTextOfLatestToast())
        val cats = v(R.id.goodsCategoryRv)
        val goods = v(R.id.goodsRv)
        tapIn(goods, "Coconut")
        waitTotal("¥9.90")
        tapIn(cats, "Drinks")
        waitUntil("the drinks") { shows(goods, "Cola") }
        tapIn(goods, "Cola")
        waitTotal("¥12.80")
        tapIn(cats, "Clothing")
        waitUntil("the clothing") { shows(goods, "Cotton Socks") }
        tapIn(goods, "Cotton Socks")
        // Coconut 9.90, then Cola 2.90, then Cotton Socks 8.91 make 21.71.
        waitTotal("¥21.71")
        tap(R.id.cartBtn)
        val cart = v(R.id.cartRv)
        repeat(10) { tapIn(cart, "Coconut", R.id.plusBtn) }
        // Ten more Coconuts add 89.00, and the 13 items carry 11.59 of discounts.
        waitTotal("¥110.71")
        assertEquals("共13件 优惠¥11.59", text(R.id.goodsNumAndDisTv))
        tapIn(cart, "Coconut", R.id.reduceBtn)
        // Removing one Coconut raises the total by 0.10, so the discount it loses is larger than
        // its price.
        waitTotal("¥110.81")
        tapIn(cart, "Cola", R.id.reduceBtn)
        // Cola's only unit goes: 2.90 comes off and its line disappears.
        waitTotal("¥107.91")
        assertFalse(shows(cart, "Cola"))
        tap(R.id.clearBtn)
        waitTotal("¥0.00")
        // Clearing empties the cart and hides the cart panel.
        assertFalse(v(R.id.cartLayout).isShown)
    }

    @Test
    fun attachAMember() {
        main = openShop()
        tapIn(v(R.id.goodsRv), "Apple")
        waitTotal("¥12.80")
        tap(R.id.memberBtn)
        waitUntil("the member screen") { shownFragment(main) is MemberFragment }
        enter(v(R.id.searchEt), "13900000001")
        waitUntil("the member") { text(R.id.memberNameTv) == "Wang Fang" }
        assertEquals("220.00", text(R.id.balanceTv))
        assertEquals("M0001", text(R.id.cardNoTv))
        click(screen, "确定")
        waitUntil("back on the shop") { shownFragment(main) is ShopFragment }
        assertTrue(v(R.id.memberFlagIv).isShown)
        // The member takes 0.64 off the ¥12.80 Apple.
        waitTotal("¥12.16")
        tap(R.id.memberBtn)
        waitUntil("the member screen") { shownFragment(main) is MemberFragment }
        click(screen, "退出")
        waitUntil("back on the shop") { shownFragment(main) is ShopFragment }
        assertFalse(v(R.id.memberFlagIv).isShown)
        // Leaving the member hides the flag and restores the full price.
        waitTotal("¥12.80")
    }

    @Test
    fun memberByCardAndNotFound() {
        main = openShop()
        tap(R.id.memberBtn)
        waitUntil("the member screen") { shownFragment(main) is MemberFragment }
        enter(v(R.id.searchEt), "M0002")
        waitUntil("the member") { text(R.id.memberNameTv) == "Li Qiang" }
        enter(v(R.id.searchEt), "13911112222")
        waitUntil("not found") { shows(main.window.decorView, main.getString(R.string.no_member_found)) }
        // A phone number with no member hides the name of the member found before.
        assertFalse(v(R.id.memberNameTv).isShown)
    }
}
