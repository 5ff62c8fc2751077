/*
 * Bundles a QR code string and MAC address with dev and transaction flags.
 */
package com.cydera.rwmanila.data.remote.model.scanqrclockin

data class ScanQRClockInRequest(
    val qrCode: String,
    val macAddress: String,
    val isDev: Boolean,
    val isTransaction: Boolean
)
