/*
 * Groups a MAC address string with the same isDev and isTransaction flags as the OTP request.
 */
package com.cydera.rwmanila.data.remote.model.generateqrclockin

data class GenerateQRClockInRequest(
    val macAddress: String,
    val isDev: Boolean,
    val isTransaction: Boolean
)
