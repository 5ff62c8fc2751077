/*
 * Chooses which custom metadata to attach to outgoing chat requests, and reads the topic ID and
 * conversation-start flag from the current start options. The only state is a first-message flag
 * set by didSendMessage, and it decides whether Once-mode entries still go out. Start options are
 * fetched through the supplied lambda on every lookup, so later changes are picked up.
 */
package com.sinch.chat.sdk.data.repositories

import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchMetadata
import com.sinch.chat.sdk.SinchMetadataMode
import com.sinch.chat.sdk.SinchStartChatOptions

internal class MessageRepositoryLogic(private val getSinchChatOptions: () -> SinchStartChatOptions?) {

    /**
     * Starts false and is only ever set to true, by didSendMessage.
     */
    private var wasFirstMessageSent: Boolean = false

    fun didSendMessage() {
        wasFirstMessageSent = true
    }

    fun getMetadataFor(need: MetadataNeed = MetadataNeed.Message): String? {
        // This is checked before the general OnceMessageRequest case, so after the first send such
        // a request gets no metadata at all, not even EachMessage entries.
        if (need is MetadataNeed.OnceMessageRequest && wasFirstMessageSent) return null
        if (need is MetadataNeed.ConversationStart) return getMetadata(true)
        if (need is MetadataNeed.MetadataEvent) return getMetadata(true)
        if (need is MetadataNeed.OnceMessageRequest) return getMetadata(true)
        // Before the first send, Once entries ride along with a Message; after it, only
        // EachMessage entries do.
        if (need is MetadataNeed.Message) return getMetadata(!wasFirstMessageSent)

        return null
    }

    /**
     * Plugin entries are written first and start-option entries second, so an option with the same
     * key overwrites the plugin value.
     */
    private fun getMetadata(newConversationStarted: Boolean): String? {
        val dict = mutableMapOf<String, String>()

        // dict from plugin system
        SinchChatSDK.pluginSystemMethods?.additionalMetadata?.forEach outer@{ item ->
            val customItem = item as SinchMetadata.Custom

            if (item != customItem) return@outer

            if (customItem.mode == SinchMetadataMode.EachMessage) {
                dict[customItem.key] = customItem.value
            }

            if (newConversationStarted && customItem.mode == SinchMetadataMode.Once) {
                dict[customItem.key] = customItem.value
            }
        }

        // dict from chat options
        getSinchChatOptions()?.metadata?.forEach { item ->
            if (item !is SinchMetadata.Custom) return@forEach

            val mode = item.mode
            // With options [a EachMessage, b Once] and newConversationStarted false, the map ends
            // as {a}.
            if (mode is SinchMetadataMode.EachMessage) {
                dict[item.key] = item.value
            } else if (mode is SinchMetadataMode.Once && newConversationStarted) {
                dict[item.key] = item.value
            }
        }

        // An empty map yields null instead of an empty payload.
        return if (dict.isEmpty()) null else {
            prepareMetadataForSendingMessage(dict)
        }
    }

    /**
     * A missing or empty topic ID both give null.
     */
    fun getTopicIDIfNeeded(): String? {
        getSinchChatOptions()?.topicID?.let {
            if (it.isNotEmpty()) return it
        }

        return null
    }

    fun shouldInitializeConversation(): Boolean = getSinchChatOptions()?.shouldInitializeConversation ?: false

    sealed class MetadataNeed {
        object Message : MetadataNeed()
        object OnceMessageRequest : MetadataNeed()
        object ConversationStart : MetadataNeed()
        object MetadataEvent : MetadataNeed()
    }
}
