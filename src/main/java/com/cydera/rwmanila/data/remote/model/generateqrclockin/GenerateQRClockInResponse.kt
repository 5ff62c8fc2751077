/*
 * Wraps a single non-null qrCode string, which is the only field compared for equality.
 */
package com.cydera.rwmanila.data.remote.model.generateqrclockin

data class GenerateQRClockInResponse(
    val qrCode: String
)
