/*
 * Renders the message form as a stateless composable: every field value and every change callback
 * come in through the constructor, so the caller owns the state and must build a new instance to
 * show new text. Calling the instance with the surrounding padding lays out six labeled text
 * fields and a submit button in a padded, scrollable lazy list. The showProgress flag both shows a
 * centered progress indicator and disables the submit button, so the button cannot be tapped while
 * a submission is in flight. Typing forwards text to the matching change lambda, while the button
 * only calls onSubmit and leaves validation to the caller.
 */
package com.cydera.rwmanila.ui.screens.messageus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.showCenteredCircularProgressBar
import com.cydera.rwmanila.ui.components.PrimaryButton

/**
 * The fields hold plain values rather than observable state, so the form shows exactly what it was
 * built with and nothing here writes back to them.
 */
class MessageUsScreenContent(
    private val nameValue: String,
    private val employeeNoValue: String,
    private val emailValue: String,
    private val mobileValue: String,
    private val subjectValue: String,
    private val messageValue: String,
    private val onSubmit: () -> Unit,
    private val onNameChange: (String) -> Unit,
    private val onEmployeeNoChange: (String) -> Unit,
    private val onEmailChange: (String) -> Unit,
    private val onMobileChange: (String) -> Unit,
    private val onSubjectChange: (String) -> Unit,
    private val onMessageChange: (String) -> Unit,
    private val showProgress: Boolean
) {



    /**
     * As an operator invoke, the instance is called like a composable function, for example
     * content(innerPadding) inside a scaffold body.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {

        // The caller's padding is applied first, so both the indicator and the form sit inside
        // that inset area.
        Box(
            modifier = Modifier
                .padding(values)
        ) {

            // The indicator is emitted before the Column, and a Box draws later children on top,
            // so the form is layered over the indicator.
            if (showProgress)
                showCenteredCircularProgressBar()

            Column {

                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {

                    // Each field is its own lazy item, and Arrangement.spacedBy puts 10dp between
                    // consecutive rows.
                    item {

                        // The same 0.3 and 0.7 weights are passed to every field so the labels
                        // line up in one column, and Words capitalization suits personal names.
                        LabeledTextField(
                            label = stringResource(R.string.name),
                            placeholder = stringResource(R.string.enter_your),
                            value = nameValue,
                            labelWeight = 0.3f,
                            fieldWeight = 0.7f,
                            keyboardOptions = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Words
                            ),
                            onValueChange = onNameChange
                        )
                    }

                    item {

                        // No keyboardOptions are passed here, so this field gets whatever default
                        // LabeledTextField declares.
                        LabeledTextField(
                            label = stringResource(R.string.employee_no),
                            placeholder = stringResource(R.string.enter_employee_no),
                            value = employeeNoValue,
                            labelWeight = 0.3f,
                            fieldWeight = 0.7f,
                            onValueChange = onEmployeeNoChange,
                        )

                    }

                    item {
                        LabeledTextField(
                            label = stringResource(R.string.email),
                            placeholder = stringResource(R.string.enter),
                            value = emailValue,
                            labelWeight = 0.3f,
                            fieldWeight = 0.7f,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Email
                            ),
                            onValueChange = onEmailChange
                        )
                    }

                    // KeyboardType.Number only selects the soft keyboard layout; pasted or
                    // hardware-typed text can still contain other characters.
                    item {
                        LabeledTextField(
                            label = stringResource(R.string.mobile),
                            placeholder = stringResource(R.string.enter_mobile),
                            value = mobileValue,
                            labelWeight = 0.3f,
                            fieldWeight = 0.7f,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number
                            ),
                            onValueChange = onMobileChange
                        )
                    }

                    item {

                        LabeledTextField(
                            label = stringResource(R.string.subject),
                            placeholder = stringResource(R.string.enter_subject),
                            value = subjectValue,
                            labelWeight = 0.3f,
                            fieldWeight = 0.7f,
                            keyboardOptions = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Words
                            ),
                            onValueChange = onSubjectChange
                        )
                    }

                    item {

                        // The message field allows unlimited lines within a fixed 100dp height and
                        // is top aligned, so it behaves like a multi-line text area rather than a
                        // single row.
                        LabeledTextField(
                            label = stringResource(R.string.message),
                            placeholder = stringResource(R.string.enter_message),
                            value = messageValue,
                            verticalAlignment = Alignment.Top,
                            labelWeight = 0.3f,
                            fieldWeight = 0.7f,
                            maxLines = Int.MAX_VALUE,
                            fieldHeight = 100.dp,
                            contentAlignment = Alignment.TopStart,
                            onValueChange = onMessageChange
                        )
                    }

                    //submit button

                    item {

                        // Disabling the button while showProgress is true stops repeat taps from
                        // firing onSubmit again during a request.
                        PrimaryButton(
                            text = stringResource(R.string.submit),
                            onClick = onSubmit,
                            enabled = !showProgress
                        )

                    }

                }

            }

        }

    }

}
