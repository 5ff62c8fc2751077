package com.sinch.chat.sdk.data.models.results

/**
 * Represents the possible results of sending a device token.
 * It can be either [Success] or [Error] with an exception.
 */
sealed class SendDeviceTokenResult {

    /** Represents a successful device token send operation. */
    internal object Success : SendDeviceTokenResult()

    /** Represents a failed device token send operation, containing the [error]. */
    class Error(val error: Exception) : SendDeviceTokenResult()
}
