package com.sinch.chat.sdk.data.models.results

import com.sinch.chat.sdk.ui.adapters.SinchChatItem

/**
 * Represents the possible results of loading a page of message history.
 * It can be either [Success] with the messages or [Error] with an exception.
 */
sealed class LoadHistoryPageResult {

    /** Represents a successful history page load, containing a list of [messages] and a [nextPageToken]. */
    class Success(val messages: List<SinchChatItem>, val nextPageToken: String) : LoadHistoryPageResult()

    /** Represents a failed history page load, containing the [error]. */
    class Error(val error: Exception) : LoadHistoryPageResult()
}
