/*
 * Lays out an optional leading icon, a text label and an optional trailing icon inside the
 * caller's row, in one of two layouts picked by variant. Variant 0 makes a compact row only as
 * wide as its content. Any other value fills the width, keeps a fixed slot on each side and
 * centres the label in the space between. In both layouts the label is uppercased when allCaps is
 * true.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.util.Locale

@Composable
fun RowScope.IconLabelButtonContent(
    variant: Int,
    leadingIconRes: Int?,
    allCaps: Boolean,
    label: String,
    trailingIconRes: Int?
) {
    when (variant) {
        // Icons and label sit 5 dp apart with no fixed width, so the row shrinks to its content; a
        // missing icon leaves no gap behind.
        0 -> {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                leadingIconRes?.let {
                    Image(
                        painter = painterResource(it),
                        contentDescription = null
                    )
                }
                // Locale.ROOT keeps the uppercasing independent of the device language, so a label
                // in a Turkish locale does not get a dotted capital I.
                Text(
                    text = if (allCaps) label.uppercase(Locale.ROOT) else label,
                    textAlign = TextAlign.Center
                )

                trailingIconRes?.let {
                    Image(
                        painter = painterResource(it),
                        contentDescription = null
                    )
                }
            }
        }

        else -> {
            // Covers every variant other than 0, including negative values.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Image returns Unit, so the elvis branch runs only when the resource id is null;
                // a missing icon is then replaced by a 20 dp spacer.
                leadingIconRes?.let {
                    Image(
                        painter = painterResource(it),
                        contentDescription = null
                    )
                } ?: Spacer(Modifier.width(20.dp))
                // The weight here comes from the nested Row's scope, not from the receiver, so the
                // label takes the width left over after the two side slots.
                Text(
                    text = if (allCaps) label.uppercase(Locale.ROOT) else label,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center
                )
                trailingIconRes?.let {
                    Image(
                        painter = painterResource(it),
                        contentDescription = null
                    )
                } ?: Spacer(Modifier.width(20.dp))
            }
        }
    }

}
