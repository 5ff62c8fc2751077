/*
 * Holds the tournaments screen state: two Compose flags for loading and refreshing, plus shared
 * flows for the invitation list, its errors, invite confirmations and invite errors.
 * getTournaments fetches active tournament invitations using the stored member id and session
 * token. On success it emits the body; otherwise it emits a parsed error. The invite backing flows
 * are internal so that the inviteConfirmation extension can emit to them.
 */
package com.cydera.rwmanila.ui.screens.tournaments

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.remote.model.getactivetournamentinvitations.GetActiveTournamentInvitationsRequest
import com.cydera.rwmanila.data.remote.model.getactivetournamentinvitations.GetActiveTournamentInvitationsResponse
import com.cydera.rwmanila.data.remote.model.mobileinviteconfirmation.MobileInviteConfirmationResponse
import com.cydera.rwmanila.data.repository.invitations.InvitationsRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import com.cydera.rwmanila.utils.ErrorUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class TournamentsViewModel @Inject constructor(val sharedPref: ISharedPreference, internal val invitationsRepository: InvitationsRepository) : ViewModel() {
    val isLoading = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)

    /**
     * This flow has no replay or buffer, so emit waits for current collectors and a value emitted
     * while nothing collects is lost.
     */
    private val _tournaments = MutableSharedFlow<GetActiveTournamentInvitationsResponse>()
    val tournaments = _tournaments.asSharedFlow()

    private val _errors = MutableSharedFlow<GenericErrorResponse>()
    val errors = _errors.asSharedFlow()

    internal val _inviteConfirmation = MutableSharedFlow<MobileInviteConfirmationResponse>()
    val inviteConfirmations = _inviteConfirmation.asSharedFlow()

    internal val _inviteErrors = MutableSharedFlow<GenericErrorResponse>()
    val inviteErrors = _inviteErrors.asSharedFlow()

    suspend fun getTournaments() {
        // A pull-to-refresh shows its own indicator, so the loading state is only set otherwise
        if (!isRefreshing.value) {
            isLoading.value = true
        }
        try {
            val request = GetActiveTournamentInvitationsRequest(sharedPref.getMemberId(), false)
            val response = invitationsRepository.getActiveTournamentInvitations(
                sharedPref.getSessionToken(),
                request
            )

            if (response.isSuccessful) {
                if (response.body() != null) {
                    // A successful response with an empty body emits nothing, so collectors then
                    // receive neither tournaments nor an error.
                    _tournaments.emit(response.body()!!)
                }
            } else {
                val errorJsonString = response.errorBody()?.string()
                // errorBody may be absent, in which case a null string is parsed, the same input
                // the catch branch uses.
                val _error = ErrorUtils.parseErrorResponse(errorJsonString)
                _errors.emit(_error)
            }
        } catch (exception: Exception) {
            // Exceptions are logged and reported on errors. Loading is still cleared
            // below.
            Log.e("Epic Rewards Logs", exception.toString())
            _errors.emit(ErrorUtils.parseErrorResponse(null))
        }

        // This runs after success, an error response or a caught exception, ending any loading
        // state set above.
        isLoading.value = false
    }
}
