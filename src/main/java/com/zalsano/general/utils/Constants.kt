/*
 * Holds string keys and flags together with small helpers: a locale-based currency prefix, text
 * and TextView formatting, input-checking regexes, MD5 hashing, order numbers built from the store
 * and cashier ids stored in MMKV, toasts and a device id lookup. Many String helpers are paired
 * with a plain function that forwards to the extension and carries its own JVM name, so Java code
 * can call them without extension syntax.
 */
package com.zalsano.general.utils

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.mmkv.MMKV
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale

object Constants {

    const val IS_LOGIN = "isLogin"
    const val LOGIN_ACCOUNT = "login_account"
    const val LOGIN_PWD = "login_pwd"
    const val ACTION_USB_PERMISSION = "com.android.dianbo.ACTION_USB_PERMISSION"
    const val STORE_NAME = "store_name"
    const val USER_CODE = "RELATE_CODE"
    const val STORE_ID = "storeId"
    const val PAY_CODE = "000000"
    const val TYPE = "type"
    const val GOODS_PRICE_SALE="GOODS_PRICE_SALE"
    const val MORE_THAN_PRICE_SALE="moreThanPriceSale"
    const val CATEGORY_ID = "CATEGORY_ID"

    const val STORE_CODE = "STORE_CODE"
    const val MERCHANT_CODE = "MERCHANT_CODE"

    const val ORDER_ID = "orderId"
    const val ORDER_LIST = "orderList"
    const val ORDER_NET = "orderNet"
    const val COOKIE = "cookie"
    const val PURCHASE_RULE = "PURCHASE_RULE"

    const val LAST_ORDER = "lastOrder"
    const val CASHIER_CODE = "cashier_code"
    const val CASHIER_ACCOUNT = "cashier_account"
    const val SHOP_REMINDER = "shopReminder"
    const val NETWORK_ERR_REMINDER = "network_err_reminder"

    const val ENTER_PWD_REMINDER = "enter_pwd_reminder"


    const val RELATE_TYPE = "relateType"
    const val RELATE_DATA = "relateDate"
    const val IDENTIFY_PAY_CODE = "IDENTIFY_PAY_CODE"
    const val ORDER_FILE = "orders"
    const val TAKE_FILE = "operating"
    const val ERROR_FILE = "error"
    const val NET_FILE = "log"
    const val LOADING_DIALOG = "loading_dialog"

    /**
     * 小票打印设置数据
     */
    const val PRINT_BARCODE = "print_barcode"
    const val PRINT_COPIES = "print_copies"
    const val PRINT_BLANK_LINES = "print_blank_lines"
    const val PRINT_ORI_PRICE = "print_ori_price"

    const val MERCHANT_ID = "merchantId"
    const val DIGITS = "digits"
    const val CASH_DIGITS = "CASH_DIGITS"
    const val CASHIER_NAME="cashier_name"
    const val SCALE_TYPE ="scale_type"
    const val CASHIER_ID="cashierId"
    const val WHOLE_DIS="WHOLE_DIS"
    const val CASHIER_DIS="CASHIER_DIS"
    const val CASHIER_DIS_AMOUNT="CASHIER_DIS_AMOUNT"
    const val ORDER_DIS="wholeOrderDiscount"
    const val OFFLINE_SALES="offLines_sales"
    const val SINGLE_DIS="SINGLE_DIS"
    const val LOGIN_KEY = "loginKey"
    const val LOGIN_TIME = "login_time"
    const val WAREHOUSE = "warehouseId"
    const val GOODS_GIVING = "GOODS_GIVING"

    const val MERCHANT_NO = "merchantNo"
    const val MERCHANT_NAME = "merchantName"
    const val MEMBER_RECHARGE="MEMBER_RECHARGE"
    const val RECEIPT="receipt"
    const val OPEN_TICKET="open_ticket"
    const val SCALE_IP="scaleIP"
    const val SCALE_PORT="scalePort"
    const val ELECT_SCALE_TYPE="electScaleType"
    const val QUICK_WIDGET="QUICK_WIDGET"
    const val ACCOUNT_INFO="accountInfo"
    const val MEMBER_ROLE="memberRole"
    const val LOGIN_ORIGINAL_PWD="LOGIN_ORIGINAL_PWD"
    const val CHANNEL_NO="channelNo"
    const val MERCHANT_VALID_PERIOD="merchantValidPeriod"
    const val LABEL_DEVICE="labelDevice"
    const val SN="sn"
    const val SHIFT_MONEY_SHOW="SHIFT_MONEY_SHOW"
    const val GOODS_MERGE="goodsMerge"
    const val MEMBER_PAY_NEED_PWD="MEMBER_PAY_NEED_PWD"
    const val NO_RECEIPT_REFUND="NO_RECEIPT_REFUND"
    const val OPEN_CASH_BOX="OPEN_CASH_BOX"
    const val TTS_PATH="TTS_PATH"
    const val SEE_ALL_MEMBER="SEE_ALL_MEMBER"
    const val SUPPLEMENT_RECEIPT="SUPPLEMENT_RECEIPT"
    const val MEMBER_INFO_UPDATE="MEMBER_INFO_UPDATE"
    const val SCAN = 10000
    const val ONLINE_ORDER_PRINT="ONLINE_ORDER_PRINT"
    const val ADD_MEMBER="ADD_MEMBER"
    const val NEED_GUIDE="NEED_GUIDE"
    const val SETTLE_UI="SETTLE_UI"


    var COIN_SYMBOL: String
    /**
     * Computed once, when the object is first loaded, so a later locale change does not update it;
     * every language except "en" gets the yuan sign, and both symbols carry a trailing space.
     */
    init {
        val language = Locale.getDefault().language
        COIN_SYMBOL = if (language=="zh"){
            "¥ "
        }else if (language=="en"){
            "$ "
        }else{
            "¥ "
        }

    }
    /**
     * TextView转大写
     */
    fun TextView.toUpperCase() {
        text = text.toString().uppercase(Locale.ROOT)
    }

    /**
     * The plain function needs a different JVM name because String.formatMiddle() already compiles
     * to formatMiddle(String).
     */
    @JvmName("formatMiddleOf") fun formatMiddle(s: String) = s.formatMiddle()
    fun String.formatMiddle():String{
        // Masks the middle four digits of an eleven-digit run, keeping the first three and last
        // four: "13812345678" becomes "138****5678"; a string with no eleven-digit run comes back
        // unchanged.
        val regex = "(\\d{3})\\d{4}(\\d{4})".toRegex()
        return replace(regex, "$1****$2")
    }

    /**
     * TextView首字母转大写
     */
    fun TextView.toCapitalize() {
        // Only the first character changes, and only when it is lower case: "apple" becomes
        // "Apple".
        text = text.toString().replaceFirstChar {ch->
            if (ch.isLowerCase())
                ch.titlecase(Locale.ROOT) else ch.toString()
        }

    }

    /**
     * 生成随机字符串
     */
    fun randomStr(length: Int): String {
        // 大小写字母
        val source = "ABCDEFGHIJKLMNOPQRSTUVWXTZabcdefghiklmnopqrstuvwxyz"
        // Each character is drawn independently from source, so repeats are possible; a length of
        // zero or less gives an empty string.
        return (1..length).map { source.random() }.joinToString("")
    }

    /**
     * 提示
     * @param msg：具体信息，如果为空或者为""，则不弹出
     */
    @JvmName("showOf") fun show(context: Context, msg: String?) = context.show(msg)
    fun Context.show(msg:String?){
        // Null and empty messages are dropped, so callers may pass unchecked text.
        if (!msg.isNullOrEmpty()){
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 转换手机号加空格
     */
    fun String.phoneAddSpace(): String {
        // Only a value that is eleven characters after trimming is split 3-4-4, so "13812345678"
        // becomes "138 1234 5678"; any other length returns the original string, surrounding
        // whitespace included.
        return if (trim().length==11){
            var chars = ""
            trim().forEachIndexed { index, c ->
                chars += if (index==3) {
                    " $c"
                }else if (index==7){
                    " $c"
                }else{
                    "$c"
                }
            }
            chars
        }else{
            this
        }

    }

    /**
     *对String生成成MD5摘要
     */
    @JvmName("md5Of") fun md5(s: String) = s.md5()
    fun String.md5(): String {
        // Hashes the UTF-8 bytes and prints each digest byte as two lower-case hex digits, giving
        // 32 characters.
        return MessageDigest.getInstance("MD5")
            .digest(this.toByteArray())
            .joinToString(separator = "") { "%02x".format(it) }
    }

    /**
     * 删除末尾字符
     */
    @JvmName("removeLastOf") fun removeLast(s: String) = s.removeLast()
    fun String.removeLast(): String {
        // Drops exactly one character, so "abc" becomes "ab"; an empty string returns "" without
        // reaching lastIndex, which would be -1.
        return if (this.isNotEmpty())
            this.removeRange(lastIndex, length)
        else
            ""
    }


    /**
     * 根据[isShow]输出自身或[default]
     */
    @JvmName("isShowOf") fun isShow(s: String, show: Boolean, default: String = "") = s.isShow(show, default)
    fun String.isShow(isShow:Boolean,default:String = ""):String{
        return if (!isShow){
            default
        }else{
            this
        }
    }

    /**
     * 按[digits]位小数四舍五入格式化
     */
    @JvmName("formatOf") fun format(d: Double, digits: Int = 2) = d.format(digits)
    fun Double.format(digits: Int=2): String {
        return NumberUtils.format(this,digits,true)
    }



    //生成订单号
    @JvmName("geneOrderNoOf") fun geneOrderNo(prefix: String) = prefix.geneOrderNo()
    fun String.geneOrderNo(): String {
        // The result of defaultMMKV() is forced non-null, so a null here throws
        // NullPointerException.
        val mmkv = MMKV.defaultMMKV()!!
        val storeId = mmkv.decodeString(STORE_ID, "")
        val cashier = mmkv.decodeString(CASHIER_ID, "")
        val time = TimeUtils.getNowString(SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()))
        // Joins prefix, store id, cashier id and a fourteen-digit timestamp with one-second
        // resolution, so the number changes only once per second for the same prefix, store and
        // cashier.
        return this.plus(storeId).plus(cashier).plus(time)
    }



    /**
     * Null is read as an empty string and so gives false. The first pattern needs exactly 18
     * digits starting 10 to 15; the second needs 16 to 24 digits starting 25 to 30.
     */
    fun String?.isPayCode():Boolean{
        val reg1 = "^1[0-5]\\d{16}\$".toRegex()//微信支付
        val reg2 = "^(2[5-9]|30)\\d{14,22}$".toRegex()//支付宝付款正则
        return  reg1.containsMatchIn(this ?:"" ) ||reg2.containsMatchIn(this?:"")
    }

    /**
     * 条形码，条形码无法确定需要范围，长度为1-32
     */
    fun String.isBarcode():Boolean{
        val regex = RegexUtil.mulCharRegex(1u,32u).toRegex()
        return regex.containsMatchIn(this)
    }

    /**
     * 判断金额和扣减 单位：元
     * 不带小数点：最高五位
     * 带小数点：小数点后最高两位
     */
    @JvmName("isPriceOf") fun isPrice(s: String) = s.isPrice()
    fun String.isPrice():Boolean{
        // Accepts a single 0 or up to five integer digits without a leading zero, plus an optional
        // point with at most two decimals: "12345.67" and "12." pass, "01" and "123456" fail.
        val regex = "^(([1-9]\\d{0,4})|0)(\\.\\d{0,2})?$".toRegex()
        return regex.containsMatchIn(this)
    }

    @JvmName("isNumOf") fun isNum(s: String) = s.isNum()
    fun String.isNum():Boolean{
        // Same shape as isPrice but with at most four integer digits and three decimals, so
        // "9999.999" passes and "10000" fails.
        val regex = "^(([1-9]\\d{0,3})|0)(\\.\\d{0,3})?$".toRegex()
        return regex.containsMatchIn(this)
    }

    /**
     * Returns the holder itself so the call can be chained with the holder's other setters.
     */
    fun BaseViewHolder.setSelectAllOnFocus(@IdRes viewId: Int,isSelectAll:Boolean):BaseViewHolder{
        getView<EditText>(viewId).setSelectAllOnFocus(isSelectAll)
        return this
    }

    /**
     * 获取设备唯一id
     */
    fun getDeviceUniqueId():String{
        var uniqueId = PhoneUtils.getSerial()
        // Falls back to DeviceUtils when the serial is null or empty.
        if (uniqueId.isNullOrEmpty()){
            uniqueId = DeviceUtils.getUniqueDeviceId()
        }
        return uniqueId
    }



}
