/*
 * Serves as the date-picker callback: given a date of birth, it clears the loading flag and then
 * starts email verification through the view model when a network is available, or shows a
 * no-internet toast when none is.
 */
package com.cydera.rwmanila.ui.screens.updateemailaddress

import android.content.Context
import androidx.compose.runtime.MutableState
import com.cydera.rwmanila.R
import com.cydera.rwmanila.utils.NetworkUtils
import com.cydera.rwmanila.utils.ToastUtils

class VerifyEmailOnDateSelected(
    private val context: Context,
    private val viewModel: UpdateEmailAddressViewModel,
    private val isLoading: MutableState<Boolean>,
    private val email: MutableState<String>
) : (String) -> Unit {
    override fun invoke(dateOfBirth: String) {
        isLoading.value = false
        if (NetworkUtils.isNetworkAvailable(context)) {
            viewModel.verifyEmail(dateOfBirth, email.value)
        } else {
            ToastUtils.showToast(context, context.getString(R.string.no_internet))
        }
    }
}
