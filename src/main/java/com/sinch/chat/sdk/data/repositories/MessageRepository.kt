/*
 * Declares the suspend operations of the chat data layer: sending each message kind, metadata and
 * contact events, paging through history, subscribing to the message stream and uploading media,
 * each returning a typed result object.
 */
package com.sinch.chat.sdk.data.repositories

import com.sinch.chat.sdk.data.models.results.LoadHistoryPageResult
import com.sinch.chat.sdk.data.models.results.SendConversationMetadataResult
import com.sinch.chat.sdk.data.models.results.SinchSendMessageResult
import com.sinch.chat.sdk.data.models.results.SubscribeToMessageStreamResult
import com.sinch.chat.sdk.data.models.results.UploadMediaResult
import com.sinch.conversationapi.type.ChoiceResponseMessage
import com.sinch.conversationapi.type.ContactEvent
import com.sinch.conversationapi.type.LocationMessage
import com.sinch.conversationapi.type.MediaMessage
import com.sinch.conversationapi.type.TextMessage

interface MessageRepository {
    suspend fun sendMediaMessage(message: MediaMessage): SinchSendMessageResult
    /**
     * Unlike the other send methods, this one may return null.
     */
    suspend fun sendTextMessage(message: TextMessage): SinchSendMessageResult?
    suspend fun sendChoiceResponseMessage(message: ChoiceResponseMessage): SinchSendMessageResult
    suspend fun sendLocationMessage(message: LocationMessage): SinchSendMessageResult
    suspend fun sendFallbackMessage(message: String): SinchSendMessageResult
    /**
     * Metadata arrives already serialized; prepareMetadataForSendingMessage in this package builds
     * such a JSON string from a map.
     */
    suspend fun sendConversationMetadata(metadata: String): SendConversationMetadataResult
    suspend fun sendEvent(event: ContactEvent): SinchSendMessageResult
    /**
     * The page token is nullable here.
     */
    suspend fun loadNextHistoryPage(pageToken: String?): LoadHistoryPageResult
    suspend fun subscribeForMessagesStream(): SubscribeToMessageStreamResult
    suspend fun uploadMedia(fileName: String, data: ByteArray): UploadMediaResult
    /**
     * Takes the same file name and bytes as uploadMedia.
     */
    suspend fun uploadMediaStream(fileName: String, data: ByteArray): UploadMediaResult
}
