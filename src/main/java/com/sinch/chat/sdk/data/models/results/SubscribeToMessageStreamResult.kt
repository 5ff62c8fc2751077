package com.sinch.chat.sdk.data.models.results

import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import kotlinx.coroutines.flow.Flow

/**
 * Represents the possible results of subscribing to a message stream.
 * It can be either [Success] with the message flow, or [Error] with an exception.
 */
sealed class SubscribeToMessageStreamResult {

    /** Represents a successful subscription, containing the [messagesFlow]. */
    internal class Success(val messagesFlow: Flow<SinchChatItem>) : SubscribeToMessageStreamResult()

    /** Represents a failed subscription, containing the [error]. */
    class Error(val error: Exception) : SubscribeToMessageStreamResult()
}
