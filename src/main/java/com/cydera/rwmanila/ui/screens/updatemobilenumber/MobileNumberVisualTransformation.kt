package com.cydera.rwmanila.ui.screens.updatemobilenumber

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

// Custom VisualTransformation
class MobileNumberVisualTransformation : VisualTransformation {
    /**
     * Example: raw "5551234567" is shown as "555-123-4567". Only the display changes; the field's
     * value stays unformatted.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        // Only the first 10 characters are used
        val trimmed = text.text.take(10)

        // Format the digits as XXX-XXX-XXXX
        val formattedText = buildString {
            // Non-digits are dropped after the 10-character cut, so separators are placed by digit
            // position, not raw position.
            trimmed.filter { it.isDigit() }.forEachIndexed { index, char ->
                append(char)

                // Add a separator after the 3rd and the 6th digit
                if (index == 2 || index == 5) {
                    append("-")
                }
            }
        }
        val transformed = AnnotatedString(formattedText)

        // OffsetMapping handles the position change of the cursor when separators are added/removed.
        val offsetMapping = object : OffsetMapping {
            // Example: a cursor at raw offset 7 ("5551234|567") maps to 9, after "555-123-4",
            // because both separators come before it.
            override fun originalToTransformed(offset: Int): Int {
                // Offset 0, 1, or 2: Maps to the same position.
                if (offset <= 2) return offset

                // Offset 3, 4, or 5: Shifted by the first separator.
                else if (offset in 3..5) return offset + 1

                // Offset 6 to 10: Shifted by both separators.
                else if (offset in 6..10) return offset + 2

                // For an out-of-bounds offset, return the length of the transformed text.
                return transformed.text.length
            }

            // Inverse of the mapping above: transformed 9 returns 7. An offset sitting just after
            // a separator (4 or 8) maps back to the raw position after the digits before it.
            override fun transformedToOriginal(offset: Int): Int {
                // Offset 0, 1, 2, or 3: Maps directly back to an original position 0-3.
                if (offset <= 3) return offset

                // Offset 4 to 7: The first separator is removed.
                else if (offset in 4..7) return offset - 1

                // Offset 8 to 12: Both separators are removed.
                else if (offset in 8..12) return offset - 2

                // Larger offsets map to the maximum original length.
                return 10
            }
        }

        return TransformedText(transformed, offsetMapping)
    }
}
