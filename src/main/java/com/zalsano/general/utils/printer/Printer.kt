/*
 * Sends a list of PrinterBean receipt items to the printer picked by the ReceiptBean settings
 * saved in MMKV. The choices are the bound Sunmi built-in printer service, a USB printer, or a
 * network printer reached by IP. init must run first: it binds the service, whose callback later
 * stores or clears printerServer, and it keeps the Context that the USB path needs. For the
 * built-in printer each item becomes service calls inside one buffered job. For USB and network,
 * contentToByte renders the items into ESC/POS bytes with EscCommand and EscInstruction. The
 * paper-width setting chooses the characters per line and the dot width that split lines and table
 * padding use.
 */
package com.zalsano.general.utils.printer

import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.github.promeg.pinyinhelper.Pinyin
import com.gprinter.command.EscCommand
import com.king.zxing.util.CodeUtils
import com.zalsano.general.model.PrinterBean
import com.zalsano.general.model.ReceiptBean
import com.zalsano.general.utils.Logger
import com.sunmi.peripheral.printer.InnerPrinterCallback
import com.sunmi.peripheral.printer.InnerPrinterManager
import com.sunmi.peripheral.printer.SunmiPrinterService
import com.tencent.mmkv.MMKV

import java.nio.charset.Charset

object Printer {

    /**
     * Set only in init from the return value of bindService. The connection callback never updates
     * it, and onDestroy only logs it.
     */
    var bindSuccess = false

    /**
     * Matched against PrinterBean.key by both renderers. An item whose key matches none of these
     * prints nothing, though on the built-in path its font size and weight are still applied.
     */
    const val PRINT_BITMAP = "print_bitmap"
    const val PRINT_HEADER = "print_header"
    const val PRINT_TABLE = "print_table"
    const val PRINT_BAR_CODE = "print_bar_code"
    const val PRINT_QR_CODE = "print_qr_code"
    const val PRINT_CONTENT = "print_content"
    const val PRINT_FOOTER = "print_footer"
    const val PRINT_BLANK_LINE = "print_blank_line"
    const val PRINT_SPLIT_LINE = "print_split_line"

    /**
     * Compared with PrinterBean.fontWidget, only on the built-in path. Any other value leaves the
     * weight unchanged.
     */
    const val PRINT_FONT_WIDGET_NORMAL = "normal"
    const val PRINT_FONT_WIDGET_BLOD = "bold"

    private const val PRINT_POSITION_0: Short = 0
    private const val PRINT_POSITION_1: Short = 156
    private const val PRINT_POSITION_2: Short = 192
    private const val PRINT_POSITION_3: Short = 330

    /**
     * Passed as ints to setAlignment and, converted to bytes, to EscInstruction.align.
     */
    const val ALIGNMENT_LEFT = 0
    const val ALIGNMENT_CENTER = 1
    const val ALIGNMENT_RIGHT = 2

    /**
     * Total dot width that table columns share in contentToByte. print picks the _80 values only
     * when the stored width equals 1.
     */
    const val DENSITY_WIDTH_80 = 504
    const val DENSITY_WIDTH_58 = 384

    /**
     * Number of dashes in one split line.
     */
    const val TEXT_NUM_OF_LINE_80 = 44
    const val TEXT_NUM_OF_LINE_58 = 29

    /**
     * Module size and error level handed to printQRCode on the built-in path only. The byte path
     * draws its own 200-pixel QR bitmap instead.
     */
    const val QR_ERROR_LEVEL = 3
    const val MODULE_SIZE = 4

    const val BAR_CODE_TYPE = 8
    private const val BAR_CODE_POSITION = 0


    /**
     * Repeated lineSize times to draw a split line.
     */
    private const val LINE = "-"

    /**
     * Assigned in onConnected and cleared in onDisconnected. Every use goes through ?., so
     * built-in printing and the cash drawer silently do nothing until the service connects.
     */
    private var printerServer: SunmiPrinterService? = null

    /**
     * ESC 3 0 sets ESC/POS line spacing to zero dots. It is sent only when setPrinterStyle throws.
     */
    private val LINE_SPACE = byteArrayOf(0x1b, 0x33, 0x00)
    private var mContext: Context? = null
    /**
     * Must run before any USB print, because usbPrinter dereferences mContext with !!.
     */
    fun init(context: Context){
        this.mContext = context
        bindSuccess = InnerPrinterManager.getInstance()
            .bindService(context, innerPrinterCallback)
        USBPrintUtil.getInstance(context).init()
        Logger.i("打印机绑定: $bindSuccess")
    }


    /**
     * Only unbinds the service. bindSuccess is logged but not reset here.
     */
    fun onDestroy(context: Context) {
        InnerPrinterManager.getInstance().unBindService(context, innerPrinterCallback)
        Logger.i("打印机解绑: $bindSuccess")
    }



    /**
     * Reads the settings on every call. With no stored receipt or an unknown type, the else branch
     * prints on the built-in printer and also sends 80-width bytes to USB. For example, a null
     * receipt gives 29 dashes per split line on the built-in printer but 44 dashes and 504 dots on
     * USB.
     */
    fun print(content: ArrayList<PrinterBean>) {
        val receipt = MMKV.defaultMMKV()!!.decodeParcelable("receipt", ReceiptBean::class.java)
        var lineSize = TEXT_NUM_OF_LINE_58
        var density = DENSITY_WIDTH_58
        if (receipt?.width != null && receipt.width == 1) {
            lineSize = TEXT_NUM_OF_LINE_80
            density = DENSITY_WIDTH_80
        }
        // Type 0 is built-in, 1 is USB and 2 is network.
        when(receipt?.type){
            0->{
                integratedPrinter(content, lineSize)
            }
            1->{
                val byte = contentToByte(content, lineSize, density)
                usbPrinter(byte)
            }
            2->{
                // A blank IP shows a toast and returns, so nothing prints on any printer.
                val ip = receipt.ip
                if (ip.isEmpty()){
                    ToastUtils.showShort("请先设置打印机IP")
                    return
                }
                val byte = contentToByte(content, lineSize, density)
                netPrinter(byte, ip)
            }
            else->{
                integratedPrinter(content, lineSize)
                usbPrinter(contentToByte(content, TEXT_NUM_OF_LINE_80, DENSITY_WIDTH_80))
            }
        }

    }

    /**
     * Wraps all items in enterPrinterBuffer, commitPrinterBuffer and exitPrinterBuffer so they
     * print as one job. Any exception from a service call stops the remaining items and is only
     * logged by printStackTrace. If setPrinterStyle throws, the raw LINE_SPACE bytes are sent
     * instead.
     */
    private fun integratedPrinter(content: ArrayList<PrinterBean>, lineSize: Int) {
        try {
            printerServer?.enterPrinterBuffer(true)
            try {
                printerServer?.setPrinterStyle(2003, 12)
            } catch (e: Exception) {
                //设置行距
                printerServer?.sendRAWData(LINE_SPACE, null)
            }
            content.forEach {
                // Font size and weight are set before each item's key is handled. A null
                // fontWidget keeps the weight of the previous item.
                printerServer?.setFontSize(it.fontSize, null)
                it.fontWidget?.let { w ->
                    when (w) {
                        PRINT_FONT_WIDGET_NORMAL -> {
                            printerServer?.sendRAWData(EscInstruction.fontWeidget(0), null)
                        }
                        PRINT_FONT_WIDGET_BLOD -> {
                            printerServer?.sendRAWData(EscInstruction.fontWeidget(1), null)
                        }
                    }
                }
                when (it.key) {
                    PRINT_QR_CODE -> {
                        printerServer?.setAlignment(
                            ALIGNMENT_CENTER,
                            null
                        )
                        printerServer?.printQRCode(
                            it.content,
                            MODULE_SIZE,
                            QR_ERROR_LEVEL,
                            null
                        )
                    }
                    PRINT_CONTENT -> {
                        //设置打印对齐方式
                        printerServer?.setAlignment(
                            ALIGNMENT_LEFT,
                            null
                        )
                        printerServer?.printOriginalText(it.content + "\n", null)
                    }
                    PRINT_BITMAP -> {
                        //设置打印居中
                        printerServer?.setAlignment(
                            ALIGNMENT_CENTER,
                            null
                        )
                        printerServer?.printBitmap(it.bitmap, null)


                    }
                    PRINT_FOOTER -> {
                        printerServer?.setAlignment(
                            ALIGNMENT_CENTER,
                            null
                        )
                        printerServer?.printText(it.content + "\n", null)
                    }
                    PRINT_HEADER -> {
                        //设置打印居中
                        printerServer?.setAlignment(
                            ALIGNMENT_CENTER,
                            null
                        )
                        printerServer?.printText(it.content + "\n", null)
                    }
                    PRINT_TABLE -> {
                        //设置打印左对齐
                        printerServer?.setAlignment(ALIGNMENT_LEFT, null)
                        // Column text, widths and alignments go straight to the service, which
                        // does the layout itself, unlike the manual padding in contentToByte.
                        printerServer?.printColumnsString(
                            it.colsContent,
                            it.colsWith,
                            it.colsAlign,
                            null
                        )
                    }
                    PRINT_BLANK_LINE -> {
                        // One newline plus `lines` wraps. For example, lines = 2 gives three
                        // feeds, matching the lines + 1 feeds of contentToByte. A negative value
                        // still gives one newline here.
                        printerServer?.printText("\n", null)
                        repeat(it.lines) {
                            printerServer?.lineWrap(
                                1, null
                            )
                        }
                    }
                    PRINT_BAR_CODE -> {
                        //设置打印居中
                        printerServer?.setAlignment(
                            ALIGNMENT_CENTER,
                            null
                        )
                        // The barcode is drawn as a 400×80 bitmap and printed as an image, then
                        // its text is printed below it.
                        val bitmap = CodeUtils.createBarCode(it.content, 400, 80)
                        printerServer?.printBitmap(
                            bitmap,
                            null
                        )
                        //设置打印居中
                        printerServer?.setAlignment(
                            ALIGNMENT_CENTER,
                            null
                        )
                        printerServer?.printText("\n${it.content}\n", null)
                    }
                    PRINT_SPLIT_LINE -> {
                        printerServer?.printText("\n", null)
                        printerServer?.setAlignment(
                            ALIGNMENT_CENTER,
                            null
                        )
                        // Each dash is its own printText call, lineSize calls in total.
                        repeat(lineSize) {
                            printerServer?.printText(LINE, null)
                        }
                        printerServer?.printText("\n", null)
                    }
                }
            }
            // A failing cut is ignored so that the buffered job is still committed.
            try {
                printerServer?.cutPaper(null)
            } catch (e: Exception) {
            }

            printerServer?.commitPrinterBuffer()
            printerServer?.exitPrinterBuffer(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds one ESC/POS stream in order and appends a cut after the last item. The header sets
     * fontSize(4) and then resets font, style and row spacing, so later items are not affected.
     * Content and footer set fontSize(1) themselves.
     */
    private fun contentToByte(content: ArrayList<PrinterBean>, lineSize: Int, density: Int = DENSITY_WIDTH_58): ByteArray {
        val cmd = EscCommand()
        content.forEach {
            when (it.key) {
                PRINT_QR_CODE -> {
                    cmd.addArrayToCommand(EscInstruction.align(ALIGNMENT_CENTER.toByte()))
                    // If QR generation fails, only the image is skipped and the alignment command
                    // stays in the stream.
                    try {
                        cmd.addRastBitImage(CodeUtils.createQRCode(it.content, 200))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                PRINT_CONTENT -> {
                    cmd.addArrayToCommand(EscInstruction.fontSize(1))
                    cmd.addArrayToCommand(EscInstruction.align(ALIGNMENT_LEFT.toByte()))
                    cmd.addText(it.content + "\n")
                }
                PRINT_BITMAP -> {
                    cmd.addArrayToCommand(EscInstruction.align(ALIGNMENT_CENTER.toByte()))
                    cmd.addRastBitImage(it.bitmap)
                }
                PRINT_FOOTER -> {
                    cmd.addArrayToCommand(EscInstruction.fontSize(1))
                    cmd.addArrayToCommand(EscInstruction.align(ALIGNMENT_CENTER.toByte()))
                    cmd.addText(it.content + "\n")
                    cmd.addArrayToCommand(EscInstruction.font(1))
                }
                PRINT_HEADER -> {
                    cmd.addArrayToCommand(EscInstruction.align(ALIGNMENT_CENTER.toByte()))
                    cmd.addArrayToCommand(EscInstruction.fontSize(4))
                    cmd.addText(it.content + "\n")
                    cmd.addArrayToCommand(EscInstruction.font(0))
                    cmd.addArrayToCommand(EscInstruction.fontStyle(0))
                    cmd.addArrayToCommand(EscInstruction.cancelRowSpace())
                }
                PRINT_TABLE -> {
                    cmd.addArrayToCommand(EscInstruction.cancelRowSpace())
                    cmd.addArrayToCommand(EscInstruction.fontSize(1))
                    // Each column gets unitWidth × weight dots, minus its text width, converted
                    // into 12-dot spaces. For example, density 384 and colsWith [2,1,1] give a sum
                    // of 4 and unitWidth 96. Column 0 holding "Tea" (36 dots) gets (192−36)/12 =
                    // 13 spaces after its text. If colsWith is null or sums to 0, the division
                    // throws ArithmeticException.
                    var sumWithUnit = 0
                    it.colsWith?.let { w ->
                        for (i in w) {
                            sumWithUnit += i
                        }
                    }
                    val unitWidth = density / sumWithUnit
                    // Columns are matched by index: the first is padded on the right, the last on
                    // the left (so it reads right-aligned), and middle ones get size / 2 on each
                    // side, which drops one space when size is odd. A one-column row matches col
                    // == 0 first. Text wider than its share gives a negative size, and repeat then
                    // adds no padding.
                    val index = it.colsContent?.lastIndex
                    // colsContent must be non-null and hold at least as many entries as colsWith;
                    // otherwise the !! or the index fails.
                    it.colsWith?.forEachIndexed { col, width ->
                        val text = it.colsContent!![col]
                        val paddingLeft = unitWidth * width - getStrWidth(text)
                        // padding measured in half-width characters (12 dots each)
                        val size = paddingLeft / 12
                        when {
                            col == 0 -> {
                                cmd.addText(text)
                                repeat(size){
                                    cmd.addArrayToCommand(" ".toByteArray(Charset.forName("gb2312")))
                                }
                            }
                            col == index -> {
                                repeat(size){
                                    cmd.addArrayToCommand(" ".toByteArray(Charset.forName("gb2312")))
                                }
                                cmd.addText(text)
                            }
                            else -> {
                                repeat(size / 2){
                                    cmd.addArrayToCommand(" ".toByteArray(Charset.forName("gb2312")))
                                }
                                cmd.addText(text)
                                repeat(size / 2){
                                    cmd.addArrayToCommand(" ".toByteArray(Charset.forName("gb2312")))
                                }
                            }
                        }
                    }
                    cmd.addText("\n")
                }
                PRINT_BLANK_LINE -> {
                    // 0..lines is inclusive, so lines + 1 feeds are added. For example, lines = 0
                    // gives one feed and a negative value gives none.
                    if (it.lines >= 0) {
                        for (j in 0..it.lines) {
                            cmd.addPrintAndLineFeed()
                        }
                    }
                }
                PRINT_BAR_CODE -> {
                    cmd.addArrayToCommand(EscInstruction.align(ALIGNMENT_CENTER.toByte()))
                    try {
                        cmd.addRastBitImage(CodeUtils.createBarCode(it.content, 400, 80))
                        cmd.addArrayToCommand(EscInstruction.align(ALIGNMENT_CENTER.toByte()))
                        cmd.addText("${it.content}\n")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                PRINT_SPLIT_LINE -> {
                    cmd.addText("\n")
                    cmd.addArrayToCommand(EscInstruction.align(ALIGNMENT_LEFT.toByte()))
                    // The dashes are encoded as gb2312 bytes, one command each, after a
                    // left-align.
                    for (j in 0 until lineSize) {
                        cmd.addArrayToCommand(
                            LINE.toByteArray(
                                Charset.forName("gb2312")
                            )
                        )
                    }
                    cmd.addText("\n")
                }
            }
        }
        cmd.addArrayToCommand(EscInstruction.cut())
        return cmd.command.toByteArray()
    }

    private fun usbPrinter(data: ByteArray) {
        // Throws if init has not stored a Context.
        USBPrintUtil.getInstance(mContext!!).print(data)
    }

    /**
     * The bytes are sent only from the init callback, after the connection is set up. success and
     * failed are empty, so a network failure is not reported to the user.
     */
    private fun netPrinter(data: ByteArray, ip: String) {
        NetPrinterUtil.getInstance(ip).apply {
            init(ip, callback = object : NetPrinterUtil.Callback {
                override fun success() {

                }

                override fun failed(msg: String) {

                }

                override fun init() {
                    NetPrinterUtil.getInstance(ip).print(data)
                }

            })
        }
    }

    // width in printer dots: 24 for a Chinese character, 12 otherwise
    private fun getStrWidth(str: String): Int {
        // Returns the width in dots that the table padding subtracts. For example, "茶a" gives 24 +
        // 12 = 36. Pinyin.isChinese decides which characters count as wide.
        var strLen = 0
        for (element: Char in str) {
            strLen += if (Pinyin.isChinese(element)) 24 else 12
        }
        return strLen
    }



    /**
     * Works only through the built-in service, so nothing happens when it is not connected.
     * Exceptions are only logged.
     */
    fun openCashBox() {
        try {
            printerServer?.openDrawer(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The only place that sets printerServer. Disconnection clears it, so later built-in calls
     * become no-ops.
     */
    private val innerPrinterCallback: InnerPrinterCallback = object : InnerPrinterCallback() {
        override fun onConnected(service: SunmiPrinterService) {
            printerServer = service
            Logger.i("打印机初始化完成")
        }

        override fun onDisconnected() {
            printerServer = null
            Logger.e("打印机初始化失败")
        }
    }

}
