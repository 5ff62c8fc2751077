/*
 * Draws a card 80% as wide as its parent with a bold centred title, a body text and one
 * PrimaryButton. The caller's label and click handler are passed to that button unchanged. It
 * keeps no state, so each recomposition redraws it from the four parameters.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun MessageButtonCard(
    title: String,
    body: String,
    buttonText: String,
    onClick: () -> Unit
) {
    // RoundedCornerShape with an Int takes a percent of the card's shorter side, so a card 300dp
    // wide and 180dp tall gets corners of 27dp.
    Card(
        modifier = Modifier.fillMaxWidth(0.8F),
        shape = RoundedCornerShape(15)
    ) {
        Box {
            // The Column paints the theme background over the card's own surface, and its 20dp
            // padding sits inside that painted area.
            Column(
                modifier = Modifier
                    .background(color = MaterialTheme.colorScheme.background, shape = RectangleShape)
                    .padding(all = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Full width lets TextAlign.Center centre even a one-line title; the body text
                // below has no such modifier, so its lines keep their natural start alignment.
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(1.0f),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(15.dp))
                Text(
                    text = body,
                    color = MaterialTheme.colorScheme.onBackground
                )
                Spacer(modifier = Modifier.height(23.dp))
                PrimaryButton(
                    text = buttonText,
                    onClick = onClick
                )
            }
        }
    }
}
