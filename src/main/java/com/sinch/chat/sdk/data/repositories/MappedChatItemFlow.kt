package com.sinch.chat.sdk.data.repositories

import com.sinch.chat.sdk.ui.adapters.SinchChatItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that maps the stream responses emitted by [upstream] to [SinchChatItem]s,
 * skipping responses without an entry, filtered entries and failed conversions.
 */
internal class MappedChatItemFlow(private val upstream: Flow<Any?>,
                             private val repository: MessageRepositoryImpl) : Flow<SinchChatItem> {
    /**
     * Each collect call collects upstream again through a new collector, so no state is shared
     * between collectors.
     */
    override suspend fun collect(collector: FlowCollector<SinchChatItem>) {
        upstream.collect(EntryToChatItemCollector(collector,repository))
    }
}
