/*
 * Builds ESC/POS command byte arrays, each call returning a new array for a caller to join with
 * text bytes and send to the printer as one stream.
 */
package com.zalsano.general.utils.printer

object EscInstruction {
    fun cut(): ByteArray{
        return byteArrayOf(0x1D, 0x56,65,8)
    }

    fun cancelRowSpace(): ByteArray{
        return byteArrayOf(0x1B,0x32)
    }

    /// 设置对齐 0.左对齐(默认) 1.居中 2.右对齐
    fun align(align: Byte): ByteArray{
        return byteArrayOf(0x1B,0x61,align)
    }

    fun feedPager(): ByteArray{
        return byteArrayOf(0x0A)
    }
    /// 设置字体
    fun font(type:Byte): ByteArray{
        return byteArrayOf(0x1B,0x4D,type)
    }
    /// 设置字体大小
    fun  fontSize(size: Int): ByteArray{
        // Only sizes 2 to 7 give a non-zero value; 1, 0, negatives and anything above 7 all fall
        // through to 0.
        val result = when(size){
            2 -> 1
            3 -> 16
            4 -> 17
            5 -> 2
            6 -> 32
            7 -> 34
            else -> 0
        }
        return byteArrayOf(0x1D,0x21,result.toByte())
    }

    /// 设置字体样式
    fun  fontStyle(style: Int): ByteArray{
        // toByte keeps only the low eight bits, so a style of 264 sends 8 and a style of 256 sends
        // 0.
        return byteArrayOf(0x1B,0x21,style.toByte())
    }

    /// 设置字体加粗 0.取消加粗（默认） 1.加粗
    fun fontWeidget(bold: Byte): ByteArray{
        return byteArrayOf(0x1B,0x45,bold)
    }

    /// 设置左边距
    fun leftSpace(leftSpace: Byte): ByteArray{
        return byteArrayOf(0x1B,0x6c,leftSpace)
    }
    /// 设置右边距
    fun  rightSpace(rightSpace: Byte): ByteArray{
        return byteArrayOf(0x1B,0x51,rightSpace)
    }

    /// 设置行间距
    fun rowSpace(space: Byte): ByteArray{
        return byteArrayOf(0x1B,0x33,space)
    }
}
