/*
 * Extends the public call quality controller with internal hooks that attach warning controllers
 * to a call's peer connection client and detach them again.
 */
package com.sinch.android.rtc.internal.client.callquality

import com.sinch.android.rtc.calling.Call
import com.sinch.android.rtc.callquality.CallQualityController
import com.sinch.android.rtc.internal.client.calling.peerconnection.PeerConnectionClient

internal interface CallQualityControllerInternal : CallQualityController {
    fun initCallQualityWarningControllers(peerConnectionClient: PeerConnectionClient, call: Call)
    fun removeCallQualityWarningControllers()
}
