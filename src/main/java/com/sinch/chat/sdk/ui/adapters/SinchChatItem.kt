/*
 * Defines the sealed set of chat list entries and the integer codes that identify their kind. Each
 * subclass passes a literal code to the SinchChatItem constructor that equals one of the TYPE_
 * constants. The adapter uses that code as the RecyclerView view type to choose a holder. Every
 * entry carries a delivery time, which the adapter's diff uses to match entries, and a mutable
 * status that starts as SENDING.
 */
package com.sinch.chat.sdk.ui.adapters

import com.sinch.chat.sdk.SinchMessageState
import com.sinch.conversationapi.type.Choice
import com.sinch.conversationapi.type.Coordinates
import com.sinch.conversationapi.type.MediaMessage
import org.threeten.bp.LocalDateTime

/**
 * The subclasses below pass literals equal to these values; for example, TextMessage passes 100,
 * the value of TYPE_TEXT_MESSAGE. Changing a constant without changing its literal would split the
 * two.
 */
internal const val TYPE_TEXT_MESSAGE: Int = 100
internal const val TYPE_AUDIO_MESSAGE: Int = 101
internal const val TYPE_TIME_LABEL: Int = 102
internal const val TYPE_UNREAD_COUNT_LABEL: Int = 103
internal const val TYPE_AGENT_PRESENCE_LABEL: Int = 104
internal const val TYPE_LOCATION_MESSAGE: Int = 105
internal const val TYPE_CHOICE_MESSAGE: Int = 106
internal const val TYPE_CARD_MESSAGE: Int = 107
internal const val TYPE_CAROUSEL_MESSAGE: Int = 108
/**
 * The adapter's onCreateViewHolder has no branch for 109, so an item with this code gets the
 * unsupported-message view.
 */
internal const val TYPE_IMAGE_DESCRIPTION_MESSAGE: Int = 109
internal const val TYPE_END_COMPOSING_EVENT: Int = 110
internal const val TYPE_IMAGE_MESSAGE: Int = 111
internal const val TYPE_START_COMPOSING_EVENT: Int = 112
internal const val TYPE_VIDEO_MESSAGE: Int = 113
internal const val TYPE_LABEL_PRESENCE_LABEL: Int = 114
/**
 * FallbackMessage reports 115, which also has no adapter branch, so it is displayed as an
 * unsupported message.
 */
internal const val TYPE_FALLBACK_MESSAGE: Int = 115
internal const val TYPE_DOCUMENT_MESSAGE: Int = 117
internal const val TYPE_UNSUPPORTED_MESSAGE: Int = 999

/**
 * type is fixed per subclass when the item is constructed, and getItemViewType reads it.
 */
sealed class SinchChatItem(val type: Int) {

    /**
     * The adapter's diff treats items with equal deliveryTime as the same entry.
     */
    abstract val deliveryTime: LocalDateTime
    /**
     * Each subclass declares this in its body, not in its constructor. That leaves it out of
     * equals, hashCode, toString and copy, so copy() yields an item whose status is reset to
     * SENDING.
     */
    abstract var status: SinchMessageState

    data class TextMessage(
        val messageText: String,
        val senderName: String?,
        val isIncomingMessage: Boolean,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(100) {
        /**
         * Starts as SENDING; since it is a var, a caller can update it in place on the existing
         * instance.
         */
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    data class UnsupportedMessageType(
        val senderName: String?,
        val isIncomingMessage: Boolean,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(999) {
        /**
         * The adapter also builds this type when binding an item whose code reached the
         * unsupported holder.
         */
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    data class LocationMessage(
        val title: String,
        val coordinates: Coordinates,
        val label: String,
        val senderName: String?,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(105) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    /**
     * choices is a List<Any>, so its elements carry no element type at compile time.
     */
    data class ChoicesMessage(
        val text: String,
        val choices: List<Any>,
        val entryID: String,
        val senderName: String?,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(106) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    /**
     * The Conversation API CardMessage and TextMessage are named in full because this sealed class
     * has its own CardMessage and TextMessage subclasses.
     */
    data class CarouselMessage(
        val cardsList: List<com.sinch.conversationapi.type.CardMessage>,
        val choicesList: List<Choice>,
        val textMessage: com.sinch.conversationapi.type.TextMessage?,
        val entryId: String?,
        val displayName: String?,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(108) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    data class CardMessage(
        val mediaMessage: MediaMessage,
        val text: String,
        val description: String,
        val choices: List<Any>,
        val senderName: String?,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(107) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    data class ImageMessage(
        val mediaUrl: String,
        val senderName: String?,
        val isIncomingMessage: Boolean,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(111) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    data class VideoMessage(
        val mediaUrl: String,
        val senderName: String?,
        val isIncomingMessage: Boolean,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(113) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    data class DocumentMessage(
        val url: String,
        val senderName: String?,
        val isIncomingMessage: Boolean,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(117) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    data class AudioMessage(
        val mediaUrl: String,
        val senderName: String?,
        val isIncomingMessage: Boolean,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(101) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    /**
     * Its delivery time is its only data, and it also serves as the item's identity in the diff.
     */
    data class DateTimeSection(
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(102) {
        override var status = SinchMessageState.SENDING
    }

    /**
     * unreadCount is passed to the UnreadCountLabel holder as part of this item.
     */
    data class UnreadCountLabel(
        val unreadCount: Int,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(103) {
        override var status = SinchMessageState.SENDING
    }
    data class FallbackMessage (
        val message: String,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(115) {
        override var status = SinchMessageState.SENDING
    }

    data class AgentPresenceEvent(
        val agentName: String?,
        val agentPresent: Boolean,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(104) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    /**
     * Bound by the LabelEvent holder, which the adapter creates for code 114.
     */
    data class LabelPresenceEvent(
        val message: String,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(114) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    /**
     * The adapter binds this class for both the start-composing holder (code 112) and the
     * end-composing holder. visible is its only field besides the delivery time.
     */
    data class StartComposingEvent(
        val visible: Boolean,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(112) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

}
