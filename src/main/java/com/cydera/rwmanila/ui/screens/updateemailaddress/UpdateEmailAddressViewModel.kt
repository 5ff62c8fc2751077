/*
 * Sends a change-email request for the signed-in member and reports the outcome through flows.
 * verifyEmail trims both inputs and posts them with the stored session token. It then emits the
 * parsed body on changeEmailResponse, or a parsed error on errorResponse. isLoading is raised
 * around the call so Compose UI can show progress.
 */
package com.cydera.rwmanila.ui.screens.updateemailaddress

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.data.remote.model.changeemail.ChangeEmailRequest
import com.cydera.rwmanila.data.remote.model.changeemail.ChangeEmailResponse
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.repository.member.MemberRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import com.cydera.rwmanila.utils.ErrorUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UpdateEmailAddressViewModel @Inject constructor(
    private val memberRepository: MemberRepository,
    private val sharedPref: ISharedPreference
) : ViewModel() {


    /**
     * Compose state rather than a flow, so composables read it directly; it is true while
     * verifyEmail's request is in flight.
     */
    val isLoading = mutableStateOf(false)

    fun getMember() {
        viewModelScope.launch {
        }
    }

    fun memberLogOut() {
        viewModelScope.launch {
        }
    }

    private val mutableMemberEvents = MutableSharedFlow<Boolean>()
    val memberEvents = mutableMemberEvents.asSharedFlow()

    private val mutableEmailEvents = MutableSharedFlow<ChangeEmailResponse>()
    val emailEvents = mutableEmailEvents.asSharedFlow()

    private val mutableErrorMessage = MutableStateFlow<String?>(null)
    val errorMessage = mutableErrorMessage.asStateFlow()


    /**
     * Has no replay or buffer, so a response emitted while nothing collects is dropped; the screen
     * must collect before calling verifyEmail.
     */
    private val mutableChangeEmailResponse = MutableSharedFlow<ChangeEmailResponse>()
    val changeEmailResponse = mutableChangeEmailResponse.asSharedFlow()

    /**
     * Carries both HTTP error bodies and exception failures; for an exception the parser receives
     * null.
     */
    private val mutableErrorResponse = MutableSharedFlow<GenericErrorResponse>()
    val errorResponse = mutableErrorResponse.asSharedFlow()

    fun verifyEmail(dateOfBirth: String, email: String) {
        viewModelScope.launch {
            isLoading.value = true
            try {

                val request = ChangeEmailRequest(
                    email = email.trim(),
                    dateOfBirth = dateOfBirth.trim(),
                    false,
                    false
                )

                val response =
                    memberRepository.getApiService().changeEmail(
                        sessionToken = sharedPref.getSessionToken(),
                        changeEmailRequest = request
                    )
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    // A successful reply with no body emits on neither flow; only isLoading drops.
                    if (responseBody != null) {
                        mutableChangeEmailResponse.emit(responseBody)
                    }
                } else {
                    val error =
                        ErrorUtils.parseErrorResponse(response.errorBody()?.string())
                    mutableErrorResponse.emit(error)
                }
            } catch (e: CancellationException) {
                isLoading.value = false
                throw e
            } catch (e: Exception) {
                Log.e("Epic Rewards Logs", e.toString())
                mutableErrorResponse.emit(ErrorUtils.parseErrorResponse(null))
            }
            // Reached after success, an HTTP error or a caught exception.
            isLoading.value = false
        }
    }


}
