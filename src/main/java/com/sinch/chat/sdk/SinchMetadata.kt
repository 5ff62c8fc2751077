package com.sinch.chat.sdk

import kotlinx.serialization.Serializable

/**
 * Sealed class for Sinch metadata
 */
@Serializable
sealed class SinchMetadata {

    /**
     * Custom metadata
     *
     * @property key custom metadata's key
     * @property value custom metadata's value
     * @property mode custom metadata's mode
     */
    @Serializable
    data class Custom(val key: String, val value: String, val mode: SinchMetadataMode) : SinchMetadata()
}
