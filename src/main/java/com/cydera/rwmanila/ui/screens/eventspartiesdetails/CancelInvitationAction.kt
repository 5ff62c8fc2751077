/*
 * Cancels an active invitation when called as a no-argument function. Each call launches a
 * coroutine in the view model's scope that sends the voucher serial and companion flag with the
 * stored session token. The outcome is then reported through the view model's success or error
 * flows, and the view model's loading flag is raised for the duration of the request.
 */
package com.cydera.rwmanila.ui.screens.eventspartiesdetails

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation
import com.cydera.rwmanila.data.remote.model.mobilecancelinvitation.MobileCancelInvitationRequest
import com.cydera.rwmanila.utils.ErrorUtils
import kotlinx.coroutines.launch

class CancelInvitationAction(
    private val viewModel: EventsPartiesDetailsViewModel,
    private val activeInvitation: ActiveInvitation,
    private val isLoading: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            // Loading is raised before the request and lowered after the try block, which runs on
            // success, on an error response and on a caught exception alike.
            viewModel.isLoading.value = true
            try {
                val cancelInvitationRequest = MobileCancelInvitationRequest(
                    voucherSerial = activeInvitation.voucherSerial,
                    isCompanion = activeInvitation.isCompanion,
                    isDev = false
                )

                // The session token is read when invoke runs, not when the action is built, so the
                // latest stored token is sent.
                val response = viewModel.invitationsRepository.apiService.mobileCancelInvitation(
                    viewModel.sharedPref.getSessionToken(),
                    cancelInvitationRequest
                )
                if (response.isSuccessful) {
                    viewModel.successSignal.emit("")
                } else {
                    // errorBody can be null here, and that null reaches
                    // ErrorUtils.parseErrorResponse just as in the catch branch.
                    val errorResponse = response.errorBody()?.string()
                    val errorData = ErrorUtils.parseErrorResponse(errorResponse)


                    viewModel.errorSignal.emit(errorData)

                }
            } catch (e: Exception) {
                Log.e("Epic Rewards Logs", e.toString())
                viewModel.errorSignal.emit(ErrorUtils.parseErrorResponse(null))
            }
            viewModel.isLoading.value = false
        }

        // Runs right after the coroutine is launched, without waiting for the request, and clears
        // the caller's state, which is separate from viewModel.isLoading.
        isLoading.value = false

    }
}
