package com.sinch.chat.sdk.data.models.results

/**
 * Represents the possible results of sending conversation metadata.
 * It can be either [Success] with the ID of the sent metadata event, or [Error] with an exception.
 */
sealed class SendConversationMetadataResult {

    /** Represents a successful metadata send operation, containing the [sentMessageId] of the metadata event. */
    class Success(val sentMessageId: String) : SendConversationMetadataResult()

    /** Represents a failed metadata send operation, containing the [error]. */
    class Error(val error: Exception) : SendConversationMetadataResult()
}
