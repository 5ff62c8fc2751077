/*
 * Turns a submitted date of birth into a mobile-number update request, acting as a plain (String)
 * -> Unit callback. It closes the OTP dialog first, then joins the normalized country code with
 * the number and calls the view model only when a network is available. When offline it shows a
 * no-connection toast instead.
 */
package com.cydera.rwmanila.ui.screens.updatemobilenumber

import android.content.Context
import androidx.compose.runtime.MutableState
import com.cydera.rwmanila.R
import com.cydera.rwmanila.utils.NetworkUtils
import com.cydera.rwmanila.utils.ToastUtils

class DateOfBirthSubmitHandler(
    private val context: Context,
    private val viewModel: UpdateMobileNumberViewModel,
    private val showOtpDialog: MutableState<Boolean>,
    private val countryCode: MutableState<String>,
    private val mobileNumber: MutableState<String>
) : (String) -> Unit {

    override fun invoke(dob: String) {
        showOtpDialog.value = false
        // Parsing the country code as a number drops any leading zeros
        val country = countryCode.value.toInt().toString()
        val number = mobileNumber.value
        // For example, country code "063" and number "9171234567" give "639171234567", with no
        // separator.
        val fullMobileNumber = (country + number)

        if (NetworkUtils.isNetworkAvailable(context)) {
            viewModel.updateMobileNumber(fullMobileNumber, dob)
        } else {
            ToastUtils.showToast(
                context,
                context.getString(R.string.alert_nointernetconnection_message)
            )
        }
    }
}
