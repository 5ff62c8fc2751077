/*
 * Holds fingerprint-screen state drawn from shared preferences and the member repository.
 * checkSession checks the stored session token with the remote API, toggles a Compose loading flag
 * and emits server errors on a shared flow. getMember loads the member for the stored id from the
 * local DAO into a state flow that starts as null. Both run in viewModelScope and do not depend on
 * each other.
 */
package com.cydera.rwmanila.ui.screens.fingerprint

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.data.model.Member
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
class FingerprintViewModel @Inject constructor(
    private val memberRepository: MemberRepository,
    private val sharedPreference: ISharedPreference
) : ViewModel() {

    /**
     * With no replay or buffer, an error emitted while no collector is active is dropped.
     */
    private val _mutableErrorEvents = MutableSharedFlow<GenericErrorResponse>()
    val errorEvents = _mutableErrorEvents.asSharedFlow()

    /**
     * Read once when the view model is built, so a PIN stored later is not seen here.
     */
    val sessionKey = sharedPreference.getMemberPin()

    private val _mutableIsLoading = mutableStateOf(false)
    val isLoading = _mutableIsLoading


    private val _mutableMember: MutableStateFlow<Member?> = MutableStateFlow(null)
    val member = _mutableMember.asStateFlow()

    // On a rejected session the error is published and the stored preferences are cleared.
    fun checkSession() {
        viewModelScope.launch {
            _mutableIsLoading.value = true
            try {
                val response =
                    memberRepository.apiService.checkSessionToken((sharedPreference.getSessionToken()))
                // Only an unsuccessful HTTP response counts as rejected; a successful one changes
                // no state.
                if (!response.isSuccessful) {
                    val errorResponse: GenericErrorResponse =
                        ErrorUtils.parseErrorResponse(response.errorBody()?.string())
                    _mutableErrorEvents.emit(errorResponse)
                    sharedPreference.clearAll()
                }

            } catch (e: Exception) {
                // Network or parsing failures are only logged: no error event is emitted and
                // preferences are kept.
                Log.e("Epic Rewards Logs", e.toString())
            }
            // Placed after the try/catch, so loading is reset whether the call succeeded, was
            // rejected or threw.
            _mutableIsLoading.value = false
        }
    }

    fun getMember() {
        viewModelScope.launch {
            val memberId = sharedPreference.getMemberId()
            _mutableMember.emit(memberRepository.memberDao.getMemberById(memberId))
        }
    }

}
