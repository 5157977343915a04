/*
 * Uploads product (PLU) records to a networked label scale over a raw TCP socket. init opens the
 * connection on a background coroutine and stores the callback. sendPlu then builds one
 * fixed-width text record per product, writes it through sendCommand and waits for one reply line
 * before moving to the next. Product names become digit strings through stringToCode, which
 * encodes each character in GB2312 and emits zone/position numbers via charToAreaByteCode. The
 * socket is closed after a batch or on an error, so init must run again before each sendPlu.
 */
package com.zalsano.general.utils

import com.blankj.utilcode.util.RegexUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.Socket
import java.nio.charset.Charset
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Only reachable through instance, because the constructor is private.
 */
class DaHuaUtils private constructor() {

    /**
     * Each method runs on a Dispatchers.IO worker thread, not on the caller's thread: init after
     * the socket connects, success after a whole batch, and failed with a user-facing message on
     * error.
     */
    interface Callback {
        fun init()
        fun success()
        fun failed(msg: String)
    }

    /**
     * Set only by init, and read by sendPlu and sendCommand, so init must be called first.
     */
    lateinit var mCallback: Callback

    companion object {
        val instance: DaHuaUtils by lazy { DaHuaUtils() }
    }

    data class PluGoods(
        var pluCode: Int,
        var goodsCode: String,
        var name: String,
        var price: Double,
        var weightType: String = "0",
        var vaild: String = "007",
        var storeCode: String = "22",
        var department: String = "01",
        var labelNo: String = "00",
        var tare: String = "00000",
        var isDiscount: String = "00"
    )

    /**
     * Opened by init and closed when a sendPlu batch finishes or fails.
     */
    private var socket: Socket? = null
    /**
     * The port falls back to 4001 unless the zalsano.scale.port system property holds an integer.
     * The connection is made asynchronously and the function returns before the socket exists, so
     * wait for Callback.init before sending.
     */
    fun init(host: String, port: Int = Integer.getInteger("zalsano.scale.port", 4001), callback: Callback) {
        mCallback = callback
        GlobalScope.launch (Dispatchers.IO){
            try {
                Logger.d("大华条码秤初始化: $host, $port")
                socket = Socket(host, port)
                // This five-second read timeout bounds the readLine in sendPlu. If the scale never
                // replies, the timeout exception lands in sendPlu's catch.
                socket?.soTimeout = 5000
                mCallback.init()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                mCallback.failed("请检查秤是否开启,IP是否正确")
            }
        }
    }

    fun sendPlu(plus: List<PluGoods>) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                Logger.d("传输: $socket")
                // With no open socket the batch is skipped without any callback.
                if (socket != null && socket!!.isConnected) {
                    Logger.d("传输")
                    var sendStr = ""
                    plus.forEach {
                        val head = "!"
                        val end = "CDE"
                        val command = "0V"
                        val tail = "B"
                        // pluCode is written twice, zero-padded to at least four digits and to at
                        // least seven. For example, 12 gives "0012" and "0000012".
                        val code = String.format("%04d", it.pluCode)
                        val pluCode = String.format("%07d", it.pluCode)
                        val name = stringToCode(it.name)
                        // Price is sent in cents as six digits, rounded to the nearest cent: 12.5
                        // becomes "001250".
                        val price = String.format("%06d", Math.round(it.price * 100))
                        val saveStr = "000000"
                        val saveStr6 = "000000000000000000000000"
                        val tiaoxingma = "0000000" + "000000"
                        // Fields are joined without separators in this order: "!", "0V", code,
                        // "A", pluCode, price, weight type, six zeros, vaild, store, department,
                        // thirteen zeros, tare, label number, discount flag, twenty-four zeros,
                        // "B", the encoded name and "CDE". Every field's width therefore shifts
                        // the position of every field after it.
                        val pluStr =
                            head + command + code + "A" + pluCode + price + it.weightType + saveStr + it.vaild + it.storeCode + it.department + tiaoxingma + it.tare + it.labelNo + it.isDiscount + saveStr6 + tail + name + end
                        sendStr += "\n$pluStr"
                        // Each write is followed by a blocking readLine on the same socket, so
                        // records go out strictly one at a time.
                        sendCommand(pluStr.toByteArray())
                        val `is` = socket!!.getInputStream()
                        val isr = InputStreamReader(`is`)
                        val br = BufferedReader(isr)
                        val dahua = br.readLine()
                        Logger.d("大华: $dahua")
                    }
                    Logger.d(sendStr)
                    // After this close the shared socket cannot be reused, so the next batch needs
                    // a new init.
                    socket?.close()
                    mCallback.success()
                }
            } catch (e: Exception) {
                // Any exception, including a read timeout, closes the socket before failed is
                // reported.
                try {
                    socket?.close()
                } catch (ioe: IOException) {
                    ioe.printStackTrace()
                }
                mCallback.failed("请检查秤的IP是否正确")
                e.printStackTrace()
            }
        }
    }

    /**
     * 传输数据
     *
     * @param bytes 数据
     */
    private fun sendCommand(bytes: ByteArray): String {
        var sendResult: String
        // Every record is terminated with a carriage return, a line feed and the ASCII 0x03 byte.
        val bytes1 = byteArrayOf(0x0d, 0x0a, 0x03)
        // Write errors are reported through failed and a status string instead of being thrown.
        sendResult = try {
            if (socket != null && socket!!.isConnected) {
                if (socket!!.getOutputStream() != null) {
                    val send1 = byteMerger(bytes, bytes1)
                    val out = socket!!.getOutputStream()
                    out?.write(send1)
                    "SEND_SUCCESS"
                } else {
                    mCallback.failed("请检查连接是否正常")
                    "NOT_CONNECT"
                }
            } else {
                mCallback.failed("请检查连接是否正常")
                "NOT_CONNECT"
            }
        } catch (e: IOException) {
            mCallback.failed("请检查连接是否正常")
            e.printStackTrace()
            "SEND_FAIL"
        }
        return sendResult
    }

    /**
     * Returns a new array holding bt1 followed by bt2.
     */
    private fun byteMerger(bt1: ByteArray, bt2: ByteArray): ByteArray {
        val bt3 = ByteArray(bt1.size + bt2.size)
        System.arraycopy(bt1, 0, bt3, 0, bt1.size)
        System.arraycopy(bt2, 0, bt3, bt1.size, bt2.size)
        return bt3
    }

    /**
     * Each character becomes four digits, whether it is Chinese or ASCII. For example, "A1" gives
     * "0333" followed by "0317".
     */
    private fun stringToCode(str: String): String {
        var bz = false
        var code = ""
        for (i in str.indices) {
            val char = str[i]
            //单独一个中文符号的识别
            bz = RegexUtils.isZh(char.toString()) || isChineseSymbol(char.toString())
            // bz picks which offset charToAreaByteCode subtracts from each GB2312 byte.
            code += charToAreaByteCode(char, bz)
        }
        return code
    }

    private fun bytes2HexString(b: Byte): String {
        return bytes2HexString(byteArrayOf(b))
    }

    /**
     * Writes two uppercase hex digits per byte. Masking with 0xFF makes negative bytes give their
     * unsigned value, so -80 gives "B0".
     */
    private fun bytes2HexString(tmpbyte: ByteArray): String {
        var hex = ""
        var tmp: String
        for (i in tmpbyte.indices) {
            tmp = Integer.toHexString(tmpbyte[i].toInt() and 0xFF)
            if (tmp.length == 1) tmp = "0$tmp"
            hex += tmp.uppercase(Locale.ROOT)
        }
        return hex
    }

    /**
     * 判断单独是中文的符号
     *
     * @param str String
     * @return Boolean
     */
    private fun isChineseSymbol(str: String): Boolean {
        var isSum = false
        // Matches full-width and CJK punctuation plus curly quotes, dashes and the ellipsis, so
        // that these symbols are encoded the same way as Chinese characters.
        val p = Pattern.compile(
            "[！]|" //65281
                    + "[\uFF0C-\uFF0E]|" //65292-65294
                    + "[\uFF1A-\uFF1B]|" //65306-65307
                    + "[\uFF1F]|" //65311
                    + "[\uFF08-\uFF09]|" //65288-65289
                    + "[\u3001-\u3002]|" //12289-12290
                    + "[\u3010-\u3011]|" //12304-12305
                    + "[\u201C-\u201D]|" //8220-8221
                    + "[\u2013-\u2014]|" //8211-8212
                    + "[\u2018-\u2019]|" //8216-8217
                    + "[\u2026]|" //8230
                    + "[\u3008-\u300F]|" //12296-12303
                    + "[\u3014-\u3015]" //12308-12309
        )
        val m = p.matcher(str)
        // find() is used rather than matches(), so any string containing one of these symbols
        // counts; callers pass a single character.
        if (m.find()) {
            isSum = true
        }
        return isSum
    }

    /**
     * 获取汉字或符号的区位码
     *
     * @param code 可以是中文或符号
     * @param isChinese 是否是中文
     * @return 返回汉字的区位码
     */
    private fun charToAreaByteCode(code: Char, isChinese: Boolean): String {
        var bytes = ByteArray(0)
        try {
            // If the charset is unsupported, bytes stays empty and the character adds nothing to
            // the name.
            bytes = code.toString().toByteArray(charset("GB2312"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        var tmpResult = ""
        for (i in bytes.indices) {
            // Converting to hex and back just yields the unsigned byte value, 0 to 255.
            val area = bytes2HexString(bytes[i]).toInt(16)
            var areaByte: String
            if (isChinese) {
                // For double-byte GB2312 characters, subtracting 0xA0 from each byte gives the
                // zone and then the position. For example, bytes B0 A1 give "16" and "01", which
                // makes "1601".
                areaByte = (area - 0x80 - 0x20).toString()
                if (areaByte.length == 1) areaByte = "0$areaByte"
            } else {
                // For single-byte characters, subtracting 0x20 gives a position in zone 03, padded
                // to two digits. For example, 'A' (0x41) gives 33 and so "0333", and a space gives
                // "0300".
                areaByte = (area - 0x20).toString()
                areaByte = if (areaByte.length == 1) {
                    "030$areaByte"
                } else {
                    "03$areaByte"
                }
            }
            tmpResult += areaByte
        }
        return tmpResult
    }

}
