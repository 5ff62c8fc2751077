package com.sinch.sdk.rtc.rtc_video

import kotlinx.serialization.Serializable

/** Call metadata message payload.
 * @property type The kind of call metadata event.
 * @property calleeID The callee's user ID.
 * @property ownerID The owner's user ID.
 * @property duration The duration of the call, if known.
 * @property error Error information, or null if there is none.
 */
@Serializable
data class CallMetadataFallbackMessagePayload(
    val type: CallMetadataEventType,
    val calleeID: String,
    val ownerID: String,
    val duration: Double?,
    val error: String?,
)
