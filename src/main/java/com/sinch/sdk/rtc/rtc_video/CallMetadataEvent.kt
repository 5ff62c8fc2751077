/*
 * Call metadata events; EndCause holds the callee, owner, end reason, and optional duration and
 * error.
 */
package com.sinch.sdk.rtc.rtc_video

sealed class CallMetadataEvent {
    data class EndCause(
        val calleeID: String,
        val ownerID: String,
        val endCause: CallMetadataEventType,
        val duration: Double?,
        val error: String?
    ): CallMetadataEvent()
}
