/*
 * Builds a shift handover receipt and sends it to the printer. The receipt is an ordered list of
 * PrinterBean entries, and list order is print order. The header holds the merchant, store, start
 * and end times, and cashier, all read from the passed MMKV store. Four sections follow: sales,
 * payment, recharge and refund. Each is a title, split lines and two-column table rows taken from
 * the ShiftBean. Money values go through Constants.isShow with isShowAmount and the mask "****",
 * while count rows are printed as they are. The finished list is handed to Printer.print in a
 * single call.
 */
package com.zalsano.general.contro

import com.blankj.utilcode.util.TimeUtils
import com.zalsano.general.model.PrinterBean
import com.zalsano.general.model.ReceiptBean
import com.zalsano.general.room.ShiftBean
import com.zalsano.general.utils.BigDecimalUtil
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.printer.Printer
import com.tencent.mmkv.MMKV

/**
 * As a default interface method, shiftReport is inherited as-is by any implementing class that
 * doesn't override it.
 */
interface PrinterContro {

    fun shiftReport(report: ShiftBean, isShowAmount: Boolean, mKv: MMKV) {
        val bitmapLs = arrayListOf<PrinterBean>()
        // A missing merchantName falls back to an empty string, so the header still prints, just
        // with no text.
        bitmapLs.add(
            PrinterBean(
                "print_header",
                content = mKv.decodeString("merchantName", ""),
                fontSize = 30f
            )
        )
        bitmapLs.add(PrinterBean("print_blank_line"))
        bitmapLs.add(PrinterBean("print_blank_line"))
        bitmapLs.add(
            PrinterBean(
                "print_content",
                "门  店:" + (mKv.decodeString("store_name") ?: "总部")
            )
        )
        bitmapLs.add(
            PrinterBean(
                "print_content",
                "上班时间: " + TimeUtils.millis2String(report.createTime.toLong())
            )
        )
        // A null endTime means the current time is used instead, so a shift that is still open
        // prints the moment of printing as its handover time.
        bitmapLs.add(
            PrinterBean(
                "print_content",
                "交班时间: " + TimeUtils.millis2String(
                    (report.endTime ?: TimeUtils.getNowMills().toString()).toLong()
                )
            )
        )

        bitmapLs.add(
            PrinterBean(
                "print_content",
                "收 银 员: " + mKv.decodeString("cashier_name", "")
            )
        )
        bitmapLs.add(PrinterBean("print_blank_line"))
        bitmapLs.add(PrinterBean("print_blank_line"))
        bitmapLs.add(PrinterBean("print_content", "销售概况"))
        // Each section is framed by split lines, one below its title and one after its last row,
        // with two blank lines before the next title.
        bitmapLs.add(PrinterBean("print_split_line"))
        // All table rows share colsWith {2, 1} and colsAlign {0, 2}, so labels and values line up
        // in the same two columns.
        bitmapLs.add(
            PrinterBean(
                "print_table",
                colsContent = arrayOf(
                    "销售应收",
                    Constants.isShow(report.salesReceivableAmount.toString(), isShowAmount, "****")
                ),
                colsWith = intArrayOf(2, 1),
                colsAlign = intArrayOf(0, 2)
            )
        )
        // Counts skip Constants.isShow, so they stay visible even when isShowAmount hides the
        // money rows.
        bitmapLs.add(
            PrinterBean(
                "print_table",
                colsContent = arrayOf(
                    "销售单数",
                    report.salesNum.toString()
                ),
                colsWith = intArrayOf(2, 1),
                colsAlign = intArrayOf(0, 2)
            )
        )
        // The discount is receivable minus received, with a null on either side counted as 0.0.
        // For example, 100.0 receivable and 85.5 received gives 14.5.
        bitmapLs.add(
            PrinterBean(
                "print_table",
                colsContent = arrayOf(
                    "优惠",
                    Constants.isShow(
                        BigDecimalUtil.sub(
                            (report.salesReceivableAmount ?: "0.0").toDouble(),
                            (report.salesReceivedAmount ?: "0.0").toDouble()
                        ).toString(), isShowAmount, "****"
                    )
                ),
                colsWith = intArrayOf(2, 1),
                colsAlign = intArrayOf(0, 2)
            )
        )
        bitmapLs.add(
            PrinterBean(
                "print_table",
                colsContent = arrayOf(
                    "销售实收",
                    Constants.isShow(report.salesReceivedAmount.toString(), isShowAmount, "****")
                ),
                colsWith = intArrayOf(2, 1),
                colsAlign = intArrayOf(0, 2)
            )
        )
        bitmapLs.add(PrinterBean("print_split_line"))
        bitmapLs.add(PrinterBean("print_blank_line"))
        bitmapLs.add(PrinterBean("print_blank_line"))
        bitmapLs.add(PrinterBean("print_content", "支付概况"))
        bitmapLs.add(PrinterBean("print_split_line"))
        // The payment rows are fixed to four channels. Any other field that ShiftBean may carry
        // does not appear on the slip.
        bitmapLs.add(
            PrinterBean(
                "print_table",
                colsContent = arrayOf(
                    "店播支付",
                    Constants.isShow(report.dianPayAmount.toString(), isShowAmount, "****")
                ),
                colsWith = intArrayOf(2, 1),
                colsAlign = intArrayOf(0, 2)
            )
        )
        bitmapLs.add(
            PrinterBean(
                "print_table",
                colsContent = arrayOf(
                    "现金支付",
                    Constants.isShow(report.cashAmount.toString(), isShowAmount, "****")
                ),
                colsWith = intArrayOf(2, 1),
                colsAlign = intArrayOf(0, 2)
            )
        )
        bitmapLs.add(
            PrinterBean(
                "print_table",
                colsContent = arrayOf(
                    "会员支付",
                    Constants.isShow(report.memberAmount.toString(), isShowAmount, "****")
                ),
                colsWith = intArrayOf(2, 1),
                colsAlign = intArrayOf(0, 2)
            )
        )
        bitmapLs.add(
            PrinterBean(
                "print_table",
                colsContent = arrayOf(
                    "其他支付",
                    Constants.isShow(report.otherAmount.toString(), isShowAmount, "****")
                ),
                colsWith = intArrayOf(2, 1),
                colsAlign = intArrayOf(0, 2)
            )
        )
        bitmapLs.add(PrinterBean("print_split_line"))
        bitmapLs.add(PrinterBean("print_blank_line"))
        bitmapLs.add(PrinterBean("print_blank_line"))
        bitmapLs.add(PrinterBean("print_content", "充值概况"))
        bitmapLs.add(PrinterBean("print_split_line"))
        bitmapLs.add(
            PrinterBean(
                "print_table",
                colsContent = arrayOf(
                    "充值金额",
                    Constants.isShow(report.rechargeAmount.toString(), isShowAmount, "****")
                ),
                colsWith = intArrayOf(2, 1),
                colsAlign = intArrayOf(0, 2)
            )
        )
        bitmapLs.add(
            PrinterBean(
                "print_table",
                colsContent = arrayOf(
                    "充值笔数",
                    report.rechargeNum.toString()
                ),
                colsWith = intArrayOf(2, 1),
                colsAlign = intArrayOf(0, 2)
            )
        )
        // The gift amount is the recharge amount minus what was actually received, with nulls read
        // as 0.0. For example, 200.0 recharged against 180.0 received prints 20.0.
        bitmapLs.add(
            PrinterBean(
                "print_table",
                colsContent = arrayOf(
                    "赠送",
                    Constants.isShow(
                        BigDecimalUtil.sub(
                            (report.rechargeAmount ?: "0.0").toDouble(),
                            (report.rechargeReceivedAmount ?: "0.0").toDouble()
                        ).toString(), isShowAmount, "****"
                    )
                ),
                colsWith = intArrayOf(2, 1),
                colsAlign = intArrayOf(0, 2)
            )
        )
        bitmapLs.add(PrinterBean("print_split_line"))
        bitmapLs.add(PrinterBean("print_blank_line"))
        bitmapLs.add(PrinterBean("print_blank_line"))
        bitmapLs.add(PrinterBean("print_content", "退款概况"))
        bitmapLs.add(PrinterBean("print_split_line"))
        bitmapLs.add(
            PrinterBean(
                "print_table",
                colsContent = arrayOf(
                    "退款金额",
                    Constants.isShow(report.refundAmount.toString(), isShowAmount, "****")
                ),
                colsWith = intArrayOf(2, 1),
                colsAlign = intArrayOf(0, 2)
            )
        )
        bitmapLs.add(
            PrinterBean(
                "print_table",
                colsContent = arrayOf(
                    "退款笔数",
                    report.refundNum.toString()
                ),
                colsWith = intArrayOf(2, 1),
                colsAlign = intArrayOf(0, 2)
            )
        )
        // The number of trailing blank lines comes from the stored "receipt" ReceiptBean. If none
        // is stored, it defaults to 3.
        bitmapLs.add(
            PrinterBean(
                "print_blank_line",
                lines = mKv.decodeParcelable(
                    "receipt",
                    ReceiptBean::class.java
                )?.lines ?: 3
            )
        )
        // The whole receipt is handed over only after every entry has been added. Anything
        // appended after this call would not be printed.
        Printer.print(bitmapLs)
    }

}
