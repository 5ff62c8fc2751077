package com.cydera.rwmanila.utils

import androidx.compose.ui.graphics.Color

object Utils {


   /**
    * Any string that parseColor rejects falls back to Color.Black instead of throwing.
    */
   fun String.toColorOrDefault(): Color {
        return try {
            Color(android.graphics.Color.parseColor(this))
        } catch (e: IllegalArgumentException) {
            Color.Black
        }
    }

    /** A "#RRGGBB"/"#AARRGGBB" colour; text that is no colour gives black. */
    fun parseColor(color: String): Color = color.toColorOrDefault()

    // Returns the text between the first '[' and the next ']'
    fun bracketContent(text: String): String {
        val start = text.indexOf('[')
        val end = text.indexOf(']', start)
        return text.substring(start + 1, end)
    }
}
