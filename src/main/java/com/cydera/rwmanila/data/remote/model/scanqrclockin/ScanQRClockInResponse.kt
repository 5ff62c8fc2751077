/*
 * Unlike MemberLogOutResponse, responseStatus here is a String, not a Boolean.
 */
package com.cydera.rwmanila.data.remote.model.scanqrclockin

data class ScanQRClockInResponse(
    val responseStatus: String
)
