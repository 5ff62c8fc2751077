/*
 * Decides whether a text message should be hidden by wrapping it in an entry and running it
 * through the plugin system's async custom message handlers.
 */
package com.sinch.chat.sdk.data.repositories

import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.data.util.StreamResponseConverter
import com.sinch.conversationapi.type.AppMessage
import com.sinch.conversationapi.type.TextMessage

import sinch.chat.sdk.v1alpha2.Resources

internal class MessageFilterCheck(private val textMessage: TextMessage) {
    suspend fun messageHasAnyErrors(): Boolean {

        val appMessage2 = AppMessage.newBuilder()
        appMessage2.setTextMessage(textMessage)
        val entryBuilder = Resources.Entry.newBuilder()
        entryBuilder.setAppMessage(appMessage2)
        val entry = entryBuilder.build()

        // If no plugin methods or no async handlers are registered, nothing is filtered.
        val methods = SinchChatSDK.pluginSystemMethods ?: return false
        val handlers = methods.customMessageHandlersAsync ?: return false

        // The message is filtered out as soon as any async handler reports a failure
        for (handler in handlers) {
            val test = StreamResponseConverter.processMessageHandler(entry, handler)
            // A null handler result is not treated as a failure.
            if(test != null && test.isFailure) return true
        }
        return false
    }
}
