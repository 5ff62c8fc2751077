/*
 * Requests an OTP for a new mobile number and tracks the member's current number.
 * updateMobileNumber posts the number and date of birth with the stored session token. It emits
 * the body on otpResponse, or a parsed error on errorResponse, with isLoading set around the call.
 * currentMobile starts from the number in shared preferences and changes only through
 * updateCurrentMobile.
 */
package com.cydera.rwmanila.ui.screens.updatemobilenumber

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.data.remote.model.generateotp.GenerateOTPRequest
import com.cydera.rwmanila.data.remote.model.generateotp.GenerateOTPResponse
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.repository.member.MemberRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import com.cydera.rwmanila.utils.ErrorUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UpdateMobileNumberViewModel @Inject constructor(
    private val memberRepository: MemberRepository,
    private val sharedPref: ISharedPreference
) : ViewModel() {

    val isLoading = mutableStateOf(false)

    fun getMember() {
        viewModelScope.launch {
        }
    }

    private val mutableMobileNumber = MutableStateFlow<String?>(null)
    val mobileNumber = mutableMobileNumber.asStateFlow()

    /**
     * Has no replay, so an OTP response emitted before the screen starts collecting is dropped.
     */
    private val mutableOtpResponse = MutableSharedFlow<GenerateOTPResponse>()
    val otpResponse = mutableOtpResponse.asSharedFlow()

    private val mutableErrorResponse = MutableSharedFlow<GenericErrorResponse>()
    val errorResponse = mutableErrorResponse.asSharedFlow()

    /**
     * Shared preferences are read once, when the view model is built; later changes to the stored
     * number are not picked up.
     */
    private val mutableCurrentMobile = MutableStateFlow(sharedPref.getMobileNumber())
    val currentMobile = mutableCurrentMobile.asStateFlow()

    /**
     * Publishes the number that has just been verified as the current one.
     */
    fun updateCurrentMobile(mobileNumber: String) {
        // Only the in-memory flow changes; nothing is written back to shared preferences here.
        mutableCurrentMobile.value = mobileNumber
    }

    /**
     * Requests an OTP for the new number, checked against the given date of birth. The outcome
     * arrives on otpResponse or errorResponse, never as a return value.
     */
    fun updateMobileNumber(mobileNumber: String, dateOfBirth: String) {
        viewModelScope.launch {
            isLoading.value = true
            try {
                // Inputs are sent as given, without trimming, and both flags are fixed to false.
                val request =
                    GenerateOTPRequest(
                        mobileNumber = mobileNumber,
                        dateOfBirth = dateOfBirth,
                        isDev = false,
                        isTransaction = false
                    )
                val response = memberRepository.getApiService().generateOtp(
                    sharedPref.getSessionToken(),
                    generateOTPRequest = request
                )
                if (response.isSuccessful) {
                    val responseBody = response.body()

                    // A successful reply without a body emits on neither flow.
                    if (responseBody != null) {
                        mutableOtpResponse.emit(responseBody)
                    }
                } else {
                    // When errorBody() is null, null reaches the parser, the same input the
                    // exception branch uses.
                    val error = ErrorUtils.parseErrorResponse(response.errorBody()?.string())
                    mutableErrorResponse.emit(error)
                }
            } catch (e: Exception) {
                Log.e("Epic Rewards Logs", e.toString())
                mutableErrorResponse.emit(ErrorUtils.parseErrorResponse(null))
            }
            // Runs after every handled outcome, so the flag clears once the request succeeds or
            // fails.
            isLoading.value = false
        }
    }

}
