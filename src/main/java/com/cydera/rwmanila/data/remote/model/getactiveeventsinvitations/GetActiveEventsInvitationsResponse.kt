/*
 * Wraps a list of ActiveInvitation items under a single data field.
 */
package com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations

data class GetActiveEventsInvitationsResponse(
    val data: List<ActiveInvitation>
)
