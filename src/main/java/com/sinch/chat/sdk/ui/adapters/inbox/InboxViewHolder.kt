/*
 * Wraps one InboxView row; each bind passes the message and click listener straight to the view,
 * so the holder keeps no state of its own.
 */
package com.sinch.chat.sdk.ui.adapters.inbox

import androidx.recyclerview.widget.RecyclerView
import com.sinch.chat.sdk.data.models.InboxMessage
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import com.sinch.chat.sdk.ui.views.custom.inbox.InboxView

internal class InboxViewHolder(val view: InboxView) : RecyclerView.ViewHolder(view) {

    fun bind(inboxModel: InboxMessage, listener: ChatItemsListAdapter.OnInboxClickListener) {
        view.updateData(inboxModel, listener)
    }
}
