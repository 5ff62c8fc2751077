/*
 * Runs the member logout and reports its outcome as one-shot events. memberLogOut reads the
 * session token, clears stored preferences, then calls the logout endpoint; errorEvents receives a
 * parsed error on a non-success response, and logoutSignals receives true after the call returns
 * or throws an Exception.
 */
package com.cydera.rwmanila.ui.screens.myaccount

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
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
class MyAccountViewModel @Inject constructor(
    val memberRepository: MemberRepository,
    val sharedPref: ISharedPreference
) : ViewModel () {
    /**
     * Loader flag read by Compose; nothing in this class changes it, so callers set it.
     */
    val loadingState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * With no replay and no buffer, emit waits until current collectors take each value, and a
     * value emitted with no collector is dropped.
     */
    private val logoutSignal = MutableSharedFlow<Boolean> ()
    val logoutSignals = logoutSignal.asSharedFlow() //we expose it as immutable

    private val errorEvent = MutableSharedFlow<GenericErrorResponse>()
    val errorEvents = errorEvent.asSharedFlow()

    fun memberLogOut() {
        viewModelScope.launch {
            // The token is read before clearAll so the logout request still carries it after
            // preferences are wiped.
            val token = sharedPref.getSessionToken()

            //clear shared pref
            sharedPref.clearAll()

            try {
                val response = memberRepository.apiService.logout(token)
                // For API Errors (non-2xx status codes)
                if (!response.isSuccessful) {
                    val errorBody = response.errorBody()?.string()
                    // errorBody() may be null, so parseErrorResponse can receive null here.
                    val errorResponse = ErrorUtils.parseErrorResponse(errorBody)
                    errorEvent.emit(errorResponse)
                }
                // Emitted even after an API error event; an exception is logged and still ends the
                // session, since prefs are already cleared.
                logoutSignal.emit(true)
            } catch (e: Exception){
                Log.e("Epic Rewards Logs", e.toString())
                logoutSignal.emit(true)
            }
        }
    }
}
