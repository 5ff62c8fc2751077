/*
 * Feeds a fixed list of inbox messages to a RecyclerView, one InboxView row per message, and hands
 * every row the same click listener when it is bound.
 */
package com.sinch.chat.sdk.ui.adapters.inbox

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sinch.chat.sdk.data.models.InboxMessage
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import com.sinch.chat.sdk.ui.views.custom.inbox.InboxView

internal class InboxAdapter(
    val list: List<InboxMessage>,
    val listener: ChatItemsListAdapter.OnInboxClickListener,
) : RecyclerView.Adapter<InboxViewHolder>() {

    override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
        holder.bind(list[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder {
        // Rows are built in code from the parent's context; viewType is ignored, so every row is
        // the same kind.
        return InboxViewHolder(InboxView(parent.context))
    }

    override fun getItemCount() = list.size
}
