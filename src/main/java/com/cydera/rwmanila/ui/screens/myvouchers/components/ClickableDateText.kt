/*
 * Draws a tappable row with a fixed clock-style icon followed by the given text, and calls onClick
 * when any part of the row is tapped.
 */
package com.cydera.rwmanila.ui.screens.myvouchers.components

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.cydera.rwmanila.R

@SuppressLint("SuspiciousIndentation")
@Composable
fun ClickableDateText(text: String, onClick: () -> Unit) {

    // The clickable modifier sits on the Row, so a tap on either the icon or the text fires the
    // same onClick.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

                // The icon has a null contentDescription, so accessibility services read only the
                // text.
                Image(
                    painter = painterResource(id = R.drawable.vouchers_fast_time_icon),
                    contentDescription = null,
                )
                // The explicit 12sp fontSize overrides the size from bodySmall, while the font
                // family and other settings still come from that style.
                Text(
                    text = text,
                    style = MaterialTheme.typography.bodySmall,
                    textAlign = TextAlign.Center,
                    fontSize = 12.sp,
                    color = colorResource(id = R.color.vouchers_hint)
                )
            }
}
