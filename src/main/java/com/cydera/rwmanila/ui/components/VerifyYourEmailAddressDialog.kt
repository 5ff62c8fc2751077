/*
 * Shows a dialog telling the user where a verification email was sent, with a tappable line to
 * resend it and a Continue button. It holds no state of its own. Every action goes to a caller
 * callback, and the caller's loading flag only changes what the button displays.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.cydera.rwmanila.ui.theme.PoppyRed
import com.cydera.rwmanila.ui.theme.VeryLightGray

@Composable
fun VerifyYourEmailAddressDialog(
    onDismiss: () -> Unit,
    onContinue: () -> Unit,
    onResendVerificationEmailClick: () -> Unit,
    loading: Boolean,
    email: String
) {
    // With default DialogProperties, a back press or a tap outside the dialog calls onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(),
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 14.dp),
            shape = RoundedCornerShape(16.dp),
            color = VeryLightGray
        ) {
            Column(
                modifier = Modifier
                    .padding(vertical = 24.dp, horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The address is inserted as given, so an empty email leaves a blank line between
                // the first sentence and the instructions.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    textAlign = TextAlign.Center,
                    text = "A verification was sent to:\n$email\n\nOpen the email and click on the link to verify your email address. After you have verified your email address, click \"Continue\" below.\n\nDidn't receive the confirmation email?",
                    style = MaterialTheme.typography.h4
                )

                // clickable comes before padding, so the tap area and ripple cover the padded
                // bounds, not only the text.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Runs on every tap, including while loading is true.
                            onResendVerificationEmailClick()
                        }
                        .padding(vertical = 4.dp, horizontal = 8.dp),
                    textAlign = TextAlign.Center,
                    text = "Resend verification email",
                    color = PoppyRed,
                    style = MaterialTheme.typography.h4
                )

                Spacer(Modifier.height(32.dp))

                // onClick is not disabled while loading, so a tap during the spinner calls
                // onContinue again.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onContinue
                ) {
                    // When loading is true, the label is replaced by a 20 dp white spinner inside
                    // the same full-width button.
                    if (loading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = Color.White,
                            strokeWidth = 3.dp
                        )
                    } else {
                        Text("CONTINUE")
                    }
                }
            }
        }
    }
}
