/*
 * Holds the reply to an invite confirmation; activeInvitation is declared nullable.
 */
package com.cydera.rwmanila.data.remote.model.inviteconfirmation

import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation

data class InviteConfirmationResponse(
    val activeInvitation: ActiveInvitation?
)
