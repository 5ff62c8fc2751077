/*
 * Carries the QR code, device, user and dev flag for voucher redemption.
 */
package com.cydera.rwmanila.data.remote.model.voucherredeem

data class VoucherRedeemRequest(
    val qrCode: String,
    val deviceId: String,
    val userId: String,
    val isDev: Boolean
)
