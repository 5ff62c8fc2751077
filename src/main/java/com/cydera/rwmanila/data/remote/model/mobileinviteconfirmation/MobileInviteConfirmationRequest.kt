/*
 * Same three fields as MobileCancelInvitationRequest: a voucher serial plus two flags.
 */
package com.cydera.rwmanila.data.remote.model.mobileinviteconfirmation

data class MobileInviteConfirmationRequest(
    val voucherSerial: String,
    val isCompanion: Boolean,
    val isDev: Boolean
)
