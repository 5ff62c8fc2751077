/*
 * Builds the screen where a user replaces their mobile number in three steps: enter a number, pass
 * a birth-date check, then confirm an OTP. UpdateMobileNumberScreen owns the form and dialog
 * state, fills it once from the view model's stored number, and passes plain values and callbacks
 * to UpdateMobileNumberContent, which lays out CommonTopBar and the ScanStateContent form. The
 * view model's OTP and error flows drive what happens next: an OTP response opens the OTP dialog,
 * whose submit saves the number through the view model and resets the form.
 */
package com.cydera.rwmanila.ui.screens.updatemobilenumber

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.CenteredCircularProgresBar
import com.cydera.rwmanila.ui.components.CustomAppBar
import com.cydera.rwmanila.ui.components.CustomTextField
import com.cydera.rwmanila.ui.components.CustomTextFieldCountryCodePicker
import com.cydera.rwmanila.ui.components.PrimaryButton
import com.cydera.rwmanila.ui.components.showBirthdayValidationDialog
import com.cydera.rwmanila.ui.screens.updatemobilenumberotp.UpdateMobileNumberOTPDialog
import com.cydera.rwmanila.utils.AnalyticsUtils
import com.cydera.rwmanila.utils.ToastUtils
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Holds the screen's state and wires the dialogs; the view model comes from Hilt unless one is
 * passed, and navController is used only to pop back from the app bar.
 */
@Composable
fun UpdateMobileNumberScreen(
    navController: NavController,
    viewModel: UpdateMobileNumberViewModel = hiltViewModel()
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // The view model's state holder is remembered once and read by delegation, so each change to
    // it recomposes the screen and toggles the spinner and the disabled inputs.
    val isLoading by remember { viewModel.isLoading }

    // Collected only while the lifecycle is at least STARTED; the first effect below reads
    // whatever value this holds on its single run.
    val currentMobile by viewModel.currentMobile.collectAsStateWithLifecycle()
    // Number, birth-date visibility and country code are kept as State objects, not just
    // delegates, because DateOfBirthSubmitHandler is given the objects and reads or clears them
    // later.
    val mobileNumberState = remember { mutableStateOf("") }
    var mobileNumber by mobileNumberState

    val showBirthDateDialogState = remember { mutableStateOf(false) }
    var showBirthDateDialog by showBirthDateDialogState
    var showOtpDialog by remember { mutableStateOf(false) }
    val selectedCountryCodeState = remember { mutableStateOf("+63") }
    var selectedCountryCode by selectedCountryCodeState
    // Set only by the picker and by the parse-failure branch below; the OTP submit does not reset
    // it.
    var selectedCountryIso by remember { mutableStateOf("PH") }
    // Fills the form from the stored number (the typed number is always blank at this point).
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once per entry into the composition; a stored number that
        // arrives later does not refill the form.
        if (currentMobile.isNotBlank()) {
            val userPhoneNumber = currentMobile
            var phoneNumberString = ""
            var iso = ""
            try {
                // The plus sign makes the stored digits parse as an international number, so the
                // "PH" region is not used to read them. For "639171234567", the calling code is 63
                // and the national number is 9171234567.
                val phoneNumberObj = PhoneNumberUtil.createInstance(context).parse("+$userPhoneNumber", "PH")
                iso = phoneNumberObj.countryCode.toString()
                phoneNumberString = phoneNumberObj.nationalNumber.toString()
            } catch (e: NumberParseException) {
                Log.e("Epic Rewards Logs", "error during parsing a number")
            }
            // iso is blank only when parsing threw, since a parsed number always has a calling
            // code. In the example above, the form gets "9171234567" and the country code "63".
            if (iso.isNotBlank()) {
                mobileNumber = phoneNumberString
                selectedCountryCode = iso
            } else {
                // Fallback: Philippine defaults with an empty number, because phoneNumberString
                // was never assigned.
                selectedCountryIso = "PH"
                selectedCountryCode = "+63"
                mobileNumber = phoneNumberString
            }
        }
    }
    LaunchedEffect(Unit) {
        // collectLatest suspends while it collects, so each flow gets its own child coroutine;
        // collected one after the other, the error flow would wait until the OTP flow finished.
        launch {
            viewModel.otpResponse.collectLatest {
                // Every OTP response logs the event and opens the OTP dialog, including responses
                // to a resend.
                AnalyticsUtils.logEvent(context, "Update Mobile Number", null)
                showOtpDialog = true
            }
        }
        launch {
            // Each error is shown as a toast with its message; no dialog state changes here.
            viewModel.errorResponse.collectLatest { error ->
                ToastUtils.showToast(context, error.message)
            }
        }
    }
    if (showBirthDateDialog) {
        // The view model gets the number and country code held at the moment of submitting. The
        // dialog closes right after the call, whatever the result.
        // The handler closes the dialog (it clears the state it is given) and, when online, asks for
        // an OTP for the country code and number held at the moment of submitting.
        showBirthdayValidationDialog(
            { showBirthDateDialog = false },
            DateOfBirthSubmitHandler(context, viewModel, showBirthDateDialogState, selectedCountryCodeState, mobileNumberState)
        )
    }
    // Submitting saves only the typed number through the view model, then clears the number and
    // resets the code to "+63".
    if (showOtpDialog) {
        UpdateMobileNumberOTPDialog(
            onDismiss = { showOtpDialog = false },
            onSubmit = {
                viewModel.updateCurrentMobile(mobileNumber)
                showOtpDialog = false
                mobileNumber = ""
                selectedCountryCode = "+63"
            },
            onResendOTP = {
                showOtpDialog = false
                showBirthDateDialog = true
            },
            mobileNumber = mobileNumber
        )
    }

    // The next step only hides the keyboard and opens the birth-date dialog; the number is passed
    // on exactly as typed.
    UpdateMobileNumberContent(
        onBack = {
            navController.popBackStack()
        },
        onMobileNumberChange = { number ->
            mobileNumber = number
        },
        onNextClick = {
            keyboardController?.hide()
            showBirthDateDialog = true
        },
        onCountrySelected = { countryName, countryCode ->
            selectedCountryIso = countryName
            selectedCountryCode = countryCode
        },
        isLoading = isLoading,
        mobileNumber = mobileNumber,
        selectedCountryCode = selectedCountryCode,
        selectedCountryIso = selectedCountryIso
    )
}

/**
 * Stateless layout: it draws only what it is given and reports user actions through the callbacks.
 */
@Composable
fun UpdateMobileNumberContent(
    onBack: () -> Unit = {},
    onMobileNumberChange: (String) -> Unit = {},
    onNextClick: () -> Unit = {},
    onCountrySelected: (countryName: String, countryCode: String) -> Unit,
    isLoading: Boolean,
    mobileNumber: String,
    title: String = "",
    selectedCountryCode: String = "",
    selectedCountryIso: String = "",
) {
    Scaffold(
        topBar = {
            CommonTopBar(onBack = onBack)
        },
        content = {
            Column(
                modifier = Modifier.padding(it)
            ) {
                ScanStateContent(
                    isLoading = isLoading,
                    mobileNumber = mobileNumber,
                    countryCode = selectedCountryCode,
                    onMobileNumberChange = onMobileNumberChange,
                    onNextClick = onNextClick,
                    onCountrySelected = onCountrySelected
                )
            }
        }
    )
}

/**
 * The screen's app bar: its title and back.
 */
@Composable
fun CommonTopBar(onBack: () -> Unit) {
    CustomAppBar(title = stringResource(R.string.change_number_button_text), onBackPressed = onBack)
}

/**
 * The number form: the country code picker, the mobile number (shown as XXX-XXX-XXXX) and the
 * button that goes on to the birth-date check. Input and button are off while a request runs.
 */
@Composable
fun ScanStateContent(
    isLoading: Boolean,
    mobileNumber: String,
    countryCode: String,
    onMobileNumberChange: (String) -> Unit,
    onNextClick: () -> Unit,
    onCountrySelected: (countryName: String, countryCode: String) -> Unit
) {
    // Children of a Box are stacked in order, so the spinner, drawn first, lies beneath the form
    // column.
    Box(modifier = Modifier.verticalScroll(rememberScrollState())) {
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
                text = stringResource(R.string.text_ph_mpbile_number),
                textAlign = TextAlign.Center,
                fontSize = 24.sp,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
            )
            Spacer(modifier = Modifier.height(30.dp))
            CustomTextFieldCountryCodePicker(
                countryPhoneCode = countryCode,
                onCountrySelected = onCountrySelected,
                label = stringResource(R.string.metro_manila_area_code)
            )
            Spacer(modifier = Modifier.height(30.dp))
            CustomTextField(
                value = mobileNumber,
                // Digits only: MobileNumberVisualTransformation maps digit offsets.
                onValueChange = { onMobileNumberChange(it.filter(Char::isDigit)) },
                label = stringResource(R.string.text_mobile_number),
                hint = stringResource(R.string.text_the_last_ten_digits),
                supportingText = stringResource(R.string.text_mobile_number_note),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                visualTransformation = MobileNumberVisualTransformation(),
                enabled = !isLoading
            )
            Spacer(modifier = Modifier.height(30.dp))
            // Disabled while a request runs, so the birth-date dialog cannot be reopened while one
            // is in progress.
            PrimaryButton(
                text = stringResource(R.string.button_submit),
                onClick = onNextClick,
                enabled = !isLoading
            )
        }
    }
}
