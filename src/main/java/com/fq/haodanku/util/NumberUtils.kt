/*
 * Formats counts, amounts and rates for display. Each input is parsed into a Double, converted to
 * BigDecimal through its string form, rounded half up to a fixed scale and then stripped of
 * trailing zeros. formatCount and formatAmount switch to ten-thousand units at 10000, and the
 * alias functions only forward.
 */
package com.fq.haodanku.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 数字显示格式。入参可为数字或数字字符串（接口字段类型不一）；
 * null 显示 "0"，无法解析的字符串原样返回。
 */
object NumberUtils {

    /**
     * 数量：满一万显示为 "1.2万"，否则显示整数
     */
    fun formatCount(value: Any?): String {
        val number = toNumber(value) ?: return value?.toString() ?: "0"
        // 12345 becomes 1.2345 rounded to one place, giving "1.2万"; 9999.6 stays below the
        // threshold and rounds to "10000".
        return if (number >= 10000) trim(number / 10000, 1) + "万" else trim(number, 0)
    }

    /** 销量，同 [formatCount] */
    fun formatSales(value: Any?): String = formatCount(value)

    /** 数量，同 [formatCount] */
    fun formatNumber(value: Any?): String = formatCount(value)

    /**
     * 金额：满一万显示为 "1.25万"，否则最多两位小数
     */
    fun formatAmount(value: Any?): String {
        val number = toNumber(value) ?: return value?.toString() ?: "0"
        // 12345 gives "1.23万" (1.2345 rounded to two places); 12.50 gives "12.5".
        return if (number >= 10000) trim(number / 10000, 2) + "万" else trim(number, 2)
    }

    /**
     * 比例（不带 %）：最多两位小数，如 "12.5"
     */
    fun formatRate(value: Any?): String {
        val number = toNumber(value) ?: return value?.toString() ?: "0"
        return trim(number, 2)
    }

    /** 比例，同 [formatRate] */
    fun format(value: Any?): String = formatRate(value)

    /**
     * Strings are trimmed before parsing, so " 12 " reads as 12; any other type counts as
     * unparseable.
     */
    private fun toNumber(value: Any?): Double? = when (value) {
        is Number -> value.toDouble()
        is String -> value.trim().toDoubleOrNull()
        else -> null
    }

    /** 保留 scale 位小数（四舍五入）并去掉末尾的 0 */
    private fun trim(number: Double, scale: Int): String =
        BigDecimal(number.toString()).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
