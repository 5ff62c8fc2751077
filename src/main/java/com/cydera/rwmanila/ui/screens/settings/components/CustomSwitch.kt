/*
 * Draws a bold title beside a switch, with a 10.dp gap below and an optional divider. The switch
 * keeps no state of its own. It shows whatever checked the caller passes and reports each toggle
 * through onChange, so it only moves once the caller stores the new value and recomposes.
 */
package com.cydera.rwmanila.ui.screens.settings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun CustomSwitch (
    title: String,
    checked: Boolean,
    onChange: (Boolean) -> Unit,
    showDivider: Boolean
){
    Column{
        Row (
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically

        ){
            Column{
                Text(text = title, color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold)
            }
            // Only the switch takes input, so tapping the title does nothing.
            Switch(
                checked = checked,
                onCheckedChange = { onChange(it) },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = MaterialTheme.colorScheme.surface
                )
            )
        }
        // The spacer is always added, even when the divider is hidden.
        Spacer(modifier = Modifier.height(10.dp))

        // Passing false leaves no divider, for example under the last item of a list.
        if (showDivider) {
            Divider(thickness = 3.dp, color = MaterialTheme.colorScheme.onSurface)
        }
    }
}
