/*
 * Singleton repository whose three suspend calls each pass the token and request unchanged to
 * ApiService, with no caching, retries or error handling added here.
 */
package com.cydera.rwmanila.data.repository.scan

import com.cydera.rwmanila.data.remote.ApiService
import com.cydera.rwmanila.data.remote.model.compissuewpin.CompIssueWPinRequest
import com.cydera.rwmanila.data.remote.model.lprredwpin.LprRedWPinRequest
import com.cydera.rwmanila.data.remote.model.scanqrclockin.ScanQRClockInRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScanRepository @Inject constructor(val apiService: ApiService) {
    suspend fun scanQRClockIn(token: String, request: ScanQRClockInRequest) =
        apiService.scanQRClockIn(token, request)

    suspend fun compIssueWPin(token: String, request: CompIssueWPinRequest) =
        apiService.compIssueWPin(token, request)

    /**
     * Forwards to ApiService.redeemLprWPin, whose name differs from this method's, so search by
     * that name when tracing it.
     */
    suspend fun lprRedWPin(token: String, request: LprRedWPinRequest) =
        apiService.redeemLprWPin(token, request)
}
