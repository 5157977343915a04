/*
 * Builds a sample receipt as an ordered list of PrinterBean rows and sends it to Printer.print on
 * the injected dispatcher, so printer output can be checked against the stored receipt options.
 * The receipt options are read once from the inherited mKv store under "receipt". Merchant name,
 * store name and cashier code come from the same store, while the order number, items, totals and
 * member data are fixed sample values. Each PrinterBean's key picks the row kind (header, content,
 * table, split line, blank line, bar code or footer), and the list order is the print order.
 */
package com.zalsano.phone.repository

import com.blankj.utilcode.util.TimeUtils
import com.zalsano.general.model.PrinterBean
import com.zalsano.general.model.ReceiptBean
import com.zalsano.general.repository.Setting
import com.zalsano.general.utils.printer.Printer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The caller supplies the dispatcher, which decides where the store reads and the print call run;
 * mKv comes from Setting.
 */
class SettingRepository(private val dispatcher: CoroutineDispatcher) : Setting() {
    /**
     * Suspends until Printer.print returns inside withContext and returns nothing; the caller's
     * context is restored afterwards.
     */
    override suspend  fun printReceiptTest(){
        withContext(dispatcher) {
            // Null when no receipt options were saved. Every later option check handles null by
            // falling back: no original price, no bar code, no member info, no footers, and three
            // trailing blank lines.
            val setting = mKv.decodeParcelable("receipt", ReceiptBean::class.java)
            //封装打印数据
            val list = arrayListOf<PrinterBean>()
            //抬头
            val header = PrinterBean(
                key = "print_header",
                content = mKv.decodeString("merchantName",""),
                fontSize = 30f,
            )
            // The header passes fontSize 30f while plain content rows pass none. An absent
            // merchant name gives an empty header row.
            list.add(header)

            val blankLine = PrinterBean(
                key = "print_blank_line",
            )
            list.add(blankLine)

            //门店信息
            val shopName = mKv.decodeString("store_name")?:"总部"
            // Unlike merchantName and cashier_code, the store_name read has no default, so the
            // elvis supplies the fallback label when the key is missing.
            val storeBean = PrinterBean(
                key = "print_content",
                content = "门  店:${shopName}",
            )
            list.add(storeBean)

            // This order number is the same fixed string later encoded as the bar code, so the two
            // stay consistent only if both are changed together.
            val orderBean = PrinterBean(
                key = "print_content",
                content = "单  号:1111222233334444",
            )
            list.add(orderBean)

            val dateBean = PrinterBean(
                key = "print_content",
                content = "时  间:${TimeUtils.getNowString()}",
            )
            list.add(dateBean)

            val cashierBean = PrinterBean(
                key = "print_content",
                content = "收银员: ${mKv.decodeString("cashier_code","")}",
            )
            list.add(cashierBean)

            //分割线
            val splitLine = PrinterBean(
                key = "print_split_line",
            )
            list.add(splitLine)

            //表格(品名、单价、数量、小计)
            val headerSub = PrinterBean(
                key = "print_table",
                colsContent = arrayOf("品名", "单价", "数量", "小计"),
                colsWith = intArrayOf(2, 1, 1, 1),
                colsAlign = intArrayOf(0, 2, 2, 2),
            )
            // Every table row passes colsWith and colsAlign with one entry per item in colsContent,
            // so four-column rows use four-entry arrays.
            list.add(headerSub)
            // Two identical sample items. Each is a name line followed by a code, price,
            // quantity and subtotal row.
            for (i in 0..1) {
                // isPrintOriPrice picks the format of the name line. When true, a two-column table
                // puts the original price right-aligned beside the name. When false or with no
                // settings, the name is a plain content line.
                var subSetting = false
                if (setting != null) {
                    subSetting = setting.isPrintOriPrice
                }
                if (subSetting){
                    val ishopCargoBody = PrinterBean(
                        key = "print_table",
                        colsContent = arrayOf("测试商品", "原价 60.00" ),
                        colsWith = intArrayOf(2, 1),
                        colsAlign = intArrayOf(0, 2),
                    )
                    list.add(ishopCargoBody)
                }else{
                    val shopCargoBody = PrinterBean(
                        key = "print_content",
                        content = "测试商品"
                    )
                    list.add(shopCargoBody)
                }

                // The totals below match these rows: two items at 50.00 give the 100.00 total,
                // with 0.00 discount, 100.00 received and 0.00 change.
                val consBody = PrinterBean(
                    key = "print_table",
                    colsContent = arrayOf("(112233)", "50.00", "1", "50.00" ),
                    colsWith = intArrayOf(2, 1, 1, 1),
                    colsAlign = intArrayOf(0, 2, 2, 2),
                )
                list.add(consBody)
            }

            //表格分割线
            val splitTableLine = PrinterBean(
                key = "print_split_line",
            )
            list.add(splitTableLine)

            //判断是否打印订单条形码
            var isPrint:Boolean? = null
            if (setting != null) {
                isPrint = setting.isPrintOrderCode
            }
            // isPrint starts null and stays null with no settings, so the == true check treats
            // both null and false as off.
            if (isPrint == true){
                val blankLine = PrinterBean("print_blank_line")
                list.add(blankLine)

                //注意：打印条形码要与打印文字分开
                val orderCode = PrinterBean(
                    key = "print_content",
                    content = "订单号: "
                )
                list.add(orderCode)
                // Blank lines on both sides set the bar code apart from its label and from the
                // totals. The section then closes with its own split line, so the totals start
                // after a divider.
                list.add(PrinterBean("print_blank_line"))

                val orderBar = PrinterBean(
                    key = "print_bar_code",
                    content = "1111222233334444"
                )
                list.add(orderBar)
                list.add(PrinterBean("print_blank_line"))
                list.add(PrinterBean("print_split_line"))
            }

            //合计
            val effective = PrinterBean(
                key = "print_table",
                colsContent = arrayOf("合计", "100.00" ),
                colsWith = intArrayOf(2, 1),
                colsAlign = intArrayOf(0, 2),
            )
            list.add(effective)

            //优惠
            val integralDeduction = PrinterBean(
                key = "print_table",
                colsContent = arrayOf("优惠", "0.00"  ),
                colsWith = intArrayOf(2, 1),
                colsAlign = intArrayOf(0, 2),
            )
            list.add(integralDeduction)

            //应收
            val receivable = PrinterBean(
                key = "print_table",
                colsContent = arrayOf("应收", "100.00" ),
                colsWith = intArrayOf(2, 1),
                colsAlign = intArrayOf(0, 2),
            )
            list.add(receivable)

            //实收
            val actualReceivable = PrinterBean(
                key = "print_table",
                colsContent = arrayOf("实收", "100.00" ),
                colsWith = intArrayOf(2, 1),
                colsAlign = intArrayOf(0, 2),
            )
            list.add(actualReceivable)

            //找零
            val change = PrinterBean(
                key = "print_table",
                colsContent = arrayOf("找零","0.00" ),
                colsWith = intArrayOf(2, 1),
                colsAlign = intArrayOf(0, 2),
            )
            list.add(change)

            //支付方式
            val payWay = "现金"
            val payMethod = PrinterBean(
                key = "print_table",
                colsContent = arrayOf("支付方式", payWay  ),
                colsWith = intArrayOf(2, 1),
                colsAlign = intArrayOf(0, 2),
            )
            list.add(payMethod)

            // Starts false rather than null, but the == true check below gives the same result for
            // both.
            var isPrintMemberInfo:Boolean? = false
            if (setting != null) {
                isPrintMemberInfo = setting.isPrintMemberInfo
            }
            // When enabled, a split line separates the member rows from the payment method,
            // followed by a masked phone row and a name row.
            if(isPrintMemberInfo == true){
                val splitMember = PrinterBean(
                    key = "print_split_line",
                )
                list.add(splitMember)

                //会员
                val memberPhone = PrinterBean(
                    key = "print_table",
                    colsContent = arrayOf("会员", "131****1234"),
                    colsWith = intArrayOf(2, 1),
                    colsAlign = intArrayOf(0, 2),
                )
                list.add(memberPhone)

                //姓名
                val memberName = PrinterBean(
                    key = "print_table",
                    colsContent = arrayOf("姓名", "会员名"),
                    colsWith = intArrayOf(2, 1),
                    colsAlign = intArrayOf(0, 2),
                )
                list.add(memberName)
            }

            //补空白
            list.add(PrinterBean(key = "print_blank_line"))

            //底部
            with(setting){
                // with(setting) keeps a nullable receiver, so each remark is read through ?. and a
                // null setting gives three null remarks and no footer rows.
                val remark1 = this?.remark1
                val remark2 = this?.remark2
                val remark3 = this?.remark3
                // Each remark is checked on its own, so an empty remark1 doesn't stop remark2 or
                // remark3 from printing. Footers use the smaller 20f font, in order 1, 2, 3.
                if (!remark1.isNullOrEmpty()) {
                    val footer = PrinterBean(
                        key = "print_footer",
                        content = remark1,
                        fontSize = 20f,
                    )
                    list.add(footer)
                }

                if (!remark2.isNullOrEmpty()) {
                    val footer = PrinterBean(
                        key = "print_footer",
                        content = remark2,
                        fontSize = 20f,
                    )
                    list.add(footer)
                }

                if (!remark3.isNullOrEmpty()) {
                    val footer = PrinterBean(
                        key = "print_footer",
                        content = remark3,
                        fontSize = 20f,
                    )
                    list.add(footer)
                }
            }


            //末尾补空行
            val lines = setting?.lines ?: 3
            // lines sets the blank-line count of the last row. For example, a saved value of 5
            // ends the receipt with five blank lines, and with no settings saved it is 3.
            val blankLine2 = PrinterBean(
                key = "print_blank_line",
                lines = lines
            )
            list.add(blankLine2)

            // The whole list goes to Printer.print in one call after every row is added, so the
            // order built above is the order handed to the printer.
            Printer.print(list)
        }
    }
}
