package com.cydera.rwmanila.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    private fun parse(date: String?, pattern: String): Date? {
        if (date.isNullOrBlank()) return null
        return try {
            SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(date.trim())
        } catch (e: ParseException) {
            null
        }
    }

    /** The date re-written from one pattern to another; text that does not fit the input pattern comes back unchanged. */
    @JvmStatic
    fun convertDateFormat(date: String?, inputPattern: String, outputPattern: String): String {
        val parsed = parse(date, inputPattern) ?: return date ?: ""
        return SimpleDateFormat(outputPattern, Locale.US).format(parsed)
    }

    /** True when both dates read with the pattern and the start lies after the end. */
    @JvmStatic
    fun isDateAfter(startDate: String?, endDate: String?, pattern: String): Boolean {
        val start = parse(startDate, pattern) ?: return false
        val end = parse(endDate, pattern) ?: return false
        return start.after(end)
    }

    /** True when either date is missing or unreadable, or the start lies after the end. */
    @JvmStatic
    fun isInvalidDateRange(startDate: String?, endDate: String?, pattern: String): Boolean {
        val start = parse(startDate, pattern) ?: return true
        val end = parse(endDate, pattern) ?: return true
        return start.after(end)
    }
}
