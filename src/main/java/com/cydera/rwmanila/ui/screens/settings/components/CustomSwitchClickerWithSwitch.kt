/*
 * Shows a title, an optional description and a switch that only displays checked. Taps are handled
 * by the whole full-width row, which calls onClick with no value. The caller has to work out the
 * new state, for example by flipping checked, and pass it back. A 10.dp gap and a divider always
 * follow.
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
import com.cydera.rwmanila.utils.ModifierUtils

@Composable
fun CustomSwitchClickerWithSwitch (
    title: String,
    description: String,
    checked: Boolean,
    onClick: () -> Unit
){
    Column{
        // The full-width modifier goes through ModifierUtils.clickable, which attaches onClick to
        // the whole row.
        Row (
            modifier = ModifierUtils.clickable(Modifier.fillMaxWidth()) { onClick() },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically

        ){
            Column{
                Text(text = title, color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold)
                // A blank description such as "  " leaves no empty second line.
                if (description.isNotBlank()) {
                    Text(text = description, color = MaterialTheme.colorScheme.onSurface)
                }
            }
            Switch(
                checked = checked,
                onCheckedChange = null,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = MaterialTheme.colorScheme.surface
                )
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Unlike CustomSwitch, the divider here cannot be turned off.
        Divider(thickness = 3.dp, color = MaterialTheme.colorScheme.onSurface)
    }
}
