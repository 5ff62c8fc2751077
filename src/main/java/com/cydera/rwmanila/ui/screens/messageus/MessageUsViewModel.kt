/*
 * Sends a message-us request and loads the signed-in member from the local database.
 * employeeSubmitMessage trims four of the fields and calls the API with the stored session token.
 * It emits either the response body on successFlow or a parsed error on errorFlow, and sets
 * isLoading around the call. getMember reads the stored member id and publishes the DAO result
 * through the member StateFlow, which starts as null.
 */
package com.cydera.rwmanila.ui.screens.messageus

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.data.remote.model.employeesubmitmessage.EmployeeSubmitMessageRequest
import com.cydera.rwmanila.data.remote.model.employeesubmitmessage.EmployeeSubmitMessageResponse
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.remote.model.member.Member
import com.cydera.rwmanila.data.repository.member.MemberRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import com.cydera.rwmanila.utils.ErrorUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MessageUsViewModel @Inject constructor(
    private val memberRepository: MemberRepository,
    private val sharedPref: ISharedPreference
) :
    ViewModel() {
    /**
     * Compose state that the UI reads directly. It is set to true before the request and back to
     * false after any outcome.
     */
    val isLoading = mutableStateOf(false)

    /**
     * With no replay or buffer, emit waits until current collectors receive the event. Events
     * emitted while nothing is collecting are dropped.
     */
    private val _successEvents = MutableSharedFlow<EmployeeSubmitMessageResponse>()
    val successFlow = _successEvents.asSharedFlow()

    private val _errorEvents = MutableSharedFlow<GenericErrorResponse>()
    val errorFlow = _errorEvents.asSharedFlow()
    private val _memberState = MutableStateFlow<Member?>(null)
    val member: StateFlow<Member?> = _memberState.asStateFlow() // ✅ Immutable for UI

    fun employeeSubmitMessage(
        memberID: String,
        email: String,
        subject: String,
        message: String,
        contactNumber: String,
        dept: String
    ) {
        viewModelScope.launch {
            isLoading.value = true
            // memberID and email are passed as given; only subject, message, contact number and
            // department are trimmed.
            val emp = EmployeeSubmitMessageRequest(
                memberID,
                email,
                subject.trim(),
                message.trim(),
                contactNumber.trim(),
                dept.trim()
            )
            try {
                val response = memberRepository.apiService.employeeSubmitMessage(
                    sharedPref.getSessionToken(),
                    emp
                )
                // A successful response with a null body emits nothing on either flow.
                if (response.isSuccessful)
                    response.body()?.let { data ->
                        _successEvents.emit(data)
                    }
                else {
                    // The error body is read as a string once. ErrorUtils turns that string, or
                    // null when there is no body, into a GenericErrorResponse.
                    val errorData = ErrorUtils.parseErrorResponse(response.errorBody()?.string())
                    _errorEvents.emit(errorData)
                }

            } catch (e: Exception) {
                // Exceptions are logged and reported to collectors of errorFlow as a generic error.
                Log.e("Epic Rewards Logs",e.toString())
                _errorEvents.emit(ErrorUtils.parseErrorResponse(null))
            }
            // This runs after a success, an error response or a caught exception, so the loading
            // indicator clears in each case.
            isLoading.value = false
        }
    }

    fun getMember(){
        viewModelScope.launch {
            val id = sharedPref.getMemberId()
            // This can yield null when no member is stored for the id. The StateFlow only notifies
            // collectors when the new value differs from the current one.
            val fetchedData = memberRepository.memberDao.getMember(id)
            _memberState.emit(fetchedData)
        }
    }
}
