package com.sinch.chat.sdk.data.util

import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.plugin.SinchCustomMessageHandlerAsync
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import sinch.chat.sdk.v1alpha2.Resources.Entry

internal object StreamResponseConverter {

    private fun getMimeType(source: String): String {
        val url = URL(source)
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "HEAD"
        connection.connect()
        val mimeType = connection.contentType
        println(mimeType)
        return mimeType
    }

    private suspend fun toChatItem(entry: Entry): Result<SinchChatItem>? {
        val isContactOrAppMessage = entry.hasContactMessage() || entry.hasAppMessage()

        // First check custom handlers
        SinchChatSDK.pluginSystemMethods?.customMessageHandlers?.let { handlers ->
            for (handler in handlers) {
                handler(entry)?.let { return it }
            }
        }

        SinchChatSDK.pluginSystemMethods?.customMessageHandlersAsync?.let { handlers ->
            for (handler in handlers) {
                processMessageHandler(entry, handler as SinchCustomMessageHandlerAsync)?.let { return it }
            }
        }

        if (isContactOrAppMessage && entry.hasDeliveryTime()) {
            val item: SinchChatItem? = when {
                /**
                 * Messages sent by the human visitor
                 */
                entry.contactMessage.hasTextMessage() -> {
                    SinchChatItem.TextMessage(
                        text = entry.contactMessage.textMessage.text,
                        fromName = null,
                        isFromMyUser = false,
                        timestamp = entry.toLocalDateTime()
                    )
                }
                entry.contactMessage.hasMediaMessage() -> {
                    // they send a URL to user
                    val mime = getMimeType(entry.contactMessage.mediaMessage.url)
                    when {
                        mime.contains("image") -> {
                            SinchChatItem.ImageMessage(
                                url = entry.contactMessage.mediaMessage.url,
                                fromName = entry.appMessage.agent.displayName,
                                isFromMyUser = false,
                                timestamp = entry.toLocalDateTime()
                            )
                        }

                        mime.contains("video") -> {
                            SinchChatItem.VideoMessage(
                                url = entry.contactMessage.mediaMessage.url,
                                fromName = entry.appMessage.agent.displayName,
                                isFromMyUser = false,
                                timestamp = entry.toLocalDateTime(),
                            )
                        }

                        mime.contains("audio") -> {
                            SinchChatItem.AudioMessage(
                                url = entry.contactMessage.mediaMessage.url,
                                fromName = entry.appMessage.agent.displayName,
                                isFromMyUser = false,
                                timestamp = entry.toLocalDateTime()
                            )
                        }

                        else -> {
                            SinchChatItem.DocumentMessage(
                                url = entry.contactMessage.mediaMessage.url,
                                fromName = entry.appMessage.agent.displayName,
                                isFromMyUser = false,
                                timestamp = entry.toLocalDateTime()
                            )
                        }
                    }
                }
                entry.contactMessage.hasLocationMessage() -> {
                    SinchChatItem.LocationMessage(
                        title = entry.contactMessage.locationMessage.title,
                        coordinates = entry.contactMessage.locationMessage.coordinates,
                        label = entry.contactMessage.locationMessage.label,
                        fromName = entry.appMessage.agent.displayName,
                        timestamp = entry.toLocalDateTime()
                    )
                }
                entry.contactMessage.hasMediaCardMessage() -> {
                    SinchChatItem.CardMessage(
                        mediaMessage = entry.appMessage.cardMessage.mediaMessage,
                        title = entry.appMessage.cardMessage.title,
                        description = entry.appMessage.cardMessage.description,
                        choices = entry.appMessage.cardMessage.choicesList,
                        fromName = entry.appMessage.agent.displayName,
                        timestamp = entry.toLocalDateTime()
                    )
                }

                /**
                 *  Messages sent by an Agent/Bot
                 */
                entry.appMessage.hasTextMessage() -> {
                    SinchChatItem.TextMessage(
                        text = entry.appMessage.textMessage.text,
                        fromName = entry.appMessage.agent.displayName,
                        isFromMyUser = true,
                        timestamp = entry.toLocalDateTime()
                    )
                }
                entry.appMessage.hasMediaMessage() -> {
                    // they send a URL to user
                    val mime = getMimeType(entry.appMessage.mediaMessage.url)
                    when {
                        mime.contains("image") -> {
                            SinchChatItem.ImageMessage(
                                url = entry.appMessage.mediaMessage.url,
                                fromName = entry.appMessage.agent.displayName,
                                isFromMyUser = true,
                                timestamp = entry.toLocalDateTime()
                            )
                        }

                        mime.contains("video") -> {
                            SinchChatItem.VideoMessage(
                                url = entry.appMessage.mediaMessage.url,
                                fromName = entry.appMessage.agent.displayName,
                                isFromMyUser = true,
                                timestamp = entry.toLocalDateTime()
                            )
                        }

                        mime.contains("audio") -> {
                            SinchChatItem.AudioMessage(
                                url = entry.appMessage.mediaMessage.url,
                                fromName = entry.appMessage.agent.displayName,
                                isFromMyUser = true,
                                timestamp = entry.toLocalDateTime()
                            )
                        }

                        else -> {
                            SinchChatItem.DocumentMessage(
                                url = entry.appMessage.mediaMessage.url,
                                fromName = entry.appMessage.agent.displayName,
                                isFromMyUser = true,
                                timestamp = entry.toLocalDateTime()
                            )
                        }
                    }
                }
                entry.appMessage.hasLocationMessage() -> {
                    SinchChatItem.LocationMessage(
                        title = entry.appMessage.locationMessage.title,
                        coordinates = entry.appMessage.locationMessage.coordinates,
                        label = entry.appMessage.locationMessage.label,
                        fromName = entry.appMessage.agent.displayName,
                        timestamp = entry.toLocalDateTime()
                    )
                }
                entry.appMessage.hasChoiceMessage() && entry.appMessage.choiceMessage.choicesList.isNotEmpty() -> {
                    SinchChatItem.ChoicesMessage(
                        text = entry.appMessage.choiceMessage.textMessage.text,
                        choices = entry.appMessage.choiceMessage.choicesList,
                        entryId = entry.entryId,
                        fromName = entry.appMessage.agent.displayName,
                        timestamp = entry.toLocalDateTime()
                    )
                }
                entry.appMessage.hasCardMessage() -> {
                    SinchChatItem.CardMessage(
                        mediaMessage = entry.appMessage.cardMessage.mediaMessage,
                        title = entry.appMessage.cardMessage.title,
                        description = entry.appMessage.cardMessage.description,
                        choices = entry.appMessage.cardMessage.choicesList,
                        fromName = entry.appMessage.agent.displayName,
                        timestamp = entry.toLocalDateTime()
                    )
                }
                entry.appMessage.hasCarouselMessage() -> {
                    SinchChatItem.CarouselMessage(
                        cards = entry.appMessage.carouselMessage.cardsList,
                        choices = entry.appMessage.choiceMessage.choicesList,
                        textMessage = entry.appMessage.choiceMessage.textMessage,
                        entryId = entry.entryId,
                        fromName = entry.appMessage.agent.displayName,
                        timestamp = entry.toLocalDateTime()
                    )
                }
                entry.appMessage.hasCardMessage() -> {
                    SinchChatItem.CardMessage(
                        mediaMessage = entry.appMessage.cardMessage.mediaMessage,
                        title = entry.appMessage.cardMessage.title,
                        description = entry.appMessage.cardMessage.description,
                        choices = entry.appMessage.cardMessage.choicesList,
                        fromName = entry.appMessage.agent.displayName,
                        timestamp = entry.toLocalDateTime()
                    )
                }

                // Messages that are not text/media/location
                entry.appEvent != null && (entry.appEvent.hasAgentLeftEvent() || entry.appEvent.hasAgentJoinedEvent() || entry.appEvent.hasComposingEvent() || entry.appEvent.hasComposingEndEvent() || entry.appEvent.hasCommentReplyEvent()) -> {
                    null
                }
                entry.contactMessage.hasFallbackMessage() -> {
                    return null
                }
                else -> {
                    SinchChatItem.UnsupportedMessageType(
                        fromName = entry.appMessage.agent.displayName,
                        isFromMyUser = true,
                        timestamp = entry.toLocalDateTime()
                    )
                }
            }
            if (item != null) {
                return Result.success(item)
            }
        } else if (entry.hasAppEvent() && entry.hasDeliveryTime()) {
            return when {
                entry.appEvent.hasAgentJoinedEvent() -> {
                    Result.success(
                        SinchChatItem.AgentPresenceEvent(
                            fromName = entry.appEvent.agentJoinedEvent.agent.displayName,
                            isJoined = true,
                            timestamp = entry.toLocalDateTime()
                        )
                    )
                }
                entry.appEvent.hasAgentLeftEvent() -> {
                    Result.success(
                        SinchChatItem.AgentPresenceEvent(
                            fromName = entry.appEvent.agentLeftEvent.agent.displayName,
                            isJoined = false,
                            timestamp = entry.toLocalDateTime()
                        )
                    )
                }
                entry.appEvent.hasComposingEvent() -> {
                    Result.success(
                        SinchChatItem.StartComposingEvent(
                            isComposing = true,
                            timestamp = entry.toLocalDateTime(),
                        )
                    )
                }
                entry.appEvent.hasComposingEndEvent() -> {
                    Result.success(
                        SinchChatItem.StartComposingEvent(
                            isComposing = false,
                            timestamp = entry.toLocalDateTime()
                        )
                    )
                }
                else -> null
            }
        }
        return null
    }

    internal suspend fun processMessageHandler(entry: Entry, handler: (Entry, (Result<SinchChatItem>?)-> Unit) -> Unit): Result<SinchChatItem>? {
        return suspendCoroutine { continuation ->
            handler(entry) { result ->
                continuation.resume(result)
            }
        }
    }

    suspend fun toChatItemAsync(entry: Entry): Result<SinchChatItem>? {
        return toChatItem(entry)
    }
}
