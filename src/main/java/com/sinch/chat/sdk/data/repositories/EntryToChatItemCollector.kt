/*
 * Adapts raw stream responses into chat items for a downstream collector: each value is cast to a
 * stream response, dropped if it has no entry or the repository filters it, and otherwise
 * converted, forwarding only successful conversions.
 */
package com.sinch.chat.sdk.data.repositories

import com.sinch.chat.sdk.data.util.StreamResponseConverter
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.v1alpha2.Sdk

import kotlinx.coroutines.flow.FlowCollector

internal class EntryToChatItemCollector(private val collector: FlowCollector<SinchChatItem>,
                                        private val repository: MessageRepositoryImpl) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws if upstream emits anything other than a stream response.
        val response: Sdk.SubscribeToStreamResponse =
            value as Sdk.SubscribeToStreamResponse
        if (!response.hasEntry()) {
            return;
        }
        if(repository.shouldMessageBeFiltered(response.entry)) return
        // Emit only entries that convert successfully to a chat item
        val item = StreamResponseConverter.toChatItemAsync(response.entry)?.getOrNull()
        if (item != null) {
            collector.emit(item)
        }
    }
}
