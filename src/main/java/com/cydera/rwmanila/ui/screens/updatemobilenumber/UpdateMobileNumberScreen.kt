package com.cydera.rwmanila.ui.screens.updatemobilenumber

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydera.rwmanila.ui.components.showBirthdayValidationDialog
import com.cydera.rwmanila.ui.screens.updatemobilenumberotp.UpdateMobileNumberOTPDialog
import com.cydera.rwmanila.utils.AnalyticsUtils
import com.cydera.rwmanila.utils.ToastUtils
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun UpdateMobileScreen(
    navController: NavController,
    viewModel: UpdateMobileNumberViewModel = hiltViewModel()
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // The same state holder is kept across recompositions; reading it through `by` still tracks
    // its changes.
    val isLoading by remember { viewModel.isLoading }

    val currentMobile by viewModel.currentMobile.collectAsStateWithLifecycle()
    var mobileNumber by remember { mutableStateOf("") }

    var showBirthDateDialog by remember { mutableStateOf(false) }
    var showOtpDialog by remember { mutableStateOf(false) }
    // These defaults also serve as the fallback when the stored number cannot be parsed.
    var selectedCountryCode by remember { mutableStateOf("+63") }
    var selectedCountryIso by remember { mutableStateOf("PH") }
    LaunchedEffect(Unit) {
        if (mobileNumber.isNotBlank()) {
            val userPhoneNumber = currentMobile
            var phoneNumberString = ""
            var iso = ""
            try {
                val phoneNumberObj = PhoneNumberUtil.createInstance(context).w("+$userPhoneNumber", "PH")
                iso = phoneNumberObj.b.toString()
                phoneNumberString = phoneNumberObj.c.toString()
            } catch (e: NumberParseException) {
                Log.e("Epic Rewards Logs", "error during parsing a number")
            }
            // iso stays blank when parsing threw, so the PH defaults are put back instead.
            if (iso.isNotBlank()) {
                mobileNumber = phoneNumberString
                selectedCountryCode = iso
            } else {
                selectedCountryIso = "PH"
                selectedCountryCode = "+63"
                mobileNumber = phoneNumberString
            }
        }
    }
    // Each flow gets its own child coroutine because collectLatest never returns, so a second
    // collector placed after it in the same coroutine would never start. Both stop when the screen
    // leaves composition.
    LaunchedEffect(Unit) {
        launch {
            viewModel.otpResponse.collectLatest {
                AnalyticsUtils.logEvent(context, "Update Mobile Number", null)
                showOtpDialog = true
            }
        }
        launch {
            viewModel.errorResponse.collectLatest { error ->
                ToastUtils.showToast(context, error.message)
            }
        }
    }
    if (showBirthDateDialog) {
        // The view model gets the number and country code held at the moment of submitting. The
        // dialog closes right after the call, whatever the result.
        showBirthdayValidationDialog({ showBirthDateDialog = false }, { dateOfBirth ->
            viewModel.onBirthdateSubmitted(
                context,
                dateOfBirth,
                mobileNumber,
                selectedCountryCode,
                false
            )
            showBirthDateDialog = false
        })
    }
    // A resend closes this dialog and reopens the birth-date dialog, so every new code goes
    // through the birth-date check again. A success clears the number and resets the code to
    // "+63".
    if (showOtpDialog) {
        UpdateMobileNumberOTPDialog(
            onDismiss = { showOtpDialog = false },
            onSuccess = {
                viewModel.updateCurrentMobile(mobileNumber)
                showOtpDialog = false
                mobileNumber = ""
                selectedCountryCode = "+63"
            },
            onResend = {
                showOtpDialog = false
                showBirthDateDialog = true
            },
            mobileNumber = mobileNumber,
            null
        )
    }

    // Next hides the keyboard and only opens the birth-date dialog; the OTP request starts after a
    // date is submitted.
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
 * Stateless layout: every value and change comes in from the caller.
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
