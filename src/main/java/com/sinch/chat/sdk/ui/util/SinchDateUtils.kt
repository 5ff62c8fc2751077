package com.sinch.chat.sdk.ui.util

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.jdk8.Jdk8Methods

/**
 * Utility class for working with dates
 */
internal object SinchDateUtils {
    /**
     * Returns `true` if input date falls on the day before today
     * @param date date to check
     */
    fun isYesterday(date: LocalDateTime): Boolean {
        // Uses the system clock and default zone, so the result changes at local midnight.
        val now = LocalDateTime.now()
        // minusDays crosses month and year boundaries. The first of a month gives the last day of
        // the previous month.
        val yesterday: LocalDate = now.toLocalDate().minusDays(1)
        val d: LocalDate = date.toLocalDate()

        return d.year == yesterday.year && d.month == yesterday.month && d.dayOfMonth == yesterday.dayOfMonth
    }

    /**
     * Checks if two [org.threeten.bp.LocalDateTime] from input occurs during the same date without time
     *
     * @param firstDate first date to compare
     * @param secondDate second date to compare
     */
    fun isSameDay(firstDate: LocalDateTime, secondDate: LocalDateTime): Boolean {
        val d1 = firstDate.toLocalDate()
        val d2 = secondDate.toLocalDate()
        return (d1.year == d2.year) && (d1.month == d2.month) && (d1.dayOfMonth == d2.dayOfMonth)
    }

    /**
     * Converts a timestamp to [LocalDateTime] in the system default time zone
     *
     * @param secConvert value to convert, applied as the nanosecond adjustment from the epoch
     */
    fun secToLocalDateTime(secConvert: Long): LocalDateTime {
        // The argument is read as nanoseconds since the epoch, so 1_500_000_000 gives second 1 and
        // nano 500_000_000.
        val instant = Instant.ofEpochSecond(0, secConvert)
        val zone: ZoneId = ZoneId.systemDefault()
        Jdk8Methods.requireNonNull(instant, "instant")
        Jdk8Methods.requireNonNull(zone, "zone")
        // The offset is taken for this instant, so daylight-saving shifts apply to the result.
        val offset: ZoneOffset = zone.rules.getOffset(instant)
        return LocalDateTime.ofEpochSecond(instant.epochSecond, instant.nano, offset)
    }
}
