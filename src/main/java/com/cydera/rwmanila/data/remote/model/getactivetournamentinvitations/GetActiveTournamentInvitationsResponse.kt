/*
 * Wraps a list of ActiveInvitation, the same item type the event invitations response holds.
 */
package com.cydera.rwmanila.data.remote.model.getactivetournamentinvitations

import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation

data class GetActiveTournamentInvitationsResponse(
    val data: List<ActiveInvitation>
)
