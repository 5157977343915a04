package com.zalsano.general.utils

/**
 * Keys and layout numbers for receipt printing.
 */
object PrintConstants {
    const val PRINT_HEADER = "print_header"
    const val PRINT_CONTENT = "print_content"
    const val PRINT_TABLE = "print_table"
    const val PRINT_BAR_CODE = "print_bar_code"
    const val PRINT_QR_CODE = "print_qr_code"
    const val PRINT_BITMAP = "print_bitmap"
    const val PRINT_FOOTER = "print_footer"
    const val PRINT_BLANK_LINE = "print_blank_line"
    const val PRINT_SPLIT_LINE = "print_split_line"

    /**
     * Sets the printable width in dots for 58 mm and 80 mm paper. 384 dots divided by 32
     * characters gives 12 dots per character on 58 mm paper.
     */
    const val DENSITY_WIDTH_58 = 384
    const val DENSITY_WIDTH_80 = 504
    const val TEXT_NUM_OF_LINE_58 = 32
    const val TEXT_NUM_OF_LINE_80 = 44

    const val LINE = "-"
    /**
     * These alignment codes are plain ints, so any other value falls outside the three defined
     * options.
     */
    const val ALIGNMENT_LEFT = 0
    const val ALIGNMENT_CENTER = 1
    const val ALIGNMENT_RIGHT = 2
    const val PRINT_FONT_WIDGET_NORMAL = "normal"
    const val PRINT_FONT_WIDGET_BLOD = "bold"
    const val BAR_CODE_TYPE = 8
    private const val BAR_CODE_POSITION = 0
    const val MODULE_SIZE = 4
    const val QR_ERROR_LEVEL = 3  // 0, 1, 2, 3  -- 误码级别
}
