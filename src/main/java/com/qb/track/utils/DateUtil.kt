/*
 * Formats and parses dates with SimpleDateFormat in the default locale and time zone. Each method
 * builds a new formatter on every call, so no formatter instance is shared between calls or
 * threads. parseDate passes parse errors to the caller, while parseDateOrNull turns them into
 * null.
 */
package com.qb.track.utils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    /**
     * These patterns use 24-hour HH, so 13:05 prints as 13:05 rather than 01:05.
     */
    const val DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"
    const val DATE_MINUTE_PATTERN = "yyyy-MM-dd HH:mm"
    const val MONTH_DAY_TIME_PATTERN = "MM-dd HH:mm"

    /** 获取当前时间:年-月-日 时:分 */
    val currentDateMinute: String
        get() = SimpleDateFormat(DATE_MINUTE_PATTERN, Locale.getDefault()).format(System.currentTimeMillis())

    /**
     * 将日期对象格式化为指定格式的字符串
     *
     * @param utilDate   满足util.Date类型的对象
     * @param formatStr  自定义要格式化成的字符串格式类型
     * @return           满足参数时间格式的字符串
     */
    fun formatDate(utilDate: Date, formatStr: String): String {
        val sdf = SimpleDateFormat(formatStr, Locale.getDefault())
        return sdf.format(utilDate)
    }

    /** 获取当前时间:24小时制 时+"："+分  */
    fun getCurrentTime(): String {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        return sdf.format(Date(System.currentTimeMillis()))
    }

    /** 将毫秒值格式化为指定格式的字符串  */
    fun formatMillis(millis: Long, formatStr: String): String {
        val sdf = SimpleDateFormat(formatStr, Locale.getDefault())
        // The Long is boxed and accepted by DateFormat.format(Object), which reads a Number as
        // epoch milliseconds.
        return sdf.format(millis)
    }

    /**
     * 将日期对象格式化为指定格式的字符串
     */
    fun formatDateByPattern(date: Date, pattern: String): String {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * 将指定格式的字符串解析为日期对象
     *
     * @param time       符合参数格式的时间
     * @param formatStr  自定义的字符串日期时间格式
     * @return           返回一个日期对象
     */
    fun parseDate(time: String, formatStr: String): Date? {
        val sdf = SimpleDateFormat(formatStr, Locale.getDefault())
        // An unparseable string throws ParseException to the caller; Kotlin does not force a catch
        // here.
        return sdf.parse(time)
    }

    /**
     * 将指定格式的字符串解析为日期对象
     *
     * @param time       符合格式的字符串
     * @param formatStr  自定义要解析的字符串格式类型
     * @return           转换为日期类型的对象实例
     */
    fun parseDateOrNull(time: String, formatStr: String): Date? {
        val sdf: DateFormat = SimpleDateFormat(formatStr, Locale.getDefault())
        var date: Date? = null
        try {
            // The formatter is lenient by default, so an out-of-range field such as month 13 rolls
            // over instead of failing. Only text that cannot be parsed at all gives null.
            date = sdf.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

}
