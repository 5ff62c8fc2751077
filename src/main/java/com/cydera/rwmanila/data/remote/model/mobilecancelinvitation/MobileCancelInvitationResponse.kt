/*
 * Wraps a single message string, with data-class equality, hashing and copy.
 */
package com.cydera.rwmanila.data.remote.model.mobilecancelinvitation

data class MobileCancelInvitationResponse(
    val message: String
)
