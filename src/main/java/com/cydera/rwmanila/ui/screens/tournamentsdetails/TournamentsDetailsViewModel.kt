/*
 * Cancels an active invitation on the server and reports the outcome to the UI through two
 * one-shot event flows. The screen calls cancelInvitation, which runs the request in
 * viewModelScope and sets isLoading around it. It emits an empty string on success, or a
 * GenericErrorResponse on an HTTP error or a thrown exception. Both flows are built with no
 * replay, so only collectors active at emission time receive an event.
 */
package com.cydera.rwmanila.ui.screens.tournamentsdetails

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation
import com.cydera.rwmanila.data.remote.model.mobilecancelinvitation.MobileCancelInvitationRequest
import com.cydera.rwmanila.data.repository.invitations.InvitationsRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import com.cydera.rwmanila.utils.ErrorUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TournamentsDetailsViewModel @Inject constructor(
    val sharedPref: ISharedPreference,
    val invitationsRepository: InvitationsRepository

) : ViewModel() {



    val isLoading = mutableStateOf(false)

    // Success event: emits an empty string
    private val _cancelSuccessEvents = MutableSharedFlow<String>()
    val cancelSuccessFlow = _cancelSuccessEvents.asSharedFlow()

    // Error event: emits parsed error response
    private val _cancelErrorEvents = MutableSharedFlow<GenericErrorResponse>()
    val cancelErrorFlow = _cancelErrorEvents.asSharedFlow()

    /**
     * Returns at once; the work runs in a coroutine tied to the view model's lifetime and is
     * cancelled when the view model is cleared.
     */
    fun cancelInvitation(activeInvitation: ActiveInvitation) {
        viewModelScope.launch {
            isLoading.value = true
            try {
                // The voucher serial identifies the invitation, and isDev is always false here.
                val mobileCancelInvitationRequest =
                    MobileCancelInvitationRequest(
                        voucherSerial = activeInvitation.voucherSerial, isCompanion = activeInvitation.isCompanion,
                        isDev = false
                    )
                // The session token is read from shared preferences on every call, and the request
                // goes straight to the repository's apiService.
                var cancelInvitationResponse =
                    invitationsRepository.apiService.mobileCancelInvitation(
                        token = sharedPref.getSessionToken(),
                        mobileCancelInvitationRequest
                    )
                // isSuccessful is true only for 2xx status codes; any other code takes the error
                // branch.
                if (cancelInvitationResponse.isSuccessful) {
                    _cancelSuccessEvents.emit("")
                } else {
                    // An error body can be read only once; when it is absent, null is passed to
                    // the parser.
                    val errorBody = cancelInvitationResponse.errorBody()?.string()
                    val errorResponse = ErrorUtils.parseErrorResponse(errorBody)
                    _cancelErrorEvents.emit(errorResponse)
                }
            } catch (err: CancellationException) {
                // Rethrown so that coroutine cancellation propagates; without it the generic catch
                // below would swallow cancellation and report it as an error.
                throw err
            } catch (err: Exception) {
                // Any other exception is logged and reported through the error flow.
                Log.e("Epic Rewards Logs", err.toString())
                _cancelErrorEvents.emit(ErrorUtils.parseErrorResponse(null))
            }
            // Reached after success, an HTTP error or a non-cancellation exception, but skipped
            // when the coroutine is cancelled.
            isLoading.value = false
        }
    }

}
