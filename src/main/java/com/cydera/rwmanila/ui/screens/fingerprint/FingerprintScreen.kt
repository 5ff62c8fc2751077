/*
 * Shows an unlock screen where a member either passes the system biometric prompt or types a
 * six-digit PIN that is checked against the view model's session key. FingerprintScreen owns the
 * state: the typed digits, a matching mask of stars, the member name and the error dialog flags.
 * It hands plain values and three callbacks to the stateless FingerprintContent, which draws the
 * name, the mask and a keypad. A correct PIN or a successful biometric check navigates to "main".
 * An error event from the view model opens a dialog whose confirmation navigates to "login", in
 * both cases removing "fingerprint" from the back stack.
 */
package com.cydera.rwmanila.ui.screens.fingerprint

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.CustomLoader
import com.cydera.rwmanila.ui.components.showCustomAlertDialog
import com.cydera.rwmanila.utils.BiometricUtils
import com.cydera.rwmanila.utils.ToastUtils
import kotlinx.coroutines.flow.collectLatest

@Composable
fun FingerprintScreen(navController: NavController,viewModel:FingerprintViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // The main view model is scoped to the activity, so this screen gets the instance the activity
    // and other screens share; the cast throws unless the current activity is a ComponentActivity.
    val mainViewModel = hiltViewModel<MainViewModel>(LocalActivity.current as ComponentActivity)
    // Keeps the view model's own loading holder, read through .value in the callbacks so each
    // click sees the current flag.
    val isLoading = remember { viewModel.isLoading }
    val memberName = remember { mutableStateOf("") }
    val sessionKey = viewModel.sessionKey
    // Null until the view model has loaded the member, so the name below stays empty until then.
    val member = viewModel.member.collectAsStateWithLifecycle().value
    // PIN holds the real digits and passwordPin one star per digit; every click changes both
    // together, so their lengths always match.
    var PIN by remember { mutableStateOf("") }
    val passwordPin = remember { mutableStateOf("") }
    // Availability is checked once and kept for the life of this composition.
    val isBiometricAvail = remember { BiometricUtils.isBiometricAvailable(context) }
    var showError = remember { mutableStateOf(false) }
    var errorMessage = remember { mutableStateOf("") }
    // Runs again each time a new member value arrives; a null member leaves the current name in
    // place.
    LaunchedEffect(member) {
        member?.let {
            memberName.value = it.name
        }
    }

    // Callbacks run on the main thread, where navigation and toasts must happen.
    val executor = remember { ContextCompat.getMainExecutor(context) }
    // BiometricPrompt needs a FragmentActivity, so the composable's context must be one or this
    // cast throws.
    val biometricPrompt = androidx.biometric.BiometricPrompt(context as FragmentActivity, executor, object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            // Tapping the prompt's negative button is reported as an error carrying that button's
            // text, so no toast is shown in that case; this string must match the one given to
            // setNegativeButtonText below.
            if (errString != "Use your member pin") {
                ToastUtils.showToast(context, "Authentication error: $errString")
            }
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            // popUpTo with inclusive removes this screen from the back stack, so pressing back
            // from "main" does not return here.
            navController.navigate(route = "main") {
                popUpTo("fingerprint") { inclusive = true }
            }
        }
    })

    // Built once; the negative button text is the same literal the error callback compares
    // against.
    val promptInfo = remember { BiometricPrompt.PromptInfo.Builder()
        .setTitle("Biometric login for my Epic Rewards App")
        .setSubtitle("Log in using your biometric credential")
        .setNegativeButtonText("Use your member pin")
        .build() }

    // Runs after every change in length but acts only at exactly six. Typing a sixth digit
    // compares the PIN; a wrong PIN stays at six because the key handler refuses a seventh, so the
    // user must clear one digit (length 5, no action) and type again (length 6, compared again).
    LaunchedEffect(PIN.length) {
        if (PIN.length == 6) {
            // sessionKey is read from the view model during composition and compared as a plain
            // string.
            if (sessionKey == PIN) {
                navController.navigate("main") {
                    popUpTo("fingerprint") { inclusive = true }
                }
            } else {
                ToastUtils.showToast(context,"Wrong PIN input your current Member PIN")
            }
        }

    }

    // Runs once when the screen enters composition: the session check, then the biometric prompt
    // if the device supports it, then the member load.
    LaunchedEffect(Unit) {
        viewModel.checkSession()
        if (isBiometricAvail) biometricPrompt.authenticate(promptInfo)
        viewModel.getMember()
    }

    // Collects error events for as long as the screen is shown; collectLatest abandons handling an
    // earlier event if a newer one arrives.
    LaunchedEffect(Unit){
        viewModel.errorEvents.collectLatest { response ->
            when (response.reasonCode) {
                "SESSION_REQUIRED","CHECK_MEMBER_ERROR","SESSION_INVALID"-> {
                    showError.value = true
                    errorMessage.value = context.getString(R.string.error_session_required)
                }
                "SESSION_TOKEN_EXPIRED" ->{
                    showError.value = true
                    errorMessage.value = context.getString(R.string.error_session_required)
                }
                else -> {
                    showError.value = true
                    errorMessage.value = context.getString(R.string.general_error)
                }
            }
        }
    }

    // Both conditions are needed, so a flag raised with a blank message shows nothing.
    if (showError.value && errorMessage.value.isNotBlank()) {
        // On OK the flags are reset and any open biometric prompt is cancelled before the screen
        // leaves for the login route.
        showCustomAlertDialog(
            stringResource(R.string.error),
            errorMessage.value,
            stringResource(R.string.ok),
            {},
            onSubmit = {
                showError.value = false
                errorMessage.value = ""
                biometricPrompt.cancelAuthentication()
                // The session was cleared from the preferences: home reads it again and shows the
                // login form (as settings does after a logout).
                mainViewModel.refreshStoredValue()
                navController.navigate("login") {
                    // Removes this screen from the back stack so back from login does not return
                    // to it.
                    popUpTo("fingerprint") { inclusive = true }
                }
            }
        )
    }

    // The three lambdas are passed by position: digit key, clear key, fingerprint key.
    FingerprintContent(isLoading.value,isBiometricAvail,memberName.value,passwordPin.value,{value ->
        if (!isLoading.value && PIN.length < 6) {
            // Ignored while loading or once six digits are in; appending changes PIN's length and
            // so wakes the six-digit check above.
            PIN += value
            // Only a mask of the entered digits is shown
            passwordPin.value += "*"
        }
    },
        {
            // Removes the last digit and the last star together; does nothing when nothing is
            // typed or a check is loading.
            if (!isLoading.value && passwordPin.value.isNotEmpty()) {
                PIN = PIN.dropLast(1)
                passwordPin.value = passwordPin.value.dropLast(1)
            }
        },
        {
            // Reopens the prompt from the keypad, only when the device supports biometrics and
            // nothing is loading.
            if (!isLoading.value && isBiometricAvail) {
                biometricPrompt.authenticate(promptInfo)
            }
        }
    )
}




/**
 * Stateless: draws only what it is given and reports every key press through the callbacks, so the
 * PIN logic stays in FingerprintScreen.
 */
@Composable
fun FingerprintContent(showLoader: Boolean, fingerprintEnabled:Boolean, memberName:String, passwordPin:String,onNumberClick:(String)->Unit, onClearClick:()->Unit, onFingerprintClick:()->Unit){
    Box {
        if(showLoader){
            CustomLoader(text = stringResource(R.string.checking_your_pin))
        }
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.primary)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Heading
            Text(
                text = memberName,
                modifier = Modifier
                    .padding(top =94.dp, bottom = 47.dp)
                    .fillMaxWidth(),
                color = Color.White,
                textAlign = TextAlign.Center
            )
            // Centres the prompt, the PIN mask and the keypad horizontally below the name.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.input_your_member_pin), color = Color.White)

                // PIN Display Section
                Column(
                    modifier = Modifier
                        .padding(horizontal = 37.dp),
                ) {
                    // Only the star mask is drawn, never the digits; the minimum height keeps the
                    // line in place when the mask is empty, and maxLines keeps it on one row.
                    Text(
                        text = passwordPin,
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 48.dp)
                            .padding(8.dp),
                        color = Color.White,
                        fontSize = 23.sp,
                        letterSpacing = 20.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )

                    // A white rule under the mask, with space below it before the keypad.
                    HorizontalDivider(
                        modifier = Modifier.padding(bottom = 28.dp),
                        thickness = 2.dp,
                        color = Color.White
                    )
                }

                // Number Pad Section: each key sends its digit through PinDigitAction (its index picks the digit)
                Column(
                    modifier = Modifier
                        .padding(17.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Row 1: 1, 2, 3
                    Row {
                        // Each digit key passes PinDigitAction's invoke as its click handler; the
                        // number given to PinDigitAction and onNumberClick decide what reaches the
                        // PIN, while the label comes from the string resource.
                        PinKeyButton(
                            stringResource(R.string.number_one),
                            Modifier.weight(1f),
                            PinDigitAction(4, onNumberClick)::invoke
                        )
                        PinKeyButton(
                            stringResource(R.string.number_two),
                            Modifier.weight(1f),
                            PinDigitAction(6, onNumberClick)::invoke
                        )
                        PinKeyButton(
                            stringResource(R.string.number_three),
                            Modifier.weight(1f),
                            PinDigitAction(7, onNumberClick)::invoke
                        )
                    }

                    // Row 2: 4, 5, 6
                    Row {
                        PinKeyButton(
                            stringResource(R.string.number_four),
                            Modifier.weight(1f),
                            PinDigitAction(8, onNumberClick)::invoke
                        )
                        PinKeyButton(
                            stringResource(R.string.number_five),
                            Modifier.weight(1f),
                            PinDigitAction(9, onNumberClick)::invoke
                        )
                        PinKeyButton(
                            stringResource(R.string.number_six),
                            Modifier.weight(1f),
                            PinDigitAction(0, onNumberClick)::invoke
                        )
                    }

                    // Row 3: 7, 8, 9
                    Row {
                        PinKeyButton(
                            stringResource(R.string.number_seven),
                            Modifier.weight(1f),
                            PinDigitAction(1, onNumberClick)::invoke
                        )
                        PinKeyButton(
                            stringResource(R.string.number_eight),
                            Modifier.weight(1f),
                            PinDigitAction(2, onNumberClick)::invoke
                        )
                        PinKeyButton(
                            stringResource(R.string.number_nine),
                            Modifier.weight(1f),
                            PinDigitAction(3, onNumberClick)::invoke
                        )
                    }

                    // Row 4: Fingerprint, 0, Clear
                    Row {
                        // When biometrics are unavailable a Spacer of the same weight takes the
                        // button's place, so zero and Clear stay in the same columns as the keys
                        // above them.
                        if(fingerprintEnabled) {
                            FingerprintButton(
                                Modifier.weight(1f),
                                onFingerprintClick
                            )
                        }else{
                        Spacer(modifier = Modifier.weight(1f)) // Empty space instead of fingerprint button
                        }

                        PinKeyButton(
                            stringResource(R.string.number_zero),
                            Modifier.weight(1f),
                            PinDigitAction(5, onNumberClick)::invoke
                        )
                        // Clear calls onClearClick directly, without PinDigitAction.
                        PinKeyButton(
                            stringResource(R.string.clear),
                            Modifier.weight(1f),
                            onClearClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * A square 70 dp button with no content, so nothing is drawn inside it.
 */
@Composable
fun FingerprintButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier.size(70.dp),
        shape = RectangleShape,
    ) {
    }
}

/**
 * Every keypad key uses the same 70 dp square shape; the caller's weight modifier comes first in
 * the chain, before the fixed size.
 */
@Composable
fun PinKeyButton(
    text: String,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier.size(70.dp),
        shape = RectangleShape,
    ) {
        Text(text)
    }

}
