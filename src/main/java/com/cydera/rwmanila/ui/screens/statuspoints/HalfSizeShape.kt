/*
 * A Compose Shape that returns a plain rectangular outline and ignores layout direction and
 * density.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class HalfSizeShape : Shape {
    // Outlines only the lower half of the given size.
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // For a 100 by 40 size, top is 20, so the rectangle spans y 20 to 40 across the full
        // width.
        val rect = Rect(
            left = 0f,
            top = size.height / 2,
            right = size.width,
            bottom = size.height
        )
        return Outline.Rectangle(rect)
    }
}
