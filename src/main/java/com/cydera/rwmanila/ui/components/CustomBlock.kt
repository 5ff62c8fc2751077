/*
 * Draws a selectable option card from plain values and keeps no state of its own. The caller owns
 * selected and must pass the new value back in, because the Checkbox only reports taps through
 * onSelect. The title, subtitle and label take their colour from getCustomColors, while the value
 * is drawn in the theme's primary colour.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydera.rwmanila.ui.theme.getCustomColors

/** A bordered block: title and subtitle, then a label and value with a tick box reporting its state to onSelect. */
@Composable
fun CustomBlock(
    title: String,
    subtitle: String,
    label: String,
    value: String,
    selected: Boolean,
    onSelect: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(BorderStroke(1.dp, getCustomColors().borderColor))
            .padding(12.dp)
    ) {
        Text(text = title, fontWeight = FontWeight.Bold, color = getCustomColors().textColor)
        Text(text = subtitle, fontSize = 12.sp, color = getCustomColors().textColor)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The box always shows exactly selected, so a tap changes nothing on screen until the
            // caller stores the value from onSelect and recomposes.
            Checkbox(checked = selected, onCheckedChange = onSelect)
            // weight(1f) gives the label whatever width is left after the box and the value, which
            // pushes the value to the row's right edge.
            Text(text = label, modifier = Modifier.weight(1f), color = getCustomColors().textColor)
            Text(text = value, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
        }
    }
}
