/*
 * Passes tournament invitation calls straight to ApiService, forwarding the session token and
 * request unchanged, so callers get ApiService's results and errors directly.
 */
package com.cydera.rwmanila.data.repository.invitations

import com.cydera.rwmanila.data.remote.ApiService
import com.cydera.rwmanila.data.remote.model.getactivetournamentinvitations.GetActiveTournamentInvitationsRequest
import com.cydera.rwmanila.data.remote.model.mobileinviteconfirmation.MobileInviteConfirmationRequest

class InvitationsRepository(
    val apiService: ApiService
) {
    /**
     * Reads the active invitations for the token's session.
     */
    suspend fun getActiveTournamentInvitations(token: String, request: GetActiveTournamentInvitationsRequest) =
        apiService.getActiveTournamentInvitations(token, request)

    /**
     * Sends the member's invitation confirmation.
     */
    suspend fun mobileInviteConfirmation(token: String, request: MobileInviteConfirmationRequest) =
        apiService.mobileInviteConfirmation(token, request)
}
