/*
 * Two small text helpers: one centres a line across the full width, and the other draws black text
 * inside a Column.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

@Composable
fun CenteredText(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(1.0f),
        textAlign = TextAlign.Center
    )
}

@Composable
fun TextColumn(text: String) {
    // Color.Black is fixed, so this text ignores the theme's colours.
    Column {
        Text(
            text = text,
            color = Color.Black
        )
    }
}
