/*
 * Immutable data class pairing a voucher serial with companion and dev flags.
 */
package com.cydera.rwmanila.data.remote.model.mobilecancelinvitation

data class MobileCancelInvitationRequest(
    val voucherSerial: String,
    val isCompanion: Boolean,
    val isDev: Boolean
)
