/*
 * Draws the body of a PIN entry dialog: headings, a masked numeric field, a hint line and
 * Confirm/Cancel buttons. The `pin` value lives with the caller: each edit goes out through
 * `onPinChange`, and the field shows whatever `pin` is passed back on the next recomposition. When
 * `kind` is 0 the same function wraps itself in a rounded Card and calls itself once more with
 * `kind` 1. Any other value draws the body directly. No checking of the entered PIN happens here;
 * both buttons only invoke the given callbacks.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.theme.getCustomColors

/**
 * The field can only change if the caller stores the text it receives in `onPinChange` and passes
 * it back as `pin`; ignoring the callback leaves the field frozen on its old value.
 */
@Composable
fun PinDialogContent(
    kind: Int,
    title: String,
    message: String,
    subtitle: String,
    pin: String,
    onPinChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // Only 0 selects the Card branch; 1, or any other value such as 7, skips the Card and draws
    // the bare body.
    if (kind == 0) {
        Card(
            modifier = Modifier
                .fillMaxWidth(0.8f),
            shape = RoundedCornerShape(15.dp),
        ) {
            // Passing `kind` 1 sends the nested call into the else branch, so the Card is added
            // exactly once; passing 0 here would recurse without end.
            PinDialogContent(
                kind = 1,
                title = title,
                message = message,
                subtitle = subtitle,
                pin = pin,
                onPinChange = onPinChange,
                onConfirm = onConfirm,
                onCancel = onCancel,
            )
        }
    } else {
        Box {
            // The background comes before padding in the chain, so the 20dp inset sits inside the
            // colored area rather than around it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(getCustomColors().dialogBackground, RectangleShape)
                    .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This fixed resource text is always shown first, above the caller's title,
                // regardless of the arguments.
                Text(
                    text = stringResource(R.string.empty_do_first),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                )
                // No fontSize is given here, so the message uses the Text default, while the title
                // and subtitle are set to 18sp.
                Text(
                    text = message,
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = stringResource(R.string.admin_pin),
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(20.dp))
                // PasswordVisualTransformation only masks what is drawn; the `pin` string handed
                // to `onPinChange` stays in plain text. KeyboardType.Number only requests a
                // numeric keyboard and does not filter the input. Clipping before the background
                // rounds the white fill to 10dp corners. The transparent indicator colors remove
                // the underline in every state.
                TextField(
                    value = pin,
                    onValueChange = { onPinChange(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color.White, RectangleShape)
                    ,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    textStyle = TextStyle(color = Color.Black, fontSize = 18.sp, textAlign = TextAlign.Center),
                    label = { Text(text = stringResource(R.string.enter_pin)) },
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.White,
                        unfocusedContainerColor = Color.White,
                        disabledContainerColor = Color.White,
                        cursorColor = MaterialTheme.colorScheme.primary,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                        errorIndicatorColor = Color.Transparent,
                    ),
                )
                Spacer(Modifier.height(5.dp))
                Text(
                    text = stringResource(R.string.enter_pin_desc),
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Center,
                )
                // The 23dp gap separates the hint line from the button row.
                Spacer(Modifier.height(23.dp))
                // Both buttons use weight 1f, so they split the width left after the 20dp spacer
                // evenly: a 300dp row gives each button 140dp.
                Row {
                    PrimaryButton(
                        text = stringResource(R.string.confirm),
                        onClick = onConfirm,
                        modifier = Modifier.weight(1f),
                        contentPadding = PaddingValues(0.dp)
                    )
                    Spacer(Modifier.width(20.dp))
                    PrimaryButton(
                        text = stringResource(R.string.cancel),
                        onClick = onCancel,
                        modifier = Modifier.weight(1f),
                        contentPadding = PaddingValues(0.dp)
                    )
                }
            }
        }
    }
}
