/*
 * Shows a two-factor authentication prompt: a title, a message built around a masked account
 * number, a numeric OTP field, a validate button and a clickable resend link. MaskedAccountCard
 * only wraps MaskedAccountContent in a rounded card at 80% of the available width, so the content
 * can also be placed without the card. The field is controlled by the caller: fieldValue is drawn
 * as given and each edit goes out through onValueChange, so the caller must store the new text and
 * pass it back for typing to show. Both clicks go unchanged to the caller's callbacks.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cydera.rwmanila.R

@Composable
fun MaskedAccountCard(showProgress : Boolean,
    accountNumber:String, fieldValue:String, onValueChange : (String) -> Unit,
                      onPrimaryClick : () -> Unit, onSecondaryClick : () -> Unit){
    Card(modifier = Modifier.fillMaxWidth(0.8f), shape = RoundedCornerShape(15.dp)) {
        MaskedAccountContent(showProgress, accountNumber, fieldValue, onValueChange,
            onPrimaryClick, onSecondaryClick)
    }
}

@Composable
fun MaskedAccountContent(showProgress : Boolean,
    accountNumber:String, fieldValue:String, onValueChange : (String) -> Unit,
                         onPrimaryClick : () -> Unit, onSecondaryClick : () -> Unit){
    Box {
        // The progress indicator is composed only while showProgress is true; the column is
        // composed either way, so the field and buttons keep their place while progress shows.
        if (showProgress)
            showCenteredCircularProgressBar()
        Column(modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .padding(20.dp), horizontalAlignment =  Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top) {
            Text(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.two_factor_authentication),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(15.dp))
            // Only the part after the first seven characters is shown, behind asterisks
            val lastSevenDigits = accountNumber.substring(7,)
            // trimIndent drops the raw string's leading and trailing blank lines and its
            // indentation, so for that example auth_message receives exactly "*******890".
            Text(text = stringResource(R.string.auth_message,"""
                        *******$lastSevenDigits
                    """.trimIndent()),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface)
            Spacer(modifier = Modifier.height(20.dp))
            // The Number keyboard type only picks the on-screen keyboard; nothing here filters
            // non-digit text, so any check on the OTP is left to onValueChange or the caller.
            CustomTextField(value = fieldValue, onValueChange = onValueChange, label = stringResource(
                R.string.enter_otp), hint = "",  keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                alignment = Alignment.Center,
                textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(23.dp))
            PrimaryButton(
                text = stringResource(R.string.validate_otp),
                onClick = onPrimaryClick,
                modifier = Modifier
            )
            Text(text = stringResource(R.string.resend_otp),
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier
                    .padding(top = 14.dp, bottom = 24.dp)
                    .clickable(onClick = onSecondaryClick))
        }
    }
}
