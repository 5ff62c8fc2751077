/*
 * Shows a kiosk block message as full-width, upper-cased text in the theme's on-background colour
 * at 11sp.
 */
package com.cydera.rwmanila.ui.screens.mkiosk.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun showAppBlockMessage(appBlockMessage: String, modifier: Modifier = Modifier) {
    // The two paddings stack: 27dp plus 7dp leaves 34dp on each side, and 7dp above and below the
    // text.
    Text(
        text = appBlockMessage.uppercase(),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 27.dp)
            .padding(7.dp),
        color = MaterialTheme.colorScheme.onBackground,
        fontSize = 11.sp,
    )
}
