package com.zalsano.general.model

import android.graphics.Bitmap

/**
 * 打印对象
 *
 * key          ：打印字段
 * content      ：内容
 * bitmap       ：条形码、二维码
 * lines        ：填充空行数
 * fontSize     ：字体大小
 * fontWidget   ：字体宽度(默认normal)
 * colsWith     ：列宽
 * colsAlign    ：列对齐
 */
data class PrinterBean(
    val key: String,
    val content: String? = null,
    val colsContent: Array<String>? = null,
    val colsWith: IntArray? = null,
    val colsAlign: IntArray? = null,
    val bitmap: Bitmap? = null,
    val lines: Int = 0,
    val fontSize: Float = 25f,
    val fontWidget: String = "normal"
)
