/*
 * Turns call metadata events into chat fallback messages whose body is a JSON-encoded payload, and
 * parses such JSON back into the payload type. getMessageFrom copies an event's fields into a
 * payload and passes it through encodeMetadata, so encoding and decoding both use the default Json
 * configuration.
 */
package com.sinch.sdk.rtc.rtc_video

import com.sinch.chat.sdk.plugin.SinchMessageType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CallMetadataCoordinator {

    companion object {

        /**
         * Malformed JSON, or JSON that doesn't fit the payload shape, makes the default Json throw
         * a SerializationException.
         */
        fun decodeCallMetadataFallbackMessagePayload(message: String): CallMetadataFallbackMessagePayload {
            return Json.decodeFromString<CallMetadataFallbackMessagePayload>(message)
        }

        fun encodeMetadata(metadata: CallMetadataFallbackMessagePayload): String = Json.encodeToString(metadata)

        fun getMessageFrom(event: CallMetadataEvent): SinchMessageType {
            return when (event) {
                is CallMetadataEvent.EndCause -> {
                    // The payload arguments are positional, so their order must match the payload
                    // constructor: end cause, callee, owner, duration, error.
                    SinchMessageType.FallbackMessage(
                        encodeMetadata(
                            CallMetadataFallbackMessagePayload(
                                event.endCause,
                                event.calleeID,
                                event.ownerID,
                                event.duration,
                                event.error
                            )
                        )
                    )
                }
            }
        }
    }
}
