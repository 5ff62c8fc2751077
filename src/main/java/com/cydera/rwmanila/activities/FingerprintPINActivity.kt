/*
 * Checks once whether biometrics are available, then builds a single BiometricPrompt and its
 * PromptInfo. The Compose pad receives the masked PIN and three callbacks: add a digit, delete the
 * last one, and ask for the fingerprint. The prompt opens as soon as the screen is created when
 * biometrics are available. A fingerprint success and a correct six-digit PIN both end in
 * openHub(), which forwards the intent's link, if any, and finishes this screen.
 */
package com.cydera.rwmanila.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import com.cydera.rwmanila.ui.screens.fingerprint.FingerprintContent
import com.cydera.rwmanila.ui.theme.AppTheme
import com.cydera.rwmanila.utils.BiometricUtils
import com.cydera.rwmanila.utils.ToastUtils
import theme.ThemeUtils

/**
 * The signed-in member's lock screen, opened by the sign-in gate when fingerprint sign-in is on:
 * the Compose program's PIN pad (FingerprintContent) on this version's member. The member's
 * six-digit PIN or the fingerprint opens the hub, with the gate's link (the intent's data) when
 * it had one.
 */
class FingerprintPINActivity : BaseActivity() {

    private val pin = mutableStateOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fingerprint = BiometricUtils.isBiometricAvailable(this)
        val prompt = BiometricPrompt(this, ContextCompat.getMainExecutor(this), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // Tapping the negative button reports its own text as the error string, so that
                // case stays silent and leaves the member on the PIN pad.
                if (errString != USE_PIN) ToastUtils.showToast(this@FingerprintPINActivity, "Authentication error: $errString")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                openHub()
            }
        })
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Biometric login for my Epic Rewards App")
            .setSubtitle("Log in using your biometric credential")
            .setNegativeButtonText(USE_PIN)
            .build()
        setContent {
            AppTheme(ThemeUtils.isNightModeEnabled()) {
                // The pad shows one asterisk per digit, so "123" appears as "***", and digits
                // beyond the sixth are ignored.
                FingerprintContent(false, fingerprint, ThemeUtils.getFullName(), "*".repeat(pin.value.length),
                    { digit -> if (pin.value.length < 6) enter(pin.value + digit) },
                    { pin.value = pin.value.dropLast(1) },
                    { if (fingerprint) prompt.authenticate(promptInfo) })
            }
        }
        // The fingerprint button repeats this same prompt on request.
        if (fingerprint) prompt.authenticate(promptInfo)
    }

    private fun enter(value: String) {
        pin.value = value
        // The PIN is checked only at exactly six digits. A wrong PIN stays on screen and blocks
        // further digits, so the member deletes before trying again.
        if (value.length == 6) {
            if (value == ThemeUtils.getMemberPIN()) openHub()
            else ToastUtils.showToast(this, "Wrong PIN input your current Member PIN")
        }
    }

    private fun openHub() {
        val data = intent.data
        if (data != null) MainActivity.startWithUri(this, data) else MainActivity.start2(this)
        // Finishing here means back from the hub does not return to the lock screen.
        finish()
    }

    private companion object {
        /**
         * One constant serves as both the negative button's label and the error text that
         * onAuthenticationError ignores.
         */
        const val USE_PIN = "Use your member pin"
    }
}
