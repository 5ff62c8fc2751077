/*
 * Shows a message dialog body with a bold centered title, a message and two equal-width buttons
 * side by side. TwoButtonMessageCard places TwoButtonMessageContent in a rounded card at 80% of
 * the available width. The content holds no state and hands each button press straight to
 * onPrimaryClick or onSecondaryClick, so closing the dialog or acting on the choice is up to the
 * caller.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TwoButtonMessageCard(
    title:String, message:String, textAlign: TextAlign,
    primaryLabel:String, onPrimaryClick : () -> Unit,
    secondaryLabel:String, onSecondaryClick : () -> Unit){
    // The card takes 80% of the width its parent offers, and its height follows the content.
    Card(modifier = Modifier.fillMaxWidth(0.8f), shape = RoundedCornerShape(15.dp)) {
        TwoButtonMessageContent(title, message, textAlign,
            primaryLabel, onPrimaryClick,
            secondaryLabel, onSecondaryClick)
    }
}

@Composable
fun TwoButtonMessageContent(
    title:String, message:String, textAlign: TextAlign,
    primaryLabel:String, onPrimaryClick : () -> Unit,
    secondaryLabel:String, onSecondaryClick : () -> Unit){
    Box {
        Column(modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .padding(20.dp)){
            Text(modifier = Modifier.fillMaxWidth(), text = title,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp, fontWeight = FontWeight.Black, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(15.dp))
            // Only the message follows the caller's textAlign; the title above is always centered.
            Text(text = message,
                color = MaterialTheme.colorScheme.onSurface, textAlign = textAlign)
            Spacer(modifier = Modifier.height(23.dp))
            Row(horizontalArrangement = Arrangement.Center,
                modifier = Modifier.fillMaxWidth()) {
                // Both buttons carry weight(1f), so the row's width left after the 10dp spacer is
                // split evenly whatever the label lengths; in a 300dp row each button gets 145dp.
                PrimaryButton(
                    text = primaryLabel,
                    onClick = onPrimaryClick,
                    modifier = Modifier.weight(1f)
                )
                Spacer(modifier = Modifier.width(10.dp))
                PrimaryButton(
                    text = secondaryLabel,
                    onClick = onSecondaryClick,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
