/*
 * Stateless layout for the account screen: every visibility choice and click handler comes in
 * through parameters, so callers own the state and the actions. A box applies the outer padding
 * and holds the optional loader backdrop alongside the main column. The column stacks a centered
 * heading, a shaded section with the profile button and up to two optional buttons, and a logout
 * button below that section.
 */
package com.cydera.rwmanila.ui.screens.myaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.CustomLoaderBackdrop
import com.cydera.rwmanila.ui.components.PrimaryButton
import com.cydera.rwmanila.ui.theme.getCustomColors

/**
 * showSecondButton toggles the change number button and showThirdButton the change email button;
 * values is the padding supplied by the enclosing layout.
 */
@Composable
fun MyAccountContent(
    showLoader: Boolean,
    onLogoutClick: () -> Unit,
    onFirstClick: () -> Unit,
    showSecondButton: Boolean,
    onSecondClick: () -> Unit,
    showThirdButton: Boolean,
    onThirdClick: () -> Unit,
    values: PaddingValues
) {
    // Padding from values is applied to the box, so both the loader backdrop and the column are
    // laid out inside the same inset area.
    Box(
        modifier = Modifier
            .padding(values)
    ) {
        //show loader
        if (showLoader) CustomLoaderBackdrop()

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.my_account_message),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 24.sp,
                textAlign = TextAlign.Center
            )

            // The two padding calls add up to 20 dp top, 40 dp bottom and 40 dp on each side, all
            // inside the shaded area because background comes before padding in the chain.
            Column(
                modifier = Modifier
                    .background(getCustomColors().sectionBackground, shape = RectangleShape)
                    .padding(
                        top = 20.dp,
                        bottom = 40.dp
                    )
                    .padding(horizontal = 40.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally, // Center horizontally within the column
            ) {
                // This button is always shown; spacedBy(20.dp) puts 20 dp between it and whichever
                // optional buttons follow, so with both flags false the section holds only this
                // button.
                PrimaryButton(
                    text = stringResource(R.string.update_profile_button_text),
                    onClick = onFirstClick,
                )

                // Conditionally show the second button
                if (showSecondButton) {
                    PrimaryButton(
                        text = stringResource(R.string.change_number_button_text),
                        onClick = onSecondClick,
                    )
                }

                // Conditionally show the third button
                if (showThirdButton) {
                    PrimaryButton(
                        text = stringResource(R.string.change_email_button_text),
                        onClick = onThirdClick,
                    )
                }
            }

            // Logout sits outside the shaded section, with 40 dp side and 30 dp vertical padding
            // separating it from the section above.
            PrimaryButton(
                text = stringResource(R.string.log_out),
                onClick = onLogoutClick,
                modifier = Modifier
                    .padding(
                        horizontal = 40.dp,
                        vertical = 30.dp
                    )
            )
        }
    }
}
