package com.sinch.chat.sdk.data

import kotlinx.serialization.Serializable

/**
 * The JSON of a push's "inApp" field; payload is a Base64-encoded Dispatch.Payload.
 */
@Serializable
internal data class NotificationPayload(val payload: String)
