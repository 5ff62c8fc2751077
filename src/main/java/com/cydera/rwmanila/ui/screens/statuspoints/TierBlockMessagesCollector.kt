/*
 * Collects the view model's tier block messages flow with one shared TierBlockMessagesHandler.
 * collectLatest drops a handler call that is still running when a newer response arrives, and
 * invoke returns only when the flow completes.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.collectLatest

class TierBlockMessagesCollector(
    private val viewModel: StatusPointsViewModel,
    private val contentState: MutableState<String>,
    private val browserState: MutableState<String>,
    private val activeState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        viewModel.tierBlockMessagesSharedFlow.collectLatest((TierBlockMessagesHandler(
            contentState = contentState,
            browserState = browserState,
            activeState = activeState
        )::invoke))
    }
}
