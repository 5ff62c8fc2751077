package com.cydera.rwmanila.utils

import java.text.DecimalFormat

object NumberFormatUtils {

    /** The text as a whole number ("1,250" and "1250.0" read as 1250), or defaultValue when it is none. */
    @JvmStatic
    fun parseIntOrDefault(defaultValue: Int, text: String?): Int {
        val clean = text?.replace(",", "")?.trim() ?: return defaultValue
        return clean.toIntOrNull() ?: clean.toDoubleOrNull()?.toInt() ?: defaultValue
    }

    /** Groups the thousands of a number given as text ("1234567.5" -> "1,234,567.5"); other text comes back as it was. */
    @JvmStatic
    fun formatThousands(text: String?): String {
        val value = text?.replace(",", "")?.trim()?.toBigDecimalOrNull() ?: return text ?: ""
        return DecimalFormat("#,##0.##").format(value)
    }
}
