/*
 * Renders the change-PIN form as a function object that takes the scaffold's inner padding, so it
 * can be passed wherever a `@Composable (PaddingValues) -> Unit` content lambda is expected. All
 * state lives in the caller: the class reads the current values and forwards edits of the new and
 * confirm fields through their callbacks. Submission goes through onSubmit. The isLoading flag
 * both shows a progress indicator and disables the submit button, so the caller sets it while the
 * change runs and clears it afterwards.
 */
package com.cydera.rwmanila.ui.screens.changepin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.CenteredCircularProgresBar
import com.cydera.rwmanila.ui.components.CustomTextField
import com.cydera.rwmanila.ui.components.PrimaryButton

/**
 * Holds no state of its own, so the text fields show a change only when the caller supplies
 * updated newPin or confirmPin values.
 */
class ChangePinContent(
    val isLoading: Boolean,
    val currentPin: String,
    val newPin: String,
    val onNewPinChanged: (String) -> Unit,
    val confirmPin: String,
    val onConfirmPinChanged: (String) -> Unit,
    val onSubmit: () -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Padding comes before verticalScroll so the scrolled form stays inside the scaffold's
        // bars. Scrolling lets the button be reached on short screens.
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
        ) {
            // The spinner is the Box's first child, so the Column drawn after it sits on top and
            // the form stays visible while loading.
            if (isLoading) {
                CenteredCircularProgresBar()
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 48.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.change_pin),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 24.sp,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(30.dp))

                // Disabled field that only displays the current PIN as its hint
                CustomTextField(
                    value = "",
                    onValueChange = {},
                    label = stringResource(id = R.string.current_pin),
                    hint = currentPin,
                    supportingText = stringResource(id = R.string.hint_current_pin),
                    enabled = false
                )

                Spacer(modifier = Modifier.height(30.dp))

                // The field displays newPin rather than its own text, so a typed digit appears
                // only after onNewPinChanged makes the caller pass the longer string. The Number
                // keyboard and the mask do not restrict the length or the characters.
                CustomTextField(
                    value = newPin,
                    onValueChange = { onNewPinChanged(it) },
                    label = stringResource(id = R.string.new_pin),
                    hint = stringResource(id = R.string.hint_new_pin),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    visualTransformation = PasswordVisualTransformation()
                )
                Spacer(modifier = Modifier.height(30.dp))

                // This class never compares confirmPin with newPin. Any match check has to happen
                // outside this class.
                CustomTextField(
                    value = confirmPin,
                    onValueChange = { onConfirmPinChanged(it) },
                    label = stringResource(id = R.string.confirm_pin),
                    hint = stringResource(id = R.string.hint_confirm_pin),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    visualTransformation = PasswordVisualTransformation()
                )
                Spacer(modifier = Modifier.height(30.dp))

                // Disabled while isLoading is true, so the user cannot trigger onSubmit again
                // before the caller clears the flag.
                PrimaryButton(text = stringResource(id = R.string.submit), onClick = onSubmit,
                    enabled = !isLoading)
            }
        }
    }
}
