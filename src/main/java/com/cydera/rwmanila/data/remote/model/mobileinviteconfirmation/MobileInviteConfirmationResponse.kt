/*
 * Holds one ActiveInvitation that may be null, so readers must handle its absence.
 */
package com.cydera.rwmanila.data.remote.model.mobileinviteconfirmation

import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation

data class MobileInviteConfirmationResponse(
    val activeInvitation: ActiveInvitation?
)
