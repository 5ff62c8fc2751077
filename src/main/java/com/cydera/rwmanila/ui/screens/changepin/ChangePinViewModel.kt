/*
 * Holds the change-PIN screen's state and runs its two network operations, changing the PIN and
 * logging out, in viewModelScope coroutines. Results reach the UI as one-shot SharedFlow events, a
 * success and an error flow for each operation. isLoading is Compose state, and memberStateFlow
 * keeps the latest loaded Member. The stored PIN and session token come from the injected shared
 * preference, which is exposed so callers can read the stored PIN.
 */
package com.cydera.rwmanila.ui.screens.changepin

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.data.model.Member
import com.cydera.rwmanila.data.remote.model.changepin.ChangePinRequest
import com.cydera.rwmanila.data.remote.model.changepin.ChangePinResponse
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.repository.member.MemberRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import com.cydera.rwmanila.utils.ErrorUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePinViewModel @Inject constructor(
    private val memberRepository: MemberRepository,
    sharedPref: ISharedPreference
) : ViewModel() {

    val sharedPreference = sharedPref
    val isLoading = mutableStateOf(false)

    //Logout Success
    private val _logoutSuccessEvents = MutableSharedFlow<Boolean>()
    /**
     * Each SharedFlow here has no replay or buffer, so an event emitted while nothing collects is
     * dropped, and emit waits for the current collectors.
     */
    val logoutSuccessFlow: SharedFlow<Boolean> = _logoutSuccessEvents.asSharedFlow()

    //Logout error
    private val _logoutErrorEvents = MutableSharedFlow<GenericErrorResponse>()
    val logoutErrorFlow: SharedFlow<GenericErrorResponse> = _logoutErrorEvents.asSharedFlow()

    /**
     * Stays null until getMember emits the repository result.
     */
    private val _memberState = MutableStateFlow<Member?>(null)
    val memberStateFlow: StateFlow<Member?> = _memberState.asStateFlow()

    // When change pin is Success
    private val _changePinResponseEvents = MutableSharedFlow<ChangePinResponse>()
    val changePinResponseFlow: SharedFlow<ChangePinResponse> = _changePinResponseEvents.asSharedFlow()

    // If there is an error changing pin
    private val _changePinErrorEvents = MutableSharedFlow<GenericErrorResponse>()
    val changePinErrorFlow: SharedFlow<GenericErrorResponse> = _changePinErrorEvents.asSharedFlow()

    fun getMember() {
        viewModelScope.launch {
            _memberState.emit(memberRepository.getMember(sharedPreference.getMemberId()))
        }
    }
    fun changePinNow(currentPin:String, newPin:String) {
        viewModelScope.launch {
            isLoading.value = true
            val sessionToken = sharedPreference.getSessionToken()
            try {
                val request = ChangePinRequest(
                    oldPin = currentPin.trim(),
                    newPin = newPin.trim(),
                    isDev = false,
                    isTransaction = false
                )
                val response = memberRepository.changePin(sessionToken, request)
                if (response.isSuccessful){
                    // The request carries trimmed PINs, but the untrimmed newPin is saved locally.
                    sharedPreference.setMemberPin(newPin)
                    _changePinResponseEvents.emit(ChangePinResponse(isSuccess = true))
                } else {
                    // A non-successful response becomes a GenericErrorResponse parsed from its
                    // error body; a thrown exception instead yields parseErrorResponse(null).
                    val errorBody = response.errorBody()?.string()
                    val errorResponse = ErrorUtils.parseErrorResponse(errorBody)
                    _changePinErrorEvents.emit(errorResponse)
                }
            } catch (e: Exception){
                Log.e("Epic Rewards Logs", e.toString())
                _changePinErrorEvents.emit(ErrorUtils.parseErrorResponse(null))
            }
            // Reached after success, error response and caught exception alike, so the loading
            // flag is always reset.
            isLoading.value = false
        }
    }

    fun memberLogOut(){
        viewModelScope.launch {
            // The token is read before clearAll so the log-out request still carries it, and
            // preferences are cleared whatever the request's outcome.
            val sessionToken = sharedPreference.getSessionToken()
            sharedPreference.clearAll()

            try {
                val response = memberRepository.logOut(sessionToken)
                if (!response.isSuccessful){
                    val errorBody = response.errorBody()?.string()
                    val errorResponse = ErrorUtils.parseErrorResponse(errorBody)
                    _logoutErrorEvents.emit(errorResponse)
                }
                // Success is emitted on every path, even right after an error event, so collectors
                // see log-out as done regardless of the server result.
                _logoutSuccessEvents.emit(true)
            } catch (e: Exception){
                Log.e("Epic Rewards Logs", e.toString())
                _logoutSuccessEvents.emit(true)
            }
        }
    }
}
