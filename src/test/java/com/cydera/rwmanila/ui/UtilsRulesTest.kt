/*
 * Pins down the rules of ErrorUtils, NumberFormatUtils and DateUtils by calling them with fixed
 * inputs under Robolectric. Each test pairs good input with malformed or empty input to show its
 * fallback: the default error message, the caller's default number, or the input handed back
 * unchanged.
 */
package com.cydera.rwmanila.ui

import com.cydera.rwmanila.utils.DateUtils
import com.cydera.rwmanila.utils.ErrorUtils
import com.cydera.rwmanila.utils.NumberFormatUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The error, number and date rules the screens' jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class UtilsRulesTest {

    @Test
    fun errorBodyGivesTheBackendsMessageOrTheDefault() {
        val parsed = ErrorUtils.parseErrorResponse("""{"message":"Invalid PIN","reasonCode":"E01","responseStatus":"FAILED"}""")
        assertEquals("Invalid PIN", parsed.message)
        assertEquals("E01", parsed.reasonCode)
        // Null, non-JSON and JSON without a message all give DEFAULT_ERROR_MESSAGE.
        assertEquals(ErrorUtils.DEFAULT_ERROR_MESSAGE, ErrorUtils.parseErrorResponse(null).message)
        assertEquals(ErrorUtils.DEFAULT_ERROR_MESSAGE, ErrorUtils.parseErrorResponse("<html>502</html>").message)
        assertEquals(ErrorUtils.DEFAULT_ERROR_MESSAGE, ErrorUtils.parseErrorResponse("""{"reasonCode":"E02"}""").message)
    }

    @Test
    fun numbersReadWithGroupingAndFallBackToTheDefault() {
        // The first argument is the default: "1,250" reads as 1250, "42.0" as 42, and "null" falls
        // back to 14999.
        assertEquals(1250, NumberFormatUtils.parseIntOrDefault(0, "1,250"))
        assertEquals(14999, NumberFormatUtils.parseIntOrDefault(14999, "null"))
        assertEquals(42, NumberFormatUtils.parseIntOrDefault(0, "42.0"))
        assertEquals("1,234,567.5", NumberFormatUtils.formatThousands("1234567.5"))
        assertEquals("n/a", NumberFormatUtils.formatThousands("n/a"))
    }

    @Test
    fun datesConvertAndRangesAreChecked() {
        // Day 5 becomes "05" only because the output pattern has dd; an unparsable input is
        // returned as given.
        assertEquals("March 05, 2024", DateUtils.convertDateFormat("3/5/2024", "M/d/yyyy", "MMMM dd, yyyy"))
        assertEquals("3-5-2024", DateUtils.convertDateFormat("3/5/2024", "M/d/yyyy", "M-d-yyyy"))
        assertEquals("someday", DateUtils.convertDateFormat("someday", "M/d/yyyy", "M-d-yyyy"))
        assertTrue(DateUtils.isDateAfter("3/6/2024", "3/5/2024", "M/d/yyyy"))
        // An empty date makes isDateAfter false and isInvalidDateRange true, as an end before the
        // start also does.
        assertFalse(DateUtils.isDateAfter("3/5/2024", "", "M/d/yyyy"))
        assertFalse(DateUtils.isInvalidDateRange("03-01-2024", "03-31-2024", "MM-dd-yyyy"))
        assertTrue(DateUtils.isInvalidDateRange("03-31-2024", "03-01-2024", "MM-dd-yyyy"))
        assertTrue(DateUtils.isInvalidDateRange("03-01-2024", "", "MM-dd-yyyy"))
    }
}
