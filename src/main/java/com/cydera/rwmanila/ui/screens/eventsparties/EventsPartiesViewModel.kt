/*
 * Fetches the member's active event invitations and confirms a chosen invitation through the
 * invitations API, authorizing each call with the stored session token. Results and failures go to
 * the UI on four separate shared flows: events, errors, confirmations and confirmation errors. Two
 * Compose state flags drive the full-screen loader and pull-to-refresh. refresh runs
 * getEventsParties while isRefreshing is true, so a pull does not also raise the loader.
 * inviteConfirmation starts its own coroutine and reports only on the confirmation flows.
 */
package com.cydera.rwmanila.ui.screens.eventsparties

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation
import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.GetActiveEventsInvitationsRequest
import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.GetActiveEventsInvitationsResponse
import com.cydera.rwmanila.data.remote.model.mobileinviteconfirmation.MobileInviteConfirmationRequest
import com.cydera.rwmanila.data.remote.model.mobileinviteconfirmation.MobileInviteConfirmationResponse
import com.cydera.rwmanila.data.repository.entitlements.EntitlementsRepository
import com.cydera.rwmanila.data.repository.invitations.InvitationsRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import com.cydera.rwmanila.utils.ErrorUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EventsPartiesViewModel @Inject constructor(
    sharedPref: ISharedPreference,
    entitlementsRepository: EntitlementsRepository,
    invitationsRepository: InvitationsRepository,
) : ViewModel() {
    private val sharedPreference = sharedPref
    private val invitationsRepository = invitationsRepository

    /**
     * Shared by both the fetch and the confirmation, so when calls overlap the first one to finish
     * clears it for all.
     */
    val isLoading = mutableStateOf(false)

    val isRefreshing = mutableStateOf(false)

    /**
     * These flows have no replay or buffer, so a value emitted while nothing is collecting is
     * dropped, and emit suspends until active collectors take it.
     */
    private val eventsFlow = MutableSharedFlow<GetActiveEventsInvitationsResponse>()
    val events = eventsFlow.asSharedFlow()

    private val errorsFlow = MutableSharedFlow<GenericErrorResponse>()
    val errors = errorsFlow.asSharedFlow()

    private val confirmationFlow = MutableSharedFlow<MobileInviteConfirmationResponse>()
    val confirmation = confirmationFlow.asSharedFlow()

    private val confirmationErrorsFlow = MutableSharedFlow<GenericErrorResponse>()
    val confirmationErrors = confirmationErrorsFlow.asSharedFlow()

    suspend fun getEventsParties() {
        // refresh sets isRefreshing before calling here, so a pull-to-refresh shows only its own
        // indicator; a direct call shows the loader.
        if (!isRefreshing.value)
            isLoading.value = true

        try {
            val request = GetActiveEventsInvitationsRequest(
                memberId = sharedPreference.getMemberId(),
                isDev = false
            )

            val response = invitationsRepository.apiService.getActiveEventsInvitations(
                authorization = sharedPreference.getSessionToken(), request
            )

            if (response.isSuccessful) {
                // A successful response with a null body emits nothing at all, neither an event
                // nor an error.
                response.body()?.let { eventsFlow.emit(it) }
            } else {
                val errorResponse = ErrorUtils.parseErrorResponse(response.errorBody()?.string())
                errorsFlow.emit(errorResponse)
            }
        } catch (e: Exception) {
            // Exceptions are logged and reported as the shared error shape parsed from an absent
            // body.
            Log.e("Epic Rewards Logs", e.toString())
            errorsFlow.emit(ErrorUtils.parseErrorResponse(null))
        }

        // This runs after both the try and the catch, so the loader clears after success, an error
        // body or a caught exception.
        isLoading.value = false
    }

    fun inviteConfirmation(invitation: ActiveInvitation) {
        viewModelScope.launch {
            isLoading.value = true

            try {
                val request = MobileInviteConfirmationRequest(
                    invitation.voucherSerial, invitation.isCompanion, false
                )

                val response = invitationsRepository.apiService.mobileInviteConfirmation(
                    authorization = sharedPreference.getSessionToken(), request
                )
                if (response.isSuccessful) {
                    // The emitted response is a copy whose first constructor property is set to
                    // the invitation passed in.
                    response.body()?.let { confirmationFlow.emit(it.copy(invitation)) }
                } else {
                    val errorResponse = ErrorUtils.parseErrorResponse(response.errorBody()?.string())
                    confirmationErrorsFlow.emit(errorResponse)
                }
            } catch (e: Exception) {
                Log.e("Epic Rewards Logs", e.toString())
                confirmationErrorsFlow.emit(ErrorUtils.parseErrorResponse(null))
            }

            isLoading.value = false
        }
    }

    fun refresh() {
        viewModelScope.launch {
            isRefreshing.value = true
            // Awaiting at once keeps this sequential, so isRefreshing turns false only after the
            // fetch and its emissions finish.
            val job = async { getEventsParties() }
            job.await()
            isRefreshing.value = false
        }
    }
}
