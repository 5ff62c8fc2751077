/*
 * Renders a "message us" form and sends it through MessageUsViewModel. MessageUsScreen keeps one
 * remembered text state per field, fills name and member id from the view model's member flow
 * after getMember() loads it, and passes the values, change handlers and submit action to
 * MessageUsContent. MessageUsContent puts an app bar and the form body inside a Scaffold. Two
 * flows drive the results: a success clears the contact and message fields and opens a dialog, and
 * an error shows a toast. LabeledTextField is a reusable label-and-field row with a focus-coloured
 * underline.
 */
package com.cydera.rwmanila.ui.screens.messageus

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.ui.components.CustomAppBar
import com.cydera.rwmanila.ui.components.showAlertFromNWRCaresDialog
import com.cydera.rwmanila.ui.theme.getCustomColors
import com.cydera.rwmanila.utils.ToastUtils
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// A label and a text field side by side in one row; the field is underlined with a colour that follows its focus.
@Composable
fun LabeledTextField(
    modifier: Modifier = Modifier,
    label: String,
    placeholder: String,
    value: String,
    onValueChange: (String) -> Unit,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    labelWeight: Float,
    fieldWeight: Float,
    fieldHeight: Dp = 40.dp,
    labelPadding: Dp = 2.dp,
    maxLines: Int = 2,
    focusedColor: Color = getCustomColors().fieldFocused,
    unfocusedColor: Color = getCustomColors().fieldUnfocused,
    contentAlignment: Alignment = Alignment.CenterStart,
    textStyle: TextStyle = TextStyle.Default.copy(color = MaterialTheme.colorScheme.onBackground),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    showPlaceholder: Boolean = false,
    readOnly: Boolean = false,
    uppercase: Boolean = false
) {
    // Focus is held here so that both the animated colour and the underline drawn below react when
    // the field gains or loses focus.
    var isFocused by remember { mutableStateOf(false) }
    // Animates between the two colours on each focus change. The unfocused line below animates
    // only when the unfocusedColor argument itself changes.
    val borderColor by animateColorAsState(if (isFocused) focusedColor else unfocusedColor)
    val unfocusedBorderColor by animateColorAsState(unfocusedColor)

    Row(
        modifier = modifier.wrapContentHeight(),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        // The weights share the row width left after the 10dp spacer. For example, labelWeight 1f
        // and fieldWeight 2f give the label one third of that width and the field two thirds.
        Text(
            text = label,
            modifier = Modifier.weight(labelWeight).padding(labelPadding),
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(modifier = Modifier.width(10.dp))
        // Uppercasing with Locale.ROOT changes only the shown text. Edits are made on that shown
        // text, so in uppercase mode onValueChange receives the uppercased string along with the
        // newly typed characters.
        BasicTextField(
            value = if (uppercase) value.uppercase(Locale.ROOT) else value,
            onValueChange = onValueChange,
            modifier = Modifier
                .weight(fieldWeight)
                .height(fieldHeight)
                .onFocusChanged { isFocused = it.isFocused }
                .drawWithContent {
                    // The content is drawn first so the underline sits on top of it, along the
                    // bottom edge at y = size.height. Read-only fields get no underline.
                    drawContent()
                    if (!readOnly) {
                        // The line is 2dp thick when focused and 1dp otherwise, converted to
                        // pixels at the current density.
                        val strokeWidth = if (isFocused) 2.dp.toPx() else 1.dp.toPx()
                        drawLine(
                            color = if (isFocused) borderColor else unfocusedBorderColor,
                            start = Offset(0f, size.height),
                            end = Offset(size.width, size.height),
                            strokeWidth = strokeWidth
                        )
                    }
                },
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = false,
            maxLines = maxLines,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
            decorationBox = { innerTextField ->
                Box(contentAlignment = contentAlignment) {
                    // The placeholder is drawn only when showPlaceholder is true and the raw value
                    // is empty. It sits under the inner text field in the same Box.
                    if (showPlaceholder && value.isEmpty()) {
                        Text(text = placeholder)
                    }
                    innerTextField()
                }
            }
        )
    }
}

/**
 * Owns the form state and wires the view model's load, success and error signals to the UI.
 */
@Composable
fun MessageUsScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    model: MessageUsViewModel = hiltViewModel()
) {
    // The delegate reads model.isLoading directly, so the progress flag recomposes with it without
    // copying it into local state.
    val isLoading by remember { model.isLoading }
    // Create state variables for all text fields
    var name = remember { mutableStateOf("") }
    var memberId = remember { mutableStateOf("") }
    var email = remember { mutableStateOf("") }
    var mobileNumber = remember { mutableStateOf("") }
    var subject = remember { mutableStateOf("") }
    var message = remember { mutableStateOf("") }
    // This flag alone controls whether the success dialog is shown. It is set by the success
    // collector and cleared on dismiss.
    val showDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // This is null until getMember() publishes a member. While it is null, the effect below leaves
    // the fields unchanged.
    val memberData = model.member.collectAsStateWithLifecycle().value

    // Keyed on memberData, so this effect reruns for each new member value and overwrites any
    // edits the user made to name and member id.
    LaunchedEffect(memberData) {
        memberData?.let {
            name.value = it.name
            memberId.value = it.id
        } // Update the text value when memberData changes
    }

    // The Unit key makes the member load run once, when the screen enters composition, and not on
    // each recomposition.
    LaunchedEffect(key1 = Unit, block = {
        model.getMember()
    })

    // Collect success flow
    LaunchedEffect(Unit) {
        // Each flow gets its own child coroutine because collectLatest suspends while collecting.
        // A single sequential pair of collections would never reach the error collector.
        launch {
            // Name and member id are left filled, so a follow-up message keeps the member's
            // identity.
            model.successFlow.collectLatest {
                // Clear the message fields
                email.value = ""
                mobileNumber.value = ""
                subject.value = ""
                message.value = ""
                // Show dialog
                showDialog.value = true
            }
        }

        launch {
            model.errorFlow.collectLatest {
                // Each emitted error shows its message as a toast. The form values stay in place
                // so the user can retry.
                ToastUtils.showToast(context, it.message)
            }
        }
    }

    // Success dialog
    if (showDialog.value) {
        // The dialog stays on screen until its onDismiss resets showDialog.
        showAlertFromNWRCaresDialog(
            onDismiss = {
                showDialog.value = false
            }
        )
    }

    // The handlers receive the MutableState holders, not their values, so they can write back into
    // the same state that this screen reads.
    MessageUsContent(
        showProgress = isLoading,
        name = name.value,
        onNameChange = MessageUsTextChangeHandler(model.isLoading, name, 0),
        memberId = memberId.value,
        onMemberIdChange = MessageUsTextChangeHandler(model.isLoading, memberId, 1),
        email = email.value,
        onEmailChange = MessageUsTextChangeHandler(model.isLoading, email, 2),
        mobileNumber = mobileNumber.value,
        onMobileNumberChange = MessageUsTextChangeHandler(model.isLoading, mobileNumber, 3),
        subject = subject.value,
        onSubjectChange = MessageUsTextChangeHandler(model.isLoading, subject, 4),
        message = message.value,
        onMessageChange = MessageUsTextChangeHandler(model.isLoading, message, 5),
        // Checks each field in form order (the email against the address pattern) and sends the
        // message; taps are ignored while a send is in progress.
        onSendMessage = MessageUsSubmitAction(
            model.isLoading, keyboardController, model, context,
            name, memberId, email, mobileNumber, subject, message
        ),
        onBackPressed = {
            navController.navigateUp()
        }
    )
}

/**
 * Holds no state of its own. It forwards every value and callback into the Scaffold body.
 */
@Composable
fun MessageUsContent(
    showProgress: Boolean,
    name: String,
    onNameChange: (String) -> Unit,
    memberId: String,
    onMemberIdChange: (String) -> Unit,
    email: String,
    onEmailChange: (String) -> Unit,
    mobileNumber: String,
    onMobileNumberChange: (String) -> Unit,
    subject: String,
    onSubjectChange: (String) -> Unit,
    message: String,
    onMessageChange: (String) -> Unit,
    onSendMessage: () -> Unit,
    onBackPressed: () -> Unit
) {
    // MessageUsScreenContent returns a composable lambda, which is invoked here with the
    // Scaffold's content padding.
    Scaffold(
        topBar = {
            CustomAppBar(
                title = "",
                onBackPressed = onBackPressed
            )
        },
        content = {
            MessageUsScreenContent(
                nameValue = name,
                employeeNoValue = memberId,
                emailValue = email,
                mobileValue = mobileNumber,
                subjectValue = subject,
                messageValue = message,
                onSubmit = onSendMessage,
                onNameChange = onNameChange,
                onEmployeeNoChange = onMemberIdChange,
                onEmailChange = onEmailChange,
                onMobileChange = onMobileNumberChange,
                onSubjectChange = onSubjectChange,
                onMessageChange = onMessageChange,
                showProgress = showProgress
            )(it)
        }
    )
}
