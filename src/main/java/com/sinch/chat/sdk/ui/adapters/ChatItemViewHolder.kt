/*
 * Holds one RecyclerView view holder per kind of chat item, each wrapping the custom view that
 * draws that kind. Every bind call only passes the given SinchChatItem on to its view's update or
 * show method. Holders whose content can be tapped also pass the adapter's OnItemClickListener, so
 * clicks inside the view reach that listener. LabelView is shared by several holders, and
 * StartComposeMessageView by two; the holder type alone decides which method is called on it.
 */
package com.sinch.chat.sdk.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter.OnItemClickListener
import com.sinch.chat.sdk.ui.views.custom.chatitems.AudioMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.CardMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.CarouselMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.ChoiceMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.DocumentMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.ImageMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.LabelView
import com.sinch.chat.sdk.ui.views.custom.chatitems.LocationMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.StartComposeMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.TextMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.UnsupportedTypeMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.VideoMessageView

/**
 * Because the class is sealed, every subclass is declared here, so a `when` over holder types can
 * be exhaustive. Each subclass keeps its view under its concrete type, so bind can call
 * view-specific methods without casting.
 */
sealed class ChatItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    internal class TextMessage(val view: TextMessageView) :
        ChatItemViewHolder(view) {

        fun bind(
            textMessage: SinchChatItem.TextMessage
        ) {
            // Text, unsupported and location items get no click listener; their updateData takes
            // only the item.
            view.updateData(textMessage)
        }
    }

    internal class UnsupportedMessage(val view: UnsupportedTypeMessageView) :
        ChatItemViewHolder(view) {

        fun bind(
            textMessage: SinchChatItem.UnsupportedMessageType
        ) {
            view.updateData(textMessage)
        }
    }

    internal class ImageMessage(val view: ImageMessageView) :
        ChatItemViewHolder(view) {

        fun bind(
            imageMessage: SinchChatItem.ImageMessage,
            clickListener: OnItemClickListener,
        ) {
            // The listener is handed to the view rather than stored in the holder, so the view
            // decides which of its parts report clicks. Video, document, audio, choice, card and
            // carousel holders follow the same pattern.
            view.updateData(imageMessage, clickListener)
        }
    }

    internal class VideoMessage(val view: VideoMessageView) :
        ChatItemViewHolder(view) {

        fun bind(
            videoMessage: SinchChatItem.VideoMessage,
            clickListener: OnItemClickListener,
        ) {
            view.updateData(videoMessage, clickListener)
        }
    }

    internal class DocumentMessage(val view: DocumentMessageView) :
        ChatItemViewHolder(view) {

        fun bind(
            documentMessage: SinchChatItem.DocumentMessage,
            clickListener: OnItemClickListener,
        ) {
            view.updateData(documentMessage, clickListener)
        }
    }

    internal class AudioMessage(val view: AudioMessageView) :
        ChatItemViewHolder(view) {

        fun bind(
            audioMessage: SinchChatItem.AudioMessage,
            clickListener: OnItemClickListener,
        ) {
            view.updateData(audioMessage, clickListener)
        }
    }

    internal class LocationMessage(val view: LocationMessageView) :
        ChatItemViewHolder(view) {

        fun bind(
            locationMessage: SinchChatItem.LocationMessage,
        ) {
            view.updateData(locationMessage)
        }
    }

    internal class ChoiceMessage(val view: ChoiceMessageView) :
        ChatItemViewHolder(view) {

        fun bind(
            choiceMessage: SinchChatItem.ChoicesMessage,
            listener: OnItemClickListener,
        ) {
            view.updateData(choiceMessage, listener)
        }
    }

    internal class CardMessage(val view: CardMessageView) :
        ChatItemViewHolder(view) {

        fun bind(
            cardMessage: SinchChatItem.CardMessage,
            listener: OnItemClickListener,
        ) {
            view.updateData(cardMessage, listener)
        }
    }

    internal class CarouselMessage(val view: CarouselMessageView) :
        ChatItemViewHolder(view) {

        fun bind(
            carouselMessage: SinchChatItem.CarouselMessage,
            listener: OnItemClickListener,
        ) {
            view.updateData(carouselMessage, listener)
        }
    }

    /**
     * Unread count, time, agent presence and custom label holders all wrap a LabelView. The holder
     * must match the item kind, because each one calls a different show method on the same view
     * type.
     */
    internal class UnreadCountLabel(val view: LabelView) : ChatItemViewHolder(view) {
        fun bind(
            unreadCountLabel: SinchChatItem.UnreadCountLabel,
        ) {
            view.showUnreadCountLabel(unreadCountLabel)
        }
    }

    internal class TimeLabel(val view: LabelView) : ChatItemViewHolder(view) {
        fun bind(dateTimeSection: SinchChatItem.DateTimeSection) {
            view.showDateTimeSectionLabel(dateTimeSection)
        }
    }
    internal class AgentPresenceLabel(val view: LabelView) : ChatItemViewHolder(view) {
        fun bind(agentPresenceLabel: SinchChatItem.AgentPresenceEvent) {
            view.showAgentPresenceLabel(agentPresenceLabel)
        }
    }

    internal class StartComposeTypingEvent(val view: StartComposeMessageView) : ChatItemViewHolder(view) {
        fun bind(agentPresenceLabel: SinchChatItem.StartComposingEvent) {
            // The event argument is not read; this holder only switches the typing indicator on.
            view.showStartCompose(true)
        }
    }

    internal class LabelEvent(val view: LabelView) : ChatItemViewHolder(view) {
        fun bind(label: SinchChatItem.LabelPresenceEvent) {
            view.showCustomLabelText(label)
        }
    }

    internal class EndComposeTypingEvent(val view: StartComposeMessageView) : ChatItemViewHolder(view) {
        fun bind(startComposingEvent: SinchChatItem.StartComposingEvent) {
            // Same view type as StartComposeTypingEvent, but it passes false, so binding this
            // holder hides the indicator. The argument is not read here either.
            view.showStartCompose(false)
        }
    }
}
