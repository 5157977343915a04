package com.zalsano.general.utils

/**
 * Regex patterns for validating input fields.
 */
object RegexUtil {
    const val PRICE: String = "^(([1-9]\\d{0,4})|0)(\\.\\d{0,2})?$"  // 价格的有效数字，范围在 0 - 99999.99

    const val ALIPAY_PAY_CODE: String =
        "^(2[5-9]|30)\\d{14,22}$"  // 支付宝支付码<25-30>的数字范围，共16-24位

    const val WECHAT_PAY_CODE: String =
        "^1[0-5]\\d{16}$"               // 微信支付码<10-15>的数字范围，共18位

    const val WEIGHT: String = "^(([1-9]\\d{0,3})|0)(\\.\\d{0,3})?$"   // 重量的有效数字，范围在 0 - 9999.999

    /**
     * Builds a pattern for an exact digit count. For example, pureNum(6u) gives ^\d{6}$, which
     * matches only six digits.
     */
    fun pureNum(len: UInt): String {
        return "^\\d{$len}$"
    }

    /**
     * With the default bounds, the pattern accepts exactly one character. mulCharRegex(2u, 8u)
     * accepts 2 to 8 characters.
     */
    fun mulCharRegex(start: UInt = 1u, end: UInt = 1u): String {
        return "^[a-zA-Z\\d-_]{$start,$end}$"
    }

    /**
     * This pattern has no anchors, so a find matches any input that contains enough characters.
     */
    fun allRegex(start: UInt = 1u, end: UInt = 1u): String {
        return ".{$start,$end}"
    }
}
