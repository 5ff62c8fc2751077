/*
 * Checks that both PIN fields are filled and the new one is long enough, then compares the current
 * PIN with the stored one. It starts the change only when the network is available. Every failure
 * shows a toast instead.
 */
package com.cydera.rwmanila.ui.screens.changepin

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.cydera.rwmanila.R
import com.cydera.rwmanila.utils.NetworkUtils
import com.cydera.rwmanila.utils.ToastUtils

class ChangePinSubmitAction(
        private val keyboardController: SoftwareKeyboardController?,
        private val viewModel: ChangePinViewModel,
        private val context: Context,
        private val currentPinState: MutableState<String>,
        private val newPinState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        val currentPin = currentPinState.value
        val newPin = newPinState.value
        // Checks run in order and only the first failure is reported; for example, a blank current
        // PIN wins over a 3-character new PIN.
        val validationMessageResId = when {
            currentPin.isBlank() -> R.string.enter_current_pin
            newPin.isBlank() -> R.string.enter_new_pin
            newPin.length < 6 -> R.string.password_must_be_min_characters
            else -> null
        }
        if (validationMessageResId != null) {
            ToastUtils.showToast(context, context.getString(validationMessageResId))
        } else {
            // The comparison ignores case, so PINs that differ only in letter case match; the view
            // model overwrites this stored value after a successful change.
            val isCurrentPinValid = viewModel.sharedPreference.getMemberPin()
                    .equals(currentPin, ignoreCase = true)
            if (isCurrentPinValid) {
                if (NetworkUtils.isNetworkAvailable(context)) {
                    viewModel.changePinNow(currentPin, newPin)
                } else {
                    ToastUtils.showToast(context, context.getString(R.string.cant_get_account_changes))
                }
            } else {
                ToastUtils.showToast(context, context.getString(R.string.incorrect_current_pin))
            }
        }
    }
}
