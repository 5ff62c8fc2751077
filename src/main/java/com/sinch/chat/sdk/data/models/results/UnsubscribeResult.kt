package com.sinch.chat.sdk.data.models.results

/**
 * Represents the possible results of an unsubscribe operation.
 * It can be either [Success] or [Error] with an exception.
 */
sealed class UnsubscribeResult {

    /** Represents a successful unsubscribe operation. */
    internal object Success: UnsubscribeResult()

    /** Represents a failed unsubscribe operation, containing the [error]. */
    class Error(val error: Exception): UnsubscribeResult()
}
