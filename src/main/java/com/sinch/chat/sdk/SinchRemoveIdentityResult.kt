package com.sinch.chat.sdk

/**
 * Represents the outcome of an attempt to remove a Chat SDK identity.
 *
 * This sealed class indicates whether the identity removal operation was successful.
 *
 */
sealed class SinchRemoveIdentityResult {
    /**
     * Indicates that the identity removal operation was successful.
     */
    object Success : SinchRemoveIdentityResult()

    /**
     * Indicates that the identity removal operation failed.
     *
     * @property error The exception detailing the reason for the failure.
     */
    class Error(val error: Exception) : SinchRemoveIdentityResult()
}
