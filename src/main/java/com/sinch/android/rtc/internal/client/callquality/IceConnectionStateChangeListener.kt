/*
 * Callback for a peer connection's new ICE connection state; because it is a fun interface, a
 * lambda can implement it.
 */
package com.sinch.android.rtc.internal.client.callquality

import org.webrtc.PeerConnection

internal fun interface IceConnectionStateChangeListener {
    fun onIceConnectionStateChanged(newState: PeerConnection.IceConnectionState)
}
