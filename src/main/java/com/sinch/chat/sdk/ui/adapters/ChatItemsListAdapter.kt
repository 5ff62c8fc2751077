/*
 * Displays a list of SinchChatItem values in a RecyclerView, choosing one holder class and custom
 * view for each kind of item. getItemViewType returns each item's type code, and
 * onCreateViewHolder turns that code into a matching ChatItemViewHolder that wraps a newly created
 * view. onBindViewHolder then casts the item at the position to the subclass that holder expects
 * and binds it. It also passes the click listener to the image, audio, document, video, choice,
 * card and carousel holders. updateData replaces the whole list and lets DiffUtil emit
 * fine-grained change events, with items matched by delivery time.
 */
package com.sinch.chat.sdk.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sinch.chat.sdk.data.models.InboxMessage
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
import com.sinch.conversationapi.type.MediaMessage

class ChatItemsListAdapter(private val listener: OnItemClickListener) :
    RecyclerView.Adapter<ChatItemViewHolder>() {
    /**
     * Every adapter callback reads this list. It is public and mutable, so edits made outside
     * updateData are not reported to the RecyclerView unless the caller also sends a notify call.
     */
    var itemsList = mutableListOf<SinchChatItem>()
    /**
     * Index of the last item, or -1 when the list is empty; for example, three items give 2.
     */
    val lastPosition: Int get() = itemsList.size - 1

    fun updateData(newData: List<SinchChatItem>) {
        // The diff has to be computed before clear. The callback holds this same itemsList
        // instance as its old list, so clearing first would make it compare an empty list against
        // newData. calculateDiff finishes its work before it returns.
        val diff = DiffUtil.calculateDiff(DiffCallback(itemsList, newData))
        itemsList.clear()
        itemsList.addAll(newData)
        // Dispatched only after itemsList holds the new data, so binds triggered by the change
        // events read the new items.
        diff.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatItemViewHolder {
        // Any code without a branch here falls to else and gets the unsupported-message view. That
        // includes TYPE_UNSUPPORTED_MESSAGE, TYPE_FALLBACK_MESSAGE and
        // TYPE_IMAGE_DESCRIPTION_MESSAGE.
        return when (viewType) {
            TYPE_TIME_LABEL -> ChatItemViewHolder.TimeLabel(LabelView(parent.context))
            TYPE_AGENT_PRESENCE_LABEL -> ChatItemViewHolder.AgentPresenceLabel(LabelView(parent.context))
            TYPE_UNREAD_COUNT_LABEL -> ChatItemViewHolder.UnreadCountLabel(LabelView(parent.context))
            TYPE_TEXT_MESSAGE -> ChatItemViewHolder.TextMessage(TextMessageView(parent.context))
            TYPE_IMAGE_MESSAGE -> ChatItemViewHolder.ImageMessage(ImageMessageView(parent.context))
            TYPE_AUDIO_MESSAGE -> ChatItemViewHolder.AudioMessage(AudioMessageView(parent.context))
            TYPE_VIDEO_MESSAGE -> ChatItemViewHolder.VideoMessage(VideoMessageView(parent.context))
            TYPE_DOCUMENT_MESSAGE -> ChatItemViewHolder.DocumentMessage(
                DocumentMessageView(
                    parent.context
                )
            )
            TYPE_LOCATION_MESSAGE -> ChatItemViewHolder.LocationMessage(
                LocationMessageView(
                    parent.context
                )
            )
            TYPE_CHOICE_MESSAGE -> ChatItemViewHolder.ChoiceMessage(
                ChoiceMessageView(
                    parent.context
                )
            )
            TYPE_START_COMPOSING_EVENT -> ChatItemViewHolder.StartComposeTypingEvent(
                StartComposeMessageView(parent.context)
            )
            // The start and end composing codes both use a StartComposeMessageView; only the
            // holder class differs.
            TYPE_END_COMPOSING_EVENT -> ChatItemViewHolder.EndComposeTypingEvent(StartComposeMessageView(parent.context))
            TYPE_CARD_MESSAGE -> ChatItemViewHolder.CardMessage(CardMessageView(parent.context))
            TYPE_CAROUSEL_MESSAGE -> ChatItemViewHolder.CarouselMessage(
                CarouselMessageView(
                    parent.context
                )
            )
            TYPE_LABEL_PRESENCE_LABEL -> ChatItemViewHolder.LabelEvent(LabelView(parent.context))
            else -> ChatItemViewHolder.UnsupportedMessage(UnsupportedTypeMessageView(parent.context))
        }
    }

    override fun onBindViewHolder(holder: ChatItemViewHolder, position: Int) {
        // Each branch below casts item to the subclass paired with the holder. The pairing holds
        // because the holder was created from this item's own type code. An item whose code maps
        // to a different holder would fail the cast with ClassCastException.
        val item = itemsList[position]
        // The final else handles the UnsupportedMessage holder. An item that is not an
        // UnsupportedMessageType, such as a FallbackMessage with code 115, is shown as a new
        // UnsupportedMessageType with a null sender, isIncomingMessage false and the same delivery
        // time.
        when (holder) {
            is ChatItemViewHolder.TextMessage -> holder.bind((item as SinchChatItem.TextMessage))
            is ChatItemViewHolder.ImageMessage -> holder.bind(
                (item as SinchChatItem.ImageMessage),
                listener
            )
            is ChatItemViewHolder.AudioMessage -> holder.bind(
                (item as SinchChatItem.AudioMessage),
                listener
            )
            is ChatItemViewHolder.DocumentMessage -> holder.bind(
                (item as SinchChatItem.DocumentMessage), listener
            )
            is ChatItemViewHolder.VideoMessage -> holder.bind(
                (item as SinchChatItem.VideoMessage),
                listener
            )
            is ChatItemViewHolder.LocationMessage -> holder.bind((item as SinchChatItem.LocationMessage))
            is ChatItemViewHolder.ChoiceMessage -> holder.bind(
                (item as SinchChatItem.ChoicesMessage),
                listener
            )
            is ChatItemViewHolder.CardMessage -> holder.bind((item as SinchChatItem.CardMessage), listener)
            is ChatItemViewHolder.CarouselMessage -> holder.bind(
                (item as SinchChatItem.CarouselMessage),
                listener
            )
            is ChatItemViewHolder.TimeLabel -> holder.bind((item as SinchChatItem.DateTimeSection))
            is ChatItemViewHolder.UnreadCountLabel -> holder.bind((item as SinchChatItem.UnreadCountLabel))
            is ChatItemViewHolder.AgentPresenceLabel -> holder.bind((item as SinchChatItem.AgentPresenceEvent))
            is ChatItemViewHolder.LabelEvent -> holder.bind((item as SinchChatItem.LabelPresenceEvent))
            is ChatItemViewHolder.StartComposeTypingEvent -> holder.bind((item as SinchChatItem.StartComposingEvent))
            is ChatItemViewHolder.EndComposeTypingEvent -> holder.bind((item as SinchChatItem.StartComposingEvent))
            else -> (holder as ChatItemViewHolder.UnsupportedMessage).bind((item as? SinchChatItem.UnsupportedMessageType
                ?: SinchChatItem.UnsupportedMessageType(null, false, item.deliveryTime)))
        }
    }

    override fun getItemCount(): Int = this.itemsList.size
    /**
     * Returns the code the item passed to the SinchChatItem constructor, for example 100 for a
     * TextMessage; onCreateViewHolder receives it as viewType.
     */
    override fun getItemViewType(position: Int): Int = itemsList[position].type

    class DiffCallback(
        val oldList: List<SinchChatItem>,
        val newList: List<SinchChatItem>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        /**
         * Items with equal deliveryTime count as the same entry, so two different items that share
         * a timestamp are matched as one. An item whose timestamp changes is seen as a removal
         * plus an insertion.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].deliveryTime == newList[newItemPosition].deliveryTime

        /**
         * Uses data class equality, which covers only constructor properties. Because status is
         * declared in the class body, a change of status alone does not mark an item as changed.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]
    }

    /**
     * The adapter hands these callbacks to the media, choice, card and carousel holders. The
     * holders decide which overload fires for a given tap.
     */
    interface OnItemClickListener {
        fun onItemClicked(url: String)
        fun onItemClicked(item: SinchChatItem)
        fun onItemClicked(
            item: SinchChatItem.AudioMessage,
            audioPlayView: AudioMessageView,
        )

        fun onItemClicked(title: String, description: String, url: String)
        fun onItemClicked(item: MediaMessage)
    }

    internal interface OnInboxClickListener {
        fun onItemClicked(message: InboxMessage)
    }
}
