/*
 * Confirms one tournament invitation from the view model's scope. It raises isLoading and sends
 * the invite's voucher serial and companion flag with the session token. It then emits either the
 * response tagged with the invite on inviteConfirmations or a parsed error on inviteErrors, and
 * finally lowers isLoading.
 */
package com.cydera.rwmanila.ui.screens.tournaments

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation
import com.cydera.rwmanila.data.remote.model.mobileinviteconfirmation.MobileInviteConfirmationRequest
import com.cydera.rwmanila.utils.ErrorUtils
import kotlinx.coroutines.launch

fun TournamentsViewModel.inviteConfirmation(invite: ActiveInvitation) {
    viewModelScope.launch {
        // Unlike getTournaments, this sets isLoading without checking isRefreshing.
        isLoading.value = true

        try {
            val request = MobileInviteConfirmationRequest(
                invite.voucherSerial,
                invite.isCompanion,
                false
            )
            val response = invitationsRepository.mobileInviteConfirmation(
                sharedPref.getSessionToken(),
                request
            )

            if (response.isSuccessful) {
                // A successful response with an empty body emits on neither flow.
                if (response.body() != null) {
                    // The confirmed invitation is attached so the screen knows which one was answered
                    _inviteConfirmation.emit(response.body()!!.copy(activeInvitation = invite))
                }
            } else {
                val errorJsonString = response.errorBody()?.string()
                val _error = ErrorUtils.parseErrorResponse(errorJsonString)
                _inviteErrors.emit(_error)
            }
        } catch (exception: Exception) {
            // Exceptions are logged and also reported to inviteErrors. isLoading is still
            // reset below.
            Log.e("Epic Rewards Logs", exception.toString())
            _inviteErrors.emit(ErrorUtils.parseErrorResponse(null))
        }
        isLoading.value = false
    }
}
