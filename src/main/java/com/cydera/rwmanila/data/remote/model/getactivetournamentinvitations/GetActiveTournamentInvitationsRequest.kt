/*
 * Pairs a member id with a dev flag in one immutable value.
 */
package com.cydera.rwmanila.data.remote.model.getactivetournamentinvitations

data class GetActiveTournamentInvitationsRequest(
    val memberId: String,
    val isDev: Boolean
)
