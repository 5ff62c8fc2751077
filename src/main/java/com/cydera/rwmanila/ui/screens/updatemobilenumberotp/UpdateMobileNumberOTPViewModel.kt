/*
 * Sends an entered one-time code to the member repository and turns the outcome into UI events.
 * verifyOTP runs in viewModelScope. It sets loading, calls the repository with the session token
 * from sharedPref, and emits the body on verifyResponsesFlow or the parsed error body on
 * verifyErrorsFlow. It clears loading at the end.
 */
package com.cydera.rwmanila.ui.screens.updatemobilenumberotp

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.remote.model.verifyotp.VerifyOTPRequest
import com.cydera.rwmanila.data.remote.model.verifyotp.VerifyOTPResponse
import com.cydera.rwmanila.data.repository.member.MemberRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import com.cydera.rwmanila.utils.ErrorUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UpdateMobileNumberOTPViewModel @Inject constructor(
    val memberRepository: MemberRepository,
    val sharedPref: ISharedPreference
) : ViewModel() {

    val loading = mutableStateOf(false)
    /**
     * With no replay and no buffer, an event emitted while nothing collects is lost, and emit
     * suspends until the active collectors take it.
     */
    private val verifyResponses = MutableSharedFlow<VerifyOTPResponse>()
    val verifyResponsesFlow: SharedFlow<VerifyOTPResponse> = verifyResponses.asSharedFlow()

    private val verifyErrors = MutableSharedFlow<GenericErrorResponse>()
    val verifyErrorsFlow: SharedFlow<GenericErrorResponse> = verifyErrors.asSharedFlow()

    fun verifyOTP(otp: String) {
        viewModelScope.launch {
            loading.value = true
            try {
                // The two false flags are passed by position to VerifyOTPRequest, so their meaning
                // is set by that class's parameter order.
                val response = memberRepository.verifyOTP(
                    sharedPref.getSessionToken(),
                    VerifyOTPRequest(otp,false, false)
                )
                if (response.isSuccessful) {
                    // A successful response with an empty body emits nothing, so the screen only
                    // sees loading turn off.
                    response.body()?.let {
                        verifyResponses.emit(it)
                    }
                } else {
                    val errorResponse =
                        ErrorUtils.parseErrorResponse(response.errorBody()?.string())
                    verifyErrors.emit(errorResponse)
                }

            } catch (ex: Exception) {
                // Any exception is only logged and emits no event. Control still reaches the line
                // that resets loading.
                Log.e("Epic Rewards Logs", ex.toString())
            }
            loading.value = false
        }
    }
}
