/*
 * Keeps the chat screen's message list and links it to the message repository. History pages are
 * put in front, streamed messages are appended, and outgoing messages go out through the
 * repository, and all of them change one oldest-to-newest list that also holds date separator
 * items. Changes reach the UI as MessagesStatus values through the LiveData returned by
 * messagesLiveData. Statuses that carry a list wrap that shared list itself, not a copy. A Handler
 * timer removes items of types 112 and 110 after a delay. All work runs in viewModelScope, and one
 * Job tracks the stream so that subscribeToMessageStream and unsubscribeFromMessageStream pair up.
 */
package com.sinch.chat.sdk.ui.viewmodels

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.protobuf.Struct
import com.google.protobuf.Value
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchMessageState
import com.sinch.chat.sdk.SinchSDKLogs
import com.sinch.chat.sdk.data.models.results.LoadHistoryPageResult
import com.sinch.chat.sdk.data.models.results.SinchSendMessageResult
import com.sinch.chat.sdk.data.models.results.SubscribeToMessageStreamResult
import com.sinch.chat.sdk.data.models.results.UploadMediaResult
import com.sinch.chat.sdk.data.repositories.MessageRepository
import com.sinch.chat.sdk.extensions.getImageAsJpegBytes
import com.sinch.chat.sdk.preferences.InboxSettingsSDK
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.ui.util.SinchDateUtils
import com.sinch.conversationapi.type.ChoiceResponseMessage
import com.sinch.conversationapi.type.ContactEvent
import com.sinch.conversationapi.type.GenericEvent
import com.sinch.conversationapi.type.LocationMessage
import com.sinch.conversationapi.type.MediaMessage
import com.sinch.conversationapi.type.TextMessage
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import java.io.File
import java.io.IOException

internal class SinchChatViewModel constructor(
    private val messageRepository: MessageRepository
) : ViewModel() {

    /**
     * Values posted to observers. HistoryLoaded and NewMessageReceived receive
     * loadedMessagesSortedByDate itself, so a holder of either sees every later change made to
     * that list by this ViewModel.
     */
    internal sealed class MessagesStatus {
        class HistoryLoaded(val updatedList: List<SinchChatItem>) : MessagesStatus()

        class NewMessageReceived(val updatedList: List<SinchChatItem>) : MessagesStatus()

        object NewMessagesSubscriptionError : MessagesStatus()

        object SendMessageFailed : MessagesStatus()

        object HistoryNoMorePages : MessagesStatus()

        object HistoryLoadFailed : MessagesStatus()
    }

    // List of sorted loaded messages. Sorted from the OLDEST to the NEWEST
    private val loadedMessagesSortedByDate: MutableList<SinchChatItem> = mutableListOf()

    /**
     * Non-null from the moment a subscription is launched until unsubscribeFromMessageStream
     * clears it. subscribeToMessageStream checks it to avoid starting a second collector.
     */
    private var messageSubscription: Job? = null

    /**
     * Paging cursor for loadNextHistoryPage. Null means start from the first page, which is the
     * state at creation and after clearLoadedHistory. An empty value means no pages are left, and
     * any other value is handed to the repository as the next page token.
     */
    private var historyNextPageToken: String? = null

    /**
     * Backing stream for every status this class emits. It is replaced on each read of
     * messagesLiveData, so only the most recently returned instance receives updates.
     */
    @VisibleForTesting
    private var _messagesLiveData: MutableLiveData<MessagesStatus> = MutableLiveData()

    @VisibleForTesting
    private val _eventLiveData = MutableLiveData<ContactEvent>()

    /**
     * Set only through setMessage in this class.
     */
    var messageList: List<SinchChatItem>? = null


    /**
     * Clear loaded history.
     */
    fun clearLoadedHistory() {
        // Resetting the token to null makes the next loadNextHistoryPage start again from the
        // first page.
        if (SinchSDKLogs.ENABLED) {
            Log.d("SINCH_CHAT", "ViewModel: clearLoadedHistory")
        }
        historyNextPageToken = null
        loadedMessagesSortedByDate.clear()
    }

    /**
     * Get messages list. Get old messages if there are any loaded.
     */
    val messagesLiveData: LiveData<MessagesStatus>
        get() {
            // Each read builds a new MutableLiveData and stores it as _messagesLiveData. A caller
            // must observe the instance from its latest read, because earlier instances no longer
            // get values. When messages are already loaded, the new instance starts with
            // HistoryLoaded so a re-attached screen shows them at once.
            _messagesLiveData = if (loadedMessagesSortedByDate.isNotEmpty()) {
                // drop typing indicator items
                loadedMessagesSortedByDate.removeAll { it.type == 112 || it.type == 110 }
                MutableLiveData(MessagesStatus.HistoryLoaded(loadedMessagesSortedByDate))
            } else {
                MutableLiveData()
            }
            return _messagesLiveData
        }

    /**
     * Bound to the looper of the thread that builds the ViewModel, so construction must happen on
     * a looper thread, or the !! throws.
     */
    private var removeTypingHandler = Handler(Looper.myLooper()!!)

    /**
     * Restarts the countdown: any pending removal is dropped, and a fresh removal is scheduled
     * REMOVE_TYPING_INDICATOR ms from now. Each new visible composing event therefore pushes the
     * removal back by the full delay.
     */
    private fun startRemoveComposeEventTimer() {
        removeTypingHandler.removeCallbacksAndMessages(null)
        removeTypingHandler = Handler(Looper.myLooper()!!)
        removeTypingHandler.postDelayed({ removeTypingIndicatorFromList() }, REMOVE_TYPING_INDICATOR)
    }

    /**
     * Timer target and public helper. It emits NewMessageReceived only when the list is non-empty,
     * so nothing is posted for an empty conversation.
     */
    fun removeTypingIndicatorFromList() {
        if (loadedMessagesSortedByDate.isNotEmpty()) {
            loadedMessagesSortedByDate.removeAll { it.type == 112 || it.type == 110 }
            _messagesLiveData.value = MessagesStatus.NewMessageReceived(loadedMessagesSortedByDate)
        }
    }

    /**
     * Get mime type for given uri
     * @return mime type as String
     */
    fun getMimeTypeFromUri(fragmentContext: Context, uri: Uri): String? {
        // Returns whatever the content resolver reports for the uri, which may be null.
        return fragmentContext.contentResolver!!.getType(uri)
    }

    /**
     * Puts the next history page in front of the loaded list and inserts a date separator at each
     * day change. For example, with loaded [Sec(d3), A(d3)] and page [X(d1), Y(d2)]: Sec(d3) is
     * dropped and previous=A. Y differs from A, giving [Y, Sec(d3), A]. X differs from Y, giving
     * [X, Sec(d2), Y, Sec(d3), A]. The final step then adds Sec(d1) in front.
     */
    fun loadNextHistoryPage() {
        // special value for no more pages
        if (historyNextPageToken != null && historyNextPageToken!!.isEmpty()) {
            _messagesLiveData.value = MessagesStatus.HistoryNoMorePages
            return
        }
        viewModelScope.launch {
            val loadHistoryPageResult = messageRepository.loadNextHistoryPage(historyNextPageToken)
            if (loadHistoryPageResult is LoadHistoryPageResult.Success) {
                // The loaded list's leading separator is removed so the loop can add it again only
                // where the page's last day differs from it. This avoids two separators in a row.
                val firstChatItem = loadedMessagesSortedByDate.firstOrNull()
                if (firstChatItem != null && firstChatItem is SinchChatItem.DateTimeSection) {
                    loadedMessagesSortedByDate.remove(firstChatItem)
                }
                var previousChatItem = loadedMessagesSortedByDate.firstOrNull()
                // Walking the page backwards while inserting at index 0 keeps the page's own order
                // at the front of the list.
                for (message in loadHistoryPageResult.messages.reversed()) {
                    if (loadHistoryPageResult.messages[0] == message) {
                        // Both branches give the same result: every history message is marked
                        // SENT.
                        message.status = SinchMessageState.SENT
                    } else {
                        message.status = SinchMessageState.SENT
                    }
                    if (previousChatItem != null) {
                        val previousMessageTime = previousChatItem!!.deliveryTime
                        val currentMessageTime = message.deliveryTime
                        if (!SinchDateUtils.isSameDay(previousMessageTime, currentMessageTime)) {
                            // add date separator if the dates are different
                            loadedMessagesSortedByDate.add(0, SinchChatItem.DateTimeSection(previousMessageTime))
                        }
                    }
                    loadedMessagesSortedByDate.add(0, message)
                    previousChatItem = message
                }
                // Adds the separator for the day of the oldest message just inserted. On an empty
                // page, previousChatItem is still the former first item, so its separator is put
                // back.
                if (previousChatItem != null && previousChatItem !is SinchChatItem.DateTimeSection) {
                    loadedMessagesSortedByDate.add(0, SinchChatItem.DateTimeSection(previousChatItem!!.deliveryTime))
                }
                loadedMessagesSortedByDate.removeAll { it.type == 112 || it.type == 110 }
                // The token is updated only after posting. A second call made before this
                // coroutine finishes asks again for the same page.
                _messagesLiveData.postValue(MessagesStatus.HistoryLoaded(loadedMessagesSortedByDate))
                setInboxLastMessage()
                historyNextPageToken = loadHistoryPageResult.nextPageToken
            } else {
                _messagesLiveData.value = MessagesStatus.HistoryLoadFailed
            }
        }
    }

    /**
     * Subscribe for new messages. Also handles new composing state event.
     */
    fun subscribeToMessageStream() {
        if (SinchSDKLogs.ENABLED) {
            Log.d("SINCH_CHAT", "ViewModel: subscribeToMessageStream subscribe to message stream")
        }
        if (messageSubscription != null) {
            if (SinchSDKLogs.ENABLED) {
                Log.d("SINCH_CHAT", "ViewModel: subscribeToMessageStream messageSubscription is not null. skipping subscribing...")
            }
            return
        }
        // The Job is stored before the coroutine body runs, so a call made while the repository is
        // still connecting returns at the guard above.
        messageSubscription = viewModelScope.launch {
            val subscribeToMessageStreamResult = messageRepository.subscribeForMessagesStream()
            if (subscribeToMessageStreamResult !is SubscribeToMessageStreamResult.Success) {
                if (SinchSDKLogs.ENABLED) {
                    Log.d("SINCH_CHAT", "ViewModel: subscribeToMessageStream cannot subscribe to stream", (subscribeToMessageStreamResult as? SubscribeToMessageStreamResult.Error)?.error)
                }
                _messagesLiveData.value = MessagesStatus.NewMessagesSubscriptionError
            } else {
                try {
                    val messageStream = subscribeToMessageStreamResult.messagesFlow
                    // Collection runs on viewModelScope's dispatcher and lasts until the flow
                    // ends, fails or the Job is cancelled. Each emitted item updates the list and
                    // is published before the next one is handled.
                    messageStream.collect { chatItemMessage ->

                        val previousChatItem = loadedMessagesSortedByDate.lastOrNull()
                        if (previousChatItem != null) {
                            val previousMessageTime = previousChatItem!!.deliveryTime
                            val currentMessageTime = chatItemMessage.deliveryTime
                            if (!SinchDateUtils.isSameDay(previousMessageTime, currentMessageTime)) {
                                loadedMessagesSortedByDate.add(SinchChatItem.DateTimeSection(currentMessageTime))
                            }
                        } else {
                            // the current message is the first message, set a date separator
                            loadedMessagesSortedByDate.add(SinchChatItem.DateTimeSection(chatItemMessage.deliveryTime))
                        }
                        when (chatItemMessage) {
                            is SinchChatItem.StartComposingEvent -> {
                                // A hidden composing event clears indicator items and cancels the
                                // pending timer, so no delayed removal fires later.
                                if (!chatItemMessage.visible) {
                                    loadedMessagesSortedByDate.removeAll { it.type == 112 || it.type == 110 }
                                    removeTypingHandler.removeCallbacksAndMessages(null)
                                } else {
                                    // A visible event replaces any existing indicator item with
                                    // this one, so at most one stays at the end of the list, and
                                    // it restarts the removal countdown.
                                    startRemoveComposeEventTimer()
                                    loadedMessagesSortedByDate.removeAll { it.type == 112 || it.type == 110 }
                                    loadedMessagesSortedByDate.add(chatItemMessage)
                                }
                            }

                            else -> {
                                // A real message removes indicator items first, so the new message
                                // lands at the end with no indicator before it. It then cancels
                                // the timer, since nothing remains for it to remove.
                                loadedMessagesSortedByDate.removeAll { it.type == 112 || it.type == 110 }

                                chatItemMessage.status = SinchMessageState.SENT
                                loadedMessagesSortedByDate.add(chatItemMessage)
                                removeTypingHandler.removeCallbacksAndMessages(null)
                            }
                        }
                        _messagesLiveData.value = MessagesStatus.NewMessageReceived(loadedMessagesSortedByDate)
                        setInboxLastMessage()
                    }
                } catch (e: Throwable) {
                    // async canceled job
                    if (SinchSDKLogs.ENABLED) {
                        Log.d("SINCH_CHAT", "ViewModel: subscribeToMessageStream failure", e)
                    }
                    // on an INTERNAL gRPC error, try to subscribe once more
                    if (e is StatusException && e.status.code == Status.Code.INTERNAL) {
                        unsubscribeFromMessageStream()
                        subscribeToMessageStream()
                    } else if (e !is CancellationException) {
                        _messagesLiveData.value = MessagesStatus.NewMessagesSubscriptionError
                    }
                }
            }
        }
    }

    /**
     * The inbox shows the conversation's latest text message and its time (for the conversation
     * of the current config, when the inbox holds it).
     */
    private fun setInboxLastMessage() {
        // Nothing is stored when no config is set or when the list holds no text message.
        val configId = SinchChatSDK.sinchConfig?.configID ?: return
        val last = loadedMessagesSortedByDate.lastOrNull { it is SinchChatItem.TextMessage } as SinchChatItem.TextMessage?
            ?: return
        // The LocalDateTime is read in the device's default zone and turned into epoch
        // milliseconds before being stored.
        val sendDate = last.deliveryTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        InboxSettingsSDK.setLastMessage(configId, last.messageText, sendDate)
    }

    /**
     * Unsubscribe from subscribed messages
     */
    fun unsubscribeFromMessageStream() {
        if (SinchSDKLogs.ENABLED) {
            Log.d("SINCH_CHAT", "ViewModel: unsubscribeFromMessageStream")
        }
        try {
            // Cancels with the message "Pause" and then cancels any children. Clearing the field
            // lets a later subscribeToMessageStream start a new collection.
            messageSubscription?.invokeOnCompletion { }
            messageSubscription?.cancel("Pause")
            messageSubscription?.cancelChildren()
            messageSubscription = null
        } catch (e: Exception) {
            // This failure is logged even when SinchSDKLogs.ENABLED is false.
            Log.d("SINCH_CHAT", "ViewModel: unsubscribeFromMessageStream cannot unsubscribe", e)
        }
    }

    fun sendStartComposingMessageEvent() {
    }

    fun sendStopComposingMessageEvent() {
    }

    /**
     * Send choice response message
     */
    fun sendChoiceResponse(postbackData: String, entryID: String) {
        viewModelScope.launch {
            val choiceResponseMessage = ChoiceResponseMessage.newBuilder()
                    .setMessageId(entryID)
                    .setPostbackData(postbackData)
                    .build()
            // The send result is not inspected, so a failed choice response produces no status.
            messageRepository.sendChoiceResponseMessage(choiceResponseMessage)
        }
    }

    /**
     * Send conversation ended event
     */
    fun sendConversationEnded() {
        viewModelScope.launch {
            // Builds a generic contact event whose payload Struct has a single field, name, set to
            // the string EndConversationRequest.
            val contactEvent = ContactEvent.newBuilder()
                    .setGenericEvent(GenericEvent.newBuilder()
                            .setPayload(Struct.newBuilder()
                                    .putFields("name", Value.newBuilder().setStringValue("EndConversationRequest").build())
                            )
                    )
                    .build()
            messageRepository.sendEvent(contactEvent)
        }
    }

    /**
     * Sends media message with audio file
     */
    fun sendVoiceMessage(contentResolver: ContentResolver, mFileName: String) {
        viewModelScope.launch {
            val file = File(mFileName)
            val audioUploadByteArray = file.readBytes()
            val uploadMediaResult = messageRepository.uploadMediaStream("audio/mp4", audioUploadByteArray)
            val message = SinchChatItem.AudioMessage("", null, false, LocalDateTime.now())
            loadedMessagesSortedByDate.add(message)
            if (uploadMediaResult !is UploadMediaResult.Success) {
                _messagesLiveData.value = MessagesStatus.SendMessageFailed
                loadedMessagesSortedByDate.remove(message)
                return@launch
            }
            val mediaMessage = MediaMessage.newBuilder()
                    .setUrl(uploadMediaResult.uploadedMediaUrl)
                    .build()
            val sendMediaMessageResult = messageRepository.sendMediaMessage(mediaMessage)
            if (sendMediaMessageResult is SinchSendMessageResult.Error) {
                Log.d("SINCH_CHAT", "message_send_failed_${sendMediaMessageResult.error.message}" ?: "no-code")
                _messagesLiveData.value = MessagesStatus.SendMessageFailed
                loadedMessagesSortedByDate.remove(message)
            }
            if (sendMediaMessageResult is SinchSendMessageResult.Success) {
                loadedMessagesSortedByDate.remove(message)
            }
        }
    }

    /**
     * Sends media message with video file
     */
    fun sendVideoMessage(contentResolver: ContentResolver, mFileName: String) {
        viewModelScope.launch {
            val file = File(mFileName)
            // The file is read on the IO dispatcher. An IOException turns into null, which fails
            // the send before any placeholder is added.
            val videoUploadByteArray = withContext(Dispatchers.IO) {
                try { file.readBytes() } catch (e: IOException) { null }
            }
            if (videoUploadByteArray == null) {
                _messagesLiveData.value = MessagesStatus.SendMessageFailed
                return@launch
            }
            val uploadMediaResult = messageRepository.uploadMedia("video/mp4", videoUploadByteArray)
            val message = SinchChatItem.VideoMessage("", null, false, LocalDateTime.now())
            loadedMessagesSortedByDate.add(message)
            if (uploadMediaResult !is UploadMediaResult.Success) {
                _messagesLiveData.value = MessagesStatus.SendMessageFailed
                loadedMessagesSortedByDate.remove(message)
                return@launch
            }
            val mediaMessage = MediaMessage.newBuilder()
                    .setUrl(uploadMediaResult.uploadedMediaUrl)
                    .build()
            val sendMediaMessageResult = messageRepository.sendMediaMessage(mediaMessage)
            if (sendMediaMessageResult is SinchSendMessageResult.Error) {
                Log.d("SINCH_CHAT", "message_send_failed_${sendMediaMessageResult.error.message}" ?: "no-code")
                _messagesLiveData.value = MessagesStatus.SendMessageFailed
                loadedMessagesSortedByDate.remove(message)
            }
            if (sendMediaMessageResult is SinchSendMessageResult.Success) {
                loadedMessagesSortedByDate.remove(message)
            }
        }
    }

    /**
     * Sends media message with image file
     */
    fun sendImage(contentResolver: ContentResolver, uri: Uri) {
        viewModelScope.launch {
            val message = SinchChatItem.ImageMessage("", null, false, LocalDateTime.now())
            // The image placeholder is added before the conversion, so it appears while the JPEG
            // bytes are being produced. A null conversion result fails like a failed upload.
            message.status = SinchMessageState.SENDING
            loadedMessagesSortedByDate.add(message)
            val imageUploadByteArray = contentResolver.getImageAsJpegBytes(uri)
            val uploadMediaResult = imageUploadByteArray?.let { messageRepository.uploadMediaStream("image/jpg", it) }
            if (uploadMediaResult !is UploadMediaResult.Success) {
                _messagesLiveData.value = MessagesStatus.SendMessageFailed
                loadedMessagesSortedByDate.remove(message)
                return@launch
            }
            val mediaMessage = MediaMessage.newBuilder()
                    .setUrl(uploadMediaResult.uploadedMediaUrl)
                    .build()
            val sendMediaMessageResult = messageRepository.sendMediaMessage(mediaMessage)
            if (sendMediaMessageResult is SinchSendMessageResult.Error) {
                Log.d("SINCH_CHAT", "message_send_failed_${sendMediaMessageResult.error.message}" ?: "no-code")
                _messagesLiveData.value = MessagesStatus.SendMessageFailed
                loadedMessagesSortedByDate.remove(message)
            }
            if (sendMediaMessageResult is SinchSendMessageResult.Success) {
                loadedMessagesSortedByDate.remove(message)
            }
        }
    }

    /**
     * Sends media message with document file
     */
    fun sendDocument(contentResolver: ContentResolver, mFileName: String, docType: String) {
        viewModelScope.launch {
            val file = File(mFileName)
            val documentUploadByteArray = file.readBytes()
            val uploadMediaResult = messageRepository.uploadMedia(docType, documentUploadByteArray)
            val message = SinchChatItem.VideoMessage("", null, false, LocalDateTime.now())
            loadedMessagesSortedByDate.add(message)
            if (uploadMediaResult !is UploadMediaResult.Success) {
                _messagesLiveData.value = MessagesStatus.SendMessageFailed
                loadedMessagesSortedByDate.remove(message)
                return@launch
            }
            val sinchChatOptions = SinchChatSDK.sinchChatOptions
            // When the options ask for it, the uploaded URL is sent as a plain text message
            // instead of a media message.
            if (sinchChatOptions != null && sinchChatOptions.sendDocumentAsTextMessage) {
                sendTextMessage(uploadMediaResult.uploadedMediaUrl) { _ ->
                    // remove the placeholder once sending has finished
                    viewModelScope.launch { loadedMessagesSortedByDate.remove(message) }
                }
            } else {
                val mediaMessage = MediaMessage.newBuilder()
                        .setUrl(uploadMediaResult.uploadedMediaUrl)
                        .build()
                val sendMediaMessageResult = messageRepository.sendMediaMessage(mediaMessage)
                if (sendMediaMessageResult is SinchSendMessageResult.Error) {
                    Log.d("SINCH_CHAT", "message_send_failed_${sendMediaMessageResult.error.message}" ?: "no-code")
                    _messagesLiveData.value = MessagesStatus.SendMessageFailed
                    loadedMessagesSortedByDate.remove(message)
                }
                if (sendMediaMessageResult is SinchSendMessageResult.Success) {
                    loadedMessagesSortedByDate.remove(message)
                }
            }
        }
    }

    /**
     * Sends text message
     * @param text Text of the message
     */
    fun sendTextMessage(text: String, sendMessageCallback: ((Boolean) -> Unit)?) {
        // Runs on Dispatchers.IO, so statuses go through postValue, and sendMessageCallback is
        // called on that IO thread.
        viewModelScope.launch(Dispatchers.IO) {
            val textMessage = TextMessage.newBuilder()
                    .setText(text)
                    .build()
            val message = SinchChatItem.TextMessage(text, null, false, LocalDateTime.now())
            val sendMessageResult = messageRepository.sendTextMessage(textMessage)
            // A null result calls the callback with false but posts no status.
            if (sendMessageResult == null) {
                sendMessageCallback?.invoke(false)
                return@launch
            }
            if (sendMessageResult is SinchSendMessageResult.Error) {
                Log.d("SINCH_CHAT", "message_send_failed_${sendMessageResult.error.message}" ?: "no-code")
                _messagesLiveData.postValue(MessagesStatus.SendMessageFailed)
                sendMessageCallback?.invoke(false)
            }
            if (sendMessageResult is SinchSendMessageResult.Success) {
                loadedMessagesSortedByDate.remove(message)
                sendMessageCallback?.invoke(true)
            }
        }
    }

    /**
     * Sends location message
     */
    fun sendLocationMessage(locationMessage: LocationMessage) {
        viewModelScope.launch {
            // Copies only the coordinates, title and label of the given message into a new one for
            // sending.
            val message = LocationMessage.newBuilder()
                    .setCoordinates(locationMessage.coordinates)
                    .setTitle(locationMessage.title)
                    .setLabel(locationMessage.label)
                    .build()
            val newLocationMessage = SinchChatItem.LocationMessage(
                    locationMessage.title,
                    locationMessage.coordinates,
                    locationMessage.label,
                    null,
                    LocalDateTime.now(),
            )
            // The local item is added before sending. On success it is removed.
            loadedMessagesSortedByDate.add(newLocationMessage)
            val sendLocationMessageResult = messageRepository.sendLocationMessage(message)
            if (sendLocationMessageResult is SinchSendMessageResult.Error) {
                Log.d("SINCH_CHAT", "message_send_failed_${sendLocationMessageResult.error.message}" ?: "no-code")
                _messagesLiveData.value = MessagesStatus.SendMessageFailed
            }
            if (sendLocationMessageResult is SinchSendMessageResult.Success) {
                loadedMessagesSortedByDate.remove(newLocationMessage)
            }
        }
    }

    /**
     * Sends media message with gif image file
     */
    fun sendGifImage(contentResolver: ContentResolver, mFileName: String) {
        viewModelScope.launch {
            val file = File(mFileName)
            val imageUploadByteArray = file.readBytes()
            val uploadMediaResult = messageRepository.uploadMedia("image/gif", imageUploadByteArray)
            val message = SinchChatItem.ImageMessage("", null, false, LocalDateTime.now())
            loadedMessagesSortedByDate.add(message)
            if (uploadMediaResult !is UploadMediaResult.Success) {
                _messagesLiveData.value = MessagesStatus.SendMessageFailed
                loadedMessagesSortedByDate.remove(message)
                return@launch
            }
            val mediaMessage = MediaMessage.newBuilder()
                    .setUrl(uploadMediaResult.uploadedMediaUrl)
                    .build()
            val sendMediaMessageResult = messageRepository.sendMediaMessage(mediaMessage)
            if (sendMediaMessageResult is SinchSendMessageResult.Error) {
                Log.d("SINCH_CHAT", "message_send_failed_${sendMediaMessageResult.error.message}" ?: "no-code")
                _messagesLiveData.value = MessagesStatus.SendMessageFailed
                loadedMessagesSortedByDate.remove(message)
            }
            if (sendMediaMessageResult is SinchSendMessageResult.Success) {
                loadedMessagesSortedByDate.remove(message)
            }
        }
    }

    /**
     * Only stores the given list reference in messageList. The loaded message list is not changed.
     */
    fun setMessage(itemsList: List<SinchChatItem>) {
        messageList = itemsList
    }
}

/** Time to remove the typing indicator in milliseconds **/
const val REMOVE_TYPING_INDICATOR = 30000L
