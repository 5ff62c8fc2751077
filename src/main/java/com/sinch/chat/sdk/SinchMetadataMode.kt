package com.sinch.chat.sdk

import kotlinx.serialization.Serializable

/**
 * Specifies how often metadata should be sent during a chat.
 */
@Serializable
public sealed class SinchMetadataMode {
    /**
     * Metadata is sent only once.
     */
    @Serializable
    public object Once : SinchMetadataMode()

    /**
     * Metadata is sent with every outgoing message.
     */
    @Serializable
    public object EachMessage : SinchMetadataMode()
}
