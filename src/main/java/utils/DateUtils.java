/*
 * Each call builds its own SimpleDateFormat from the pattern. formatDate and getCurrentDate end in
 * format, and parseDate ends in parse. The same-year and same-day checks read Calendar fields of
 * both dates in the default time zone.
 */
package utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates to and from text in a SimpleDateFormat pattern (English names, the device's time zone).
 * Text that does not parse gives null; a null date gives "".
 */
public final class DateUtils {

    private DateUtils() {
    }

    private static SimpleDateFormat formatter(String pattern) {
        // A new formatter per call means no instance is shared between threads, as
        // SimpleDateFormat keeps mutable state while it works.
        return new SimpleDateFormat(pattern, Locale.US);
    }

    public static String format(String pattern, Date date) {
        return date == null ? "" : formatter(pattern).format(date);
    }

    public static String formatDate(String pattern, Date date) {
        return format(pattern, date);
    }

    public static Date parse(String pattern, String text) {
        if (text == null) return null;
        try {
            // Parsing starts at the text's beginning and need not use all of it, so text after a
            // match is ignored. Only ParseException is caught.
            return formatter(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseDate(String pattern, String text) {
        return parse(pattern, text);
    }

    public static String getCurrentDate(String pattern) {
        return format(pattern, new Date());
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** "day" gives the weekday's name ("Sunday"), "month" the month's name, "year" the year. */
    public static String getDatePart(String part, Date date) {
        // Matching is case-sensitive, and a null part throws NullPointerException from the string
        // switch.
        switch (part) {
            case "day":
                return format("EEEE", date);
            case "month":
                return format("MMMM", date);
            case "year":
                return format("yyyy", date);
            default:
                throw new IllegalArgumentException("No date part " + part);
        }
    }

    public static boolean isSameYear(Date first, Date second) {
        if (first == null || second == null) return false;
        return field(first, Calendar.YEAR) == field(second, Calendar.YEAR);
    }

    public static boolean isSameDay(Date first, Date second) {
        // Day-of-year alone is not enough: 1 January 2020 and 1 January 2021 both give 1. The year
        // check comes first and returns false on a null date.
        return isSameYear(first, second) && field(first, Calendar.DAY_OF_YEAR) == field(second, Calendar.DAY_OF_YEAR);
    }

    private static int field(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }
}
