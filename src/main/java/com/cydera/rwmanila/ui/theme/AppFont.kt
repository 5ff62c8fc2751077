/*
 * Builds the app's one font family from the single resource exo2_black_italic at Black weight.
 */
package com.cydera.rwmanila.ui.theme

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import com.cydera.rwmanila.R

@OptIn(ExperimentalTextApi::class)
object AppFont {
    /**
     * With only one Font, every weight or style asked of this family falls back to this one
     * resource.
     */
    val appFontFamily = FontFamily(
        Font(
            R.font.exo2_black_italic,
            weight = FontWeight.Black,
            variationSettings = FontVariation.Settings()
        )
    )
}
