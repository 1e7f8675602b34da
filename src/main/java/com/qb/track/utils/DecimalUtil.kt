package com.qb.track.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Division helpers here return "0" or 0f for a zero divisor instead of throwing. Rounding helpers
 * round the decimal value: a Double by its shortest text (BigDecimal.valueOf), a String as written.
 */
object DecimalUtil {

    // 将两个整数相除并保留三位小数，结果转换为字符串。
    fun divideToStringDefault(a: Int, b: Int): String {
        val scale = 3
        return divideToString(a, b, scale)
    }

    /**
     * 将两个整数相除并根据给定的精度位数保留小数，结果转换为字符串。
     *
     * @param a 被除数
     * @param b 除数
     * @param scale 保留小数的位数，范围为 0 到正无限大
     * @return 相除结果的字符串形式
     */
    fun divideToString(a: Int, b: Int, scale: Int): String {
        require(scale >= 0) { "The scale must be a positive integer or zero" }

        val bigDecimalA = BigDecimal(a.toString())
        val bigDecimalB = BigDecimal(b.toString())

        // A zero divisor returns "0" rather than letting BigDecimal.divide throw
        // ArithmeticException.
        return if (b == 0) {
            "0" // 避免除以 0 的情况
        } else {
            // ROUND_DOWN truncates toward zero, so 2/3 at scale 3 gives "0.666". Stripping zeros
            // turns 1/2 into "0.5", and toPlainString keeps 10/1 as "10" rather than "1E+1".
            bigDecimalA.divide(bigDecimalB, scale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString()
        }
    }


    // 将两个整数相除并保留两位小数，结果转换为Float。
    fun divideToFloatDefault(a: Int, b: Int): Float {
        val scale = 2
        return divideToFloat(a, b, scale)
    }

    /**
     * 将两个整数相除并根据给定的精度位数保留小数，结果转换为Float。
     *
     * @param a 被除数
     * @param b 除数
     * @param scale 保留小数的位数，范围为 0 到正无限大
     * @return 相除结果的Float值
     */
    fun divideToFloat(a: Int, b: Int, scale: Int): Float {
        require(scale >= 0) { "The scale must be a positive integer or zero" }

        val bigDecimalA = BigDecimal(a.toString())
        val bigDecimalB = BigDecimal(b.toString())

        return if (b == 0) {
            0f // 避免除以 0 的情况
        } else {
            // Truncates toward zero: 2/3 at scale 2 gives 0.66 and -2/3 gives -0.66.
            bigDecimalA.divide(bigDecimalB, scale, BigDecimal.ROUND_DOWN).toFloat()
        }
    }


    /**
     * 将数字值按给定的舍入模式舍入到指定的精度。
     *
     * @param value 要舍入的数字值。
     * @param decimalPlace 要保留的小数位数。
     * @param roundingMode 舍入的模式。
     * @return 舍入后的数字值。
     */
    fun roundDouble(value: Double, decimalPlace: Int, roundingMode: RoundingMode?): Double {
        // valueOf takes the double's shortest text, so 2.675 HALF_UP at 2 places gives 2.68.
        val bigDecimal = BigDecimal.valueOf(value)
        val roundedValue = bigDecimal.setScale(decimalPlace, roundingMode)
        return roundedValue.toDouble()
    }

    fun roundDoubleString(d: String, decimalPlace: Int, roundingMode: RoundingMode?): Double {
        // Non-numeric text throws NumberFormatException here. The text is taken exactly.
        val bigDecimal = BigDecimal(d)
        val roundedValue = bigDecimal.setScale(decimalPlace, roundingMode)
        return roundedValue.toDouble()
    }

    // 将 Double 值按远离零的方向舍入到 0.1
    fun roundToOneDecimal(value: Double): Double {
        val bigDecimal = BigDecimal.valueOf(value)
        // ROUND_UP rounds away from zero: 1.21 becomes 1.3 and -1.21 becomes -1.3.
        val roundedValue = bigDecimal.setScale(1, BigDecimal.ROUND_UP)
        return roundedValue.toDouble()
    }


    /**
     * 去除结尾多余的0，并加#* @param  digits 保留小数点位数*/
    fun formatWithHashes(value: Double, digits: Int): String {
        // With digits 2 the pattern is "#.##", so 3.10 prints "3.1" and 3.0 prints "3". It uses
        // the default HALF_EVEN rounding and the default locale's separator.
        val pattern = StringBuilder("#.")
        for (i in 0 until digits) {
            pattern.append("#")
        }
        val decimalFormat = DecimalFormat(pattern.toString())

        return decimalFormat.format(value)
    }

    fun formatRoundDown(d: String, digits: Int): String {
        val pattern = StringBuilder("#.")
        for (i in 0 until digits) {
            pattern.append("#")
        }
        val decimalFormat = DecimalFormat(pattern.toString())
        // Truncates instead: "3.999" with 2 digits prints "3.99".
        decimalFormat.roundingMode = RoundingMode.DOWN
        return decimalFormat.format(d.toDouble())
    }

    /**
     * 保留指定小数位数，末尾添加0* @param  digits 保留小数点位数
     */
    fun formatWithZeros(value: Double, digits: Int): String {
        // With digits 2 the pattern is "0.00", so 3.1 prints "3.10" and 0.5 prints "0.50".
        val pattern = StringBuilder("0.")
        for (i in 0 until digits) {
            pattern.append("0")
        }
        val decimalFormat = DecimalFormat(pattern.toString())
        return decimalFormat.format(value)
    }

    /**
     * 保留指定小数点位数
     * */
    fun formatWithPrecision(value: Any?, precision: Int? = 2): String {
        // Uses the default locale. %f needs a floating value, and an Int value throws
        // IllegalFormatConversionException.
        return String.format("%.${precision}f", value)
    }

    /**
     * 保留指定小数位数，末尾添加0* @param  digits 保留小数点位数
     */
    fun formatZeroPadded(d: String, digits: Int): String {
        val pattern = StringBuilder("0.")
        for (i in 0 until digits) {
            pattern.append("0")
        }
        val decimalFormat: NumberFormat = DecimalFormat(pattern.toString())

        return decimalFormat.format(d.toDouble())
    }


    /**
     * 舍弃小数后面多余的0的位数
     * @param  scale 保留小数位数
     * */
    fun scaleToPlainString(
        d: String,
        scale: Int? = 2
    ): String {
        // A null scale means 2. ROUND_UP then strip, so "1.201" gives "1.21" and "1.200" gives
        // "1.2".
        return BigDecimal(d)
            .setScale(scale ?: 2, BigDecimal.ROUND_UP)
            .stripTrailingZeros()
            .toPlainString()
    }


    // 将数值按远离零的方向舍入到 0.01
    fun roundToTwoDecimals(num: String): Double {
        // Away from zero: "1.001" gives 1.01.
        val bigDecimal = BigDecimal(num)
        val roundedValue = bigDecimal.setScale(2, BigDecimal.ROUND_UP)
        return roundedValue.toDouble()
    }


}
