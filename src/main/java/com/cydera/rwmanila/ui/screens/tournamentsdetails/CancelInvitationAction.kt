/*
 * Wraps cancelling one invitation as a no-argument function: invoking it starts the view model's
 * cancel request, then clears the caller's loading flag.
 */
package com.cydera.rwmanila.ui.screens.tournamentsdetails

import androidx.compose.runtime.MutableState
import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation

class CancelInvitationAction(
    val viewModel: TournamentsDetailsViewModel,
    val activeInvitation: ActiveInvitation,
    val isLoading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.cancelInvitation(activeInvitation)
        // cancelInvitation only launches a coroutine and returns, so this runs before the request
        // finishes.
        isLoading.value = false
    }
}
