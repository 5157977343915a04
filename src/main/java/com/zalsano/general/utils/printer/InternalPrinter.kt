/*
 * Drives the built-in printer of a Sunmi device through its printer service. init asks
 * InnerPrinterManager to bind, the callback stores or clears the service, and print turns a list
 * of PrinterBean items into service calls inside one print buffer. That buffer is cut, committed
 * and exited at the end. Every service call is safe-called, so printing before onConnected or
 * after onDisconnected does nothing and raises no error. Items are dispatched on their key string,
 * and any key that matches none of the PRINT_ constants is skipped.
 */
package com.zalsano.general.utils.printer

import android.content.Context
import com.zalsano.general.model.PrinterBean
import com.zalsano.general.utils.Logger
import com.sunmi.peripheral.printer.InnerPrinterCallback
import com.sunmi.peripheral.printer.InnerPrinterManager
import com.sunmi.peripheral.printer.SunmiPrinterService
import java.util.ArrayList

object InternalPrinter {

    ///打印字体颜色，加粗，左对齐等

    private val ENABLE_BOLD = byteArrayOf(0x1B, 0x45, 0x01);  //字体加粗
    private val CANCEL_BOLD = byteArrayOf(0x1B, 0x45, 0x00); //取消字体加粗
    private val LINE_SPACE = byteArrayOf(0x1B, 0x33, 0x00); //重置行间距

    //对齐类型
    const val ALIGNMENT_LEFT = 0  //居左

    const val ALIGNMENT_CENTER = 1 //居中

    const val ALIGNMENT_RIGHT = 2  //居右

    /**
     * PRINT_SPLIT_LINE prints this string unchanged, so its length sets how wide the rule is on
     * paper.
     */
    const val LINE = "*****************************"

    //参数类型
    const val PRINT_QR_CODE = "print_qr_code"  //打印二维码operation

    const val PRINT_FOOTER = "print_footer"//页尾
    const val PRINT_HEADER = "print_header"

    const val PRINT_CONTENT = "print_content"  //文本文字

    const val PRINT_BITMAP = "print_bitmap"

    const val  PRINT_SPLIT_LINE = "print_split_line"

    const val PRINT_TABLE = "print_table"   //打印表格

    const val  PRINT_BAR_CODE = "print_bar_code"

    //二维码的纠错级别:0~3:纠错级别
    const val QR_ERROR_LEVEL = 3

    const val BAR_CODE_TYPE = 8

    // 二维码的模块大小:一般为4
    const val MODULE_SIZE = 4

    private const val BAR_CODE_POSITION = 0 //默认不打印

    //打印机是否绑定
    var bindSuccess = false

    ///打印机服务
    private var printerServer: SunmiPrinterService? = null

    fun init(context: Context) {
        // printerServer stays null until the callback's onConnected runs, so a true bindSuccess
        // alone does not mean print will produce output.
        bindSuccess = InnerPrinterManager.getInstance().bindService(context, innerPrinterCallback);
        Logger.i("打印机绑定: $bindSuccess")
    }

    fun onDestroy(context: Context){
        InnerPrinterManager.getInstance().unBindService(context, innerPrinterCallback)
        Logger.i("打印机解绑: $bindSuccess")
    }


    ///绑定打印机回调
    private val innerPrinterCallback: InnerPrinterCallback = object : InnerPrinterCallback() {
        // print reads printerServer afresh on every call, so a service delivered by a later
        // reconnect is used without calling init again.
        override fun onConnected(service: SunmiPrinterService) {
            printerServer = service;
            Logger.i("打印机初始化完成");
        }

        override fun onDisconnected() {
            printerServer = null;
            Logger.e("打印机初始化失败");
        }
    }

    /// 打印 ///打印对象
    fun print(content: ArrayList<PrinterBean>) {
        //开启事物打印
        printerServer?.enterPrinterBuffer(true);

        //设置默认字体
        printerServer?.setFontSize(26f, null);

        //设置默认的行间距
        try {
            // If setting the style throws, the raw LINE_SPACE command is sent instead so the line
            // spacing is still set before any item prints.
            printerServer?.setPrinterStyle(2003, 12);
        } catch (e: java.lang.Exception) {
            printerServer?.sendRAWData(LINE_SPACE, null);
        }

        // Each branch sets its own alignment and bold state before printing, because these
        // settings carry over from earlier items in the buffer. PRINT_SPLIT_LINE sets neither, so
        // a split line right after a header prints centred and bold.
        content.forEach {
            when (it.key) {
                PRINT_QR_CODE -> {
                    printerServer?.setAlignment(ALIGNMENT_CENTER, null);
                    printerServer?.printQRCode(it.content, MODULE_SIZE, QR_ERROR_LEVEL,null);
                }

                PRINT_CONTENT -> {
                    printerServer?.setAlignment(ALIGNMENT_LEFT, null);
                    printerServer?.sendRAWData(CANCEL_BOLD,null);
                    printerServer?.printOriginalText(it.content + "\n",null);
                }

                PRINT_BITMAP -> {
                    printerServer?.setAlignment(ALIGNMENT_CENTER, null);
                    printerServer?.printBitmap(it.bitmap, null);
                }

                PRINT_FOOTER ->{
                    // The footer feeds three lines before its text, while the header feeds them
                    // after its text.
                    printerServer?.lineWrap(3, null);
                    printerServer?.setAlignment(ALIGNMENT_CENTER, null);
                    printerServer?.sendRAWData(ENABLE_BOLD,null);
                    printerServer?.printText(it.content + "\n",null);
                }

                PRINT_HEADER -> {
                    printerServer?.setAlignment(ALIGNMENT_CENTER, null);
                    printerServer?.sendRAWData(ENABLE_BOLD,null);
                    printerServer?.printText(it.content+"\n", null);
                    printerServer?.lineWrap(3, null);
                }

                PRINT_SPLIT_LINE ->{
                    printerServer?.printText(LINE+"\n",null);
                }

                PRINT_TABLE ->{
                    printerServer?.setAlignment(ALIGNMENT_LEFT, null);
                    printerServer?.sendRAWData(CANCEL_BOLD,null);
                    printerServer?.printColumnsString(it.colsContent, it.colsWith, it.colsAlign, null);
                }

                PRINT_BAR_CODE ->{
                    printerServer?.setAlignment(ALIGNMENT_CENTER, null);
                    printerServer?.printBarCode(it.content, BAR_CODE_TYPE, 55, 2, BAR_CODE_POSITION, null);
                }
            }
        }

        //切纸
        printerServer?.cutPaper(null)

        // 提交事物
        printerServer?.commitPrinterBuffer();

        //退出事物打印模式
        printerServer?.exitPrinterBuffer(true);
    }
}
