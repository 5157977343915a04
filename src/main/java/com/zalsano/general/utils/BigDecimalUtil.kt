/*
 * Performs decimal arithmetic on Double values: each operand is turned into a BigDecimal through
 * its string form, combined, then rounded HALF_UP to a fixed scale and converted back to Double.
 */
package com.zalsano.general.utils

import java.math.BigDecimal
import java.math.RoundingMode

object BigDecimalUtil {

    private const val DECIMAL_POINT_NUMBER = 2
    /**
     * The array overloads need their own JVM names because a vararg Double parameter compiles to
     * the same double[] signature; each one spreads its array into the vararg version.
     */
    @JvmName("addArray") fun add(d1: Double, d2: DoubleArray, digits: Int = DECIMAL_POINT_NUMBER) = add(d1, *d2, digits = digits)
    @JvmName("subArray") fun sub(d1: Double, d2: DoubleArray, digits: Int = 3) = sub(d1, *d2, digits = digits)
    @JvmName("mulArray") fun mul(d1: Double, d2: DoubleArray, decimalPoint: Int = DECIMAL_POINT_NUMBER) = mul(d1, *d2, decimalPoint = decimalPoint)
    fun add(d1: Double, vararg d2: Double, digits: Int = DECIMAL_POINT_NUMBER): Double {
        // Building from toString() keeps the short decimal text, so 0.1 stays exactly 0.1; NaN or
        // infinity makes the constructor throw NumberFormatException.
        var b1 = BigDecimal(d1.toString())
        d2.forEach {param->
            b1 = b1.add(BigDecimal(param.toString()))
        }
        // Rounding happens once, after all terms are summed: add(1.005, 0.001) sums to 1.006 and
        // gives 1.01.
        return b1.setScale(digits, RoundingMode.HALF_UP).toDouble()
    }

    fun sub(d1: Double, vararg d2: Double, digits: Int = 3): Double {
        var b1 = BigDecimal(d1.toString())
        d2.forEach {param->
            b1 = b1.subtract(BigDecimal(param.toString()))
        }
        return b1.setScale(digits, RoundingMode.HALF_UP).toDouble()
    }

    fun mul(d1: Double, vararg d2: Double, decimalPoint: Int = DECIMAL_POINT_NUMBER): Double {
        var b1 = BigDecimal(d1.toString())
        d2.forEach {param->
            b1 = b1.multiply(BigDecimal(param.toString()))
        }
        return b1.setScale(decimalPoint, RoundingMode.HALF_UP).setScale(decimalPoint, RoundingMode.HALF_UP).toDouble()
    }

    fun div(d1: Double, d2: Double, decimalPoint: Int = DECIMAL_POINT_NUMBER): Double {
        // A zero or negative divisor returns 0.0 without dividing, so div(5.0, -2.0) is 0.0.
        if (d2 <=0.0) return 0.0
        val b1 = BigDecimal(d1.toString())
        val b2 = BigDecimal(d2.toString())
        // An explicit scale keeps non-terminating quotients from throwing: div(1.0, 3.0) gives
        // 0.33.
        return b1.divide(b2, decimalPoint, RoundingMode.HALF_UP).toDouble()
    }

    fun arrangement(d1: String,digits: Int=DECIMAL_POINT_NUMBER):Double{
        val b1 = BigDecimal(d1)
        // Truncates toward zero instead of rounding: "2.789" gives 2.78 and "-2.789" gives -2.78.
        return b1.setScale(digits, RoundingMode.DOWN).toDouble()
    }


}
