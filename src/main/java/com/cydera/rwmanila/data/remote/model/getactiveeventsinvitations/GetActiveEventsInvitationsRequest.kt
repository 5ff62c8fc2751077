/*
 * Holds a member id and a dev flag as one immutable value.
 */
package com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations

data class GetActiveEventsInvitationsRequest(
    val memberId: String,
    val isDev: Boolean
)
