package com.sinch.chat.sdk.data.models.results

/**
 * Represents the possible results of sending a message.
 * It can be either [Success] with the message ID, or [Error] with an exception.
 */
sealed class SinchSendMessageResult {

    /** Represents a successful message send operation, containing the [sentMessageId]. */
    class Success(val sentMessageId: String) : SinchSendMessageResult()

    /** Represents a failed message send operation, containing the [error]. */
    class Error(val error: Exception) : SinchSendMessageResult()
}
