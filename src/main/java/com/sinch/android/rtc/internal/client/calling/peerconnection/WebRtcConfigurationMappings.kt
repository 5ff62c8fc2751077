/*
 * Maps the SDK's ICE candidate transport choice one to one onto WebRTC's IceTransportsType. The
 * exhaustive when makes a new enum constant a compile error until it is mapped.
 */
package com.sinch.android.rtc.internal.client.calling.peerconnection

import com.sinch.android.rtc.calling.IceCandidateTransportType
import org.webrtc.PeerConnection

internal fun IceCandidateTransportType.getAsWebRtcIceTransportType(): PeerConnection.IceTransportsType =
    when (this) {
        IceCandidateTransportType.ALL -> PeerConnection.IceTransportsType.ALL
        IceCandidateTransportType.NOHOST -> PeerConnection.IceTransportsType.NOHOST
        IceCandidateTransportType.RELAY -> PeerConnection.IceTransportsType.RELAY
    }
