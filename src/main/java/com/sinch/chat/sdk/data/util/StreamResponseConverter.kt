/*
 * Turns one streamed chat Entry into a SinchChatItem for the chat list, wrapped in a Result, or
 * returns null when the entry yields nothing to show. toChatItemAsync is the entry point and
 * delegates to toChatItem. That method first offers the entry to the plugin handlers registered on
 * SinchChatSDK.pluginSystemMethods, synchronous ones before asynchronous ones, and keeps the first
 * non-null answer. Only when no handler claims the entry does it map visitor messages, agent or
 * bot messages and agent events onto built-in item types. Media messages trigger a blocking HEAD
 * request to pick the item type, so conversion may perform network I/O on the calling thread.
 */
package com.sinch.chat.sdk.data.util

import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.plugin.SinchCustomMessageHandlerAsync
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import sinch.chat.sdk.v1alpha2.Resources.Entry

/**
 * Stateless singleton; the only shared state it reads is the SDK-wide plugin handler lists.
 */
internal object StreamResponseConverter {

    /**
     * Sends a HEAD request, so only headers are fetched, and returns the Content-Type header. It
     * returns an empty string when the header is missing or when any IOException occurs, including
     * a MalformedURLException from an unparsable URL. An empty string matches none of the contains
     * checks in toChatItem, so such media ends up as a DocumentMessage.
     */
    private fun getMimeType(source: String): String {
        var connection: HttpURLConnection? = null
        return try {
            val url = URL(source)
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "HEAD"
            connection.connect()
            // The header can carry parameters, for example "image/png; charset=binary"; callers
            // only test with contains, so this still counts as an image.
            val mimeType = connection.contentType ?: ""
            println(mimeType)
            mimeType
        } catch (e: IOException) {
            ""
        } finally {
            // Runs whether the request succeeded or threw; connection is still null if URL parsing
            // failed before openConnection, hence the safe call.
            connection?.disconnect()
        }
    }

    /**
     * A non-null Result returned by a plugin handler is passed through unchanged, even a failure
     * Result. Null tells the caller there is nothing to display for this entry.
     */
    private suspend fun toChatItem(entry: Entry): Result<SinchChatItem>? {
        val isContactOrAppMessage = entry.hasContactMessage() || entry.hasAppMessage()

        // First check custom handlers
        SinchChatSDK.pluginSystemMethods?.customMessageHandlers?.let { handlers ->
            for (handler in handlers) {
                // The first synchronous handler that returns non-null wins; the remaining
                // handlers, the async handlers and the built-in mapping are all skipped. A handler
                // returns null to pass the entry on.
                handler(entry)?.let { return it }
            }
        }

        SinchChatSDK.pluginSystemMethods?.customMessageHandlersAsync?.let { handlers ->
            for (handler in handlers) {
                // Each async handler is awaited in turn, and the next one runs only after the
                // previous one has called back with null. A handler that never invokes its
                // callback leaves this conversion suspended indefinitely.
                processMessageHandler(entry, handler as SinchCustomMessageHandlerAsync)?.let { return it }
            }
        }

        // Messages without a delivery time are not converted and fall through to the final return
        // null.
        if (isContactOrAppMessage && entry.hasDeliveryTime()) {
            // The when takes the first matching branch, so visitor checks run before agent checks
            // and the order of branches decides the item type.
            val item: SinchChatItem? = when {
                /**
                 * Messages sent by the human visitor
                 */
                entry.contactMessage.hasTextMessage() -> {
                    // Visitor text is shown as outgoing, with no sender name.
                    SinchChatItem.TextMessage(
                        messageText = entry.contactMessage.textMessage.text,
                        senderName = null,
                        isIncomingMessage = false,
                        deliveryTime = entry.toLocalDateTime()
                    )
                }
                entry.contactMessage.hasMediaMessage() -> {
                    // they send a URL to user
                    val mime = getMimeType(entry.contactMessage.mediaMessage.url)
                    // Example: a HEAD response of "video/mp4" fails the image test and matches
                    // video, giving a VideoMessage; "application/pdf" or a failed request ("")
                    // reaches else and gives a DocumentMessage.
                    when {
                        mime.contains("image") -> {
                            SinchChatItem.ImageMessage(
                                mediaUrl = entry.contactMessage.mediaMessage.url,
                                senderName = entry.appMessage.agent.displayName,
                                isIncomingMessage = false,
                                deliveryTime = entry.toLocalDateTime()
                            )
                        }

                        mime.contains("video") -> {
                            SinchChatItem.VideoMessage(
                                mediaUrl = entry.contactMessage.mediaMessage.url,
                                senderName = entry.appMessage.agent.displayName,
                                isIncomingMessage = false,
                                deliveryTime = entry.toLocalDateTime(),
                            )
                        }

                        mime.contains("audio") -> {
                            SinchChatItem.AudioMessage(
                                mediaUrl = entry.contactMessage.mediaMessage.url,
                                senderName = entry.appMessage.agent.displayName,
                                isIncomingMessage = false,
                                deliveryTime = entry.toLocalDateTime()
                            )
                        }

                        else -> {
                            SinchChatItem.DocumentMessage(
                                url = entry.contactMessage.mediaMessage.url,
                                senderName = entry.appMessage.agent.displayName,
                                isIncomingMessage = false,
                                deliveryTime = entry.toLocalDateTime()
                            )
                        }
                    }
                }
                entry.contactMessage.hasLocationMessage() -> {
                    SinchChatItem.LocationMessage(
                        title = entry.contactMessage.locationMessage.title,
                        coordinates = entry.contactMessage.locationMessage.coordinates,
                        label = entry.contactMessage.locationMessage.label,
                        senderName = entry.appMessage.agent.displayName,
                        deliveryTime = entry.toLocalDateTime()
                    )
                }
                entry.contactMessage.hasMediaCardMessage() -> {
                    SinchChatItem.CardMessage(
                        mediaMessage = entry.appMessage.cardMessage.mediaMessage,
                        text = entry.appMessage.cardMessage.title,
                        description = entry.appMessage.cardMessage.description,
                        choices = entry.appMessage.cardMessage.choicesList,
                        senderName = entry.appMessage.agent.displayName,
                        deliveryTime = entry.toLocalDateTime()
                    )
                }

                /**
                 *  Messages sent by an Agent/Bot
                 */
                entry.appMessage.hasTextMessage() -> {
                    SinchChatItem.TextMessage(
                        messageText = entry.appMessage.textMessage.text,
                        senderName = entry.appMessage.agent.displayName,
                        isIncomingMessage = true,
                        deliveryTime = entry.toLocalDateTime()
                    )
                }
                // Agent media goes through the same MIME lookup as visitor media, but the items
                // are marked incoming.
                entry.appMessage.hasMediaMessage() -> {
                    // they send a URL to user
                    val mime = getMimeType(entry.appMessage.mediaMessage.url)
                    when {
                        mime.contains("image") -> {
                            SinchChatItem.ImageMessage(
                                mediaUrl = entry.appMessage.mediaMessage.url,
                                senderName = entry.appMessage.agent.displayName,
                                isIncomingMessage = true,
                                deliveryTime = entry.toLocalDateTime()
                            )
                        }

                        mime.contains("video") -> {
                            SinchChatItem.VideoMessage(
                                mediaUrl = entry.appMessage.mediaMessage.url,
                                senderName = entry.appMessage.agent.displayName,
                                isIncomingMessage = true,
                                deliveryTime = entry.toLocalDateTime()
                            )
                        }

                        mime.contains("audio") -> {
                            SinchChatItem.AudioMessage(
                                mediaUrl = entry.appMessage.mediaMessage.url,
                                senderName = entry.appMessage.agent.displayName,
                                isIncomingMessage = true,
                                deliveryTime = entry.toLocalDateTime()
                            )
                        }

                        else -> {
                            SinchChatItem.DocumentMessage(
                                url = entry.appMessage.mediaMessage.url,
                                senderName = entry.appMessage.agent.displayName,
                                isIncomingMessage = true,
                                deliveryTime = entry.toLocalDateTime()
                            )
                        }
                    }
                }
                entry.appMessage.hasLocationMessage() -> {
                    SinchChatItem.LocationMessage(
                        title = entry.appMessage.locationMessage.title,
                        coordinates = entry.appMessage.locationMessage.coordinates,
                        label = entry.appMessage.locationMessage.label,
                        senderName = entry.appMessage.agent.displayName,
                        deliveryTime = entry.toLocalDateTime()
                    )
                }
                // A choice message with an empty choice list does not match here and falls through
                // to the branches below, ending as UnsupportedMessageType unless a later branch
                // matches.
                entry.appMessage.hasChoiceMessage() && entry.appMessage.choiceMessage.choicesList.isNotEmpty() -> {
                    // entryId is kept on the item alongside the choices.
                    SinchChatItem.ChoicesMessage(
                        text = entry.appMessage.choiceMessage.textMessage.text,
                        choices = entry.appMessage.choiceMessage.choicesList,
                        entryID = entry.entryId,
                        senderName = entry.appMessage.agent.displayName,
                        deliveryTime = entry.toLocalDateTime()
                    )
                }
                entry.appMessage.hasCardMessage() -> {
                    SinchChatItem.CardMessage(
                        mediaMessage = entry.appMessage.cardMessage.mediaMessage,
                        text = entry.appMessage.cardMessage.title,
                        description = entry.appMessage.cardMessage.description,
                        choices = entry.appMessage.cardMessage.choicesList,
                        senderName = entry.appMessage.agent.displayName,
                        deliveryTime = entry.toLocalDateTime()
                    )
                }
                entry.appMessage.hasCarouselMessage() -> {
                    SinchChatItem.CarouselMessage(
                        cardsList = entry.appMessage.carouselMessage.cardsList,
                        choicesList = entry.appMessage.carouselMessage.choicesList,
                        textMessage = entry.appMessage.choiceMessage.textMessage,
                        entryId = entry.entryId,
                        displayName = entry.appMessage.agent.displayName,
                        deliveryTime = entry.toLocalDateTime()
                    )
                }
                entry.appMessage.hasCardMessage() -> {
                    SinchChatItem.CardMessage(
                        mediaMessage = entry.appMessage.cardMessage.mediaMessage,
                        text = entry.appMessage.cardMessage.title,
                        description = entry.appMessage.cardMessage.description,
                        choices = entry.appMessage.cardMessage.choicesList,
                        senderName = entry.appMessage.agent.displayName,
                        deliveryTime = entry.toLocalDateTime()
                    )
                }

                // Messages that are not text/media/location
                entry.appEvent != null && (entry.appEvent.hasAgentLeftEvent() || entry.appEvent.hasAgentJoinedEvent() || entry.appEvent.hasComposingEvent() || entry.appEvent.hasComposingEndEvent() || entry.appEvent.hasCommentReplyEvent()) -> {
                    // Yields a null item, so the check below is skipped and the method ends at the
                    // final return null.
                    null
                }
                entry.contactMessage.hasFallbackMessage() -> {
                    // Leaves toChatItem at once with null, so no item and no placeholder is
                    // produced.
                    return null
                }
                else -> {
                    // Any other message with a delivery time still shows up, as an incoming
                    // placeholder item instead of being dropped.
                    SinchChatItem.UnsupportedMessageType(
                        senderName = entry.appMessage.agent.displayName,
                        isIncomingMessage = true,
                        deliveryTime = entry.toLocalDateTime()
                    )
                }
            }
            // Only a real item is wrapped in success; a null item drops through to the final
            // return null.
            if (item != null) {
                return Result.success(item)
            }
        } else if (entry.hasAppEvent() && entry.hasDeliveryTime()) {
            // Event-only entries: agent join and leave become AgentPresenceEvent with agentPresent
            // true or false, and composing start and end become StartComposingEvent. Any other
            // event type returns null.
            return when {
                entry.appEvent.hasAgentJoinedEvent() -> {
                    Result.success(
                        SinchChatItem.AgentPresenceEvent(
                            agentName = entry.appEvent.agentJoinedEvent.agent.displayName,
                            agentPresent = true,
                            deliveryTime = entry.toLocalDateTime()
                        )
                    )
                }
                entry.appEvent.hasAgentLeftEvent() -> {
                    Result.success(
                        SinchChatItem.AgentPresenceEvent(
                            agentName = entry.appEvent.agentLeftEvent.agent.displayName,
                            agentPresent = false,
                            deliveryTime = entry.toLocalDateTime()
                        )
                    )
                }
                entry.appEvent.hasComposingEvent() -> {
                    Result.success(
                        SinchChatItem.StartComposingEvent(
                            visible = true,
                            deliveryTime = entry.toLocalDateTime(),
                        )
                    )
                }
                // The end of composing reuses StartComposingEvent and is told apart from the start
                // only by visible = false.
                entry.appEvent.hasComposingEndEvent() -> {
                    Result.success(
                        SinchChatItem.StartComposingEvent(
                            visible = false,
                            deliveryTime = entry.toLocalDateTime()
                        )
                    )
                }
                else -> null
            }
        }
        // Reached when the entry has no delivery time, carries neither a message nor an event, or
        // produced a null item above.
        return null
    }

    /**
     * Adapts a callback-style handler to a suspend call: suspendCoroutine suspends until the
     * handler invokes the callback, then resumes with the result it received, where null means not
     * handled. The callback must be called at most once, because resuming the continuation a
     * second time throws IllegalStateException.
     */
    internal suspend fun processMessageHandler(entry: Entry, handler: (Entry, (Result<SinchChatItem>?)-> Unit) -> Unit): Result<SinchChatItem>? {
        return suspendCoroutine { continuation ->
            handler(entry) { result ->
                continuation.resume(result)
            }
        }
    }

    /**
     * Public entry point; it is a suspend function because plugin handlers may complete
     * asynchronously and media entries block on a HEAD request.
     */
    suspend fun toChatItemAsync(entry: Entry): Result<SinchChatItem>? {
        return toChatItem(entry)
    }
}
