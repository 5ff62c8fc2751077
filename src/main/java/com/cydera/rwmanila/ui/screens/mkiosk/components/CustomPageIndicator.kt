/*
 * Draws a centred row of dot images, one per page. The dot whose index equals selectedPage is
 * tinted with the selected colour and the rest with the unselected colour.
 */
package com.cydera.rwmanila.ui.screens.mkiosk.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.theme.getCustomColors

@Composable
fun showCustomPageIndicator(pageCount: Int, selectedPage: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A pageCount of zero or less draws nothing, and a selectedPage outside 0 until pageCount
        // leaves every dot unselected.
        repeat(pageCount) { index ->
            val imageRes = painterResource(id = R.drawable.ic_page_indicator)
            // For example, pageCount 3 and selectedPage 1 tint the middle dot as selected and the
            // outer two as unselected.
            val tintColor = if (selectedPage == index) {
                getCustomColors().indicatorSelected
            } else {
                getCustomColors().indicatorUnselected
            }
            Image(
                painter = imageRes,
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 2.dp),
                colorFilter = ColorFilter.tint(tintColor)
            )
        }
    }
}
