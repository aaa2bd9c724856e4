package com.fq.haodanku.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间格式化。时间可以是 Date、时间戳（数字或数字字符串，秒或毫秒均可），
 * 无法识别的值原样转成字符串返回，null 返回 ""。
 */
object DateUtils {

    private const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm"

    @JvmStatic
    fun format(time: Any?, pattern: String): String {
        val date = toDate(time) ?: return time?.toString() ?: ""
        return SimpleDateFormat(pattern, Locale.CHINA).format(date)
    }

    /** 按 yyyy-MM-dd HH:mm 格式化 */
    @JvmStatic
    fun formatTime(time: Any?): String = format(time, DEFAULT_PATTERN)

    /** 如 "09月15日" */
    @JvmStatic
    fun getMonthDay(date: Date): String = format(date, "MM月dd日")

    internal fun toDate(time: Any?): Date? {
        val value = when (time) {
            is Date -> return time
            is Number -> time.toLong()
            is String -> time.trim().toLongOrNull()
            else -> null
        } ?: return null
        // Timestamps below 10^11 are taken as seconds (10^11 s is the year 5138; 10^11 ms is 1973).
        return Date(if (value < 100_000_000_000L) value * 1000 else value)
    }
}

/**
 * 时间戳（秒或毫秒）所在的年月，如 "2021-09"，用于按月分组比较
 */
fun String?.date2Month(): String = DateUtils.format(this, "yyyy-MM")
