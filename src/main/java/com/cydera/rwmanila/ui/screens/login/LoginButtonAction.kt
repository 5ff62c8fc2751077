/*
 * Checks the login form and, if the checks pass, hands the credentials to the view model; it is
 * meant to be invoked as a click handler. The checks run in a fixed order: blank member ID, blank
 * PIN, then network availability. The first check that fails shows a toast and stops the rest, so
 * each tap shows at most one message. Only when every check passes is LoginViewModel.login called,
 * and that call runs asynchronously.
 */
package com.cydera.rwmanila.ui.screens.login

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.cydera.rwmanila.R
import com.cydera.rwmanila.utils.NetworkUtils
import com.cydera.rwmanila.utils.ToastUtils

class LoginButtonAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val context: Context,
    private val viewModel: LoginViewModel,
    private val memberIdState: MutableState<String>,
    private val memberPinState: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        // The keyboard is hidden on every tap, including taps that then fail a check.
        keyboardController?.hide()

        when {
            memberIdState.value.isBlank() -> {
                Toast.makeText(
                    context,
                    context.getString(R.string.member_id_empty),
                    Toast.LENGTH_SHORT
                ).show()
            }

            memberPinState.value.isBlank() -> {
                Toast.makeText(
                    context,
                    context.getString(R.string.member_pin_empty),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // This check runs after the field checks, so a blank field is still reported when the
            // device is offline.
            !NetworkUtils.isNetworkAvailable(
                context = context
            ) -> {
                ToastUtils.showToast(
                    context = context,
                    message = context.getString(R.string.ensure_internet_before_proceeding)
                )
            }

            else -> {
                val memberId = memberIdState.value
                val memberPin = memberPinState.value
                viewModel.login(memberId, memberPin)
            }
        }
    }
}
