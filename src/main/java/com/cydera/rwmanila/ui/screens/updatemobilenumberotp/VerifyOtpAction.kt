/*
 * Checks the entered code before asking the view model to verify it. A blank code or no network
 * shows a toast and stops. Because the class is a () -> Unit, it can be passed wherever a click
 * callback is expected.
 */
package com.cydera.rwmanila.ui.screens.updatemobilenumberotp

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.cydera.rwmanila.R
import com.cydera.rwmanila.utils.NetworkUtils
import com.cydera.rwmanila.utils.ToastUtils

class VerifyOtpAction(
    val keyboardController: SoftwareKeyboardController?,
    val context: Context,
    val viewModel: UpdateMobileNumberOTPViewModel,
    val otpState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        val otp = otpState.value
        // isBlank also rejects input that is only whitespace.
        if (otp.isBlank()) {
            ToastUtils.showToast(context, context.getString(R.string.enter_otp))
            return
        }

        if (NetworkUtils.isNetworkAvailable(context)) {
            viewModel.verifyOTP(otp)
        } else {
            ToastUtils.showToast(context, context.getString(R.string.valid_network_connection))
        }
    }
}
