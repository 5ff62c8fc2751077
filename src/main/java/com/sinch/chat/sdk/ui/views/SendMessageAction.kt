/*
 * Callback that takes a success flag. When filtering is enabled, it appends the sent text to the
 * chat adapter's items as a local text message stamped with the current time.
 */
package com.sinch.chat.sdk.ui.views

import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import org.threeten.bp.LocalDateTime

private class SendMessageAction(
        private val isFilteringEnabled: Boolean,
        private val fragment: SinchChatFragment,
        private val messageText: String
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (isFilteringEnabled) {
            val sinchChatItem = SinchChatItem.TextMessage(
                    messageText,
                    null,
                    false,
                    LocalDateTime.now()
            )
            fragment.adapter.itemsList.add(sinchChatItem)
        }
    }
}
