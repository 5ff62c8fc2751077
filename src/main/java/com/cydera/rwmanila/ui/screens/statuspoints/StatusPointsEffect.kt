package com.cydera.rwmanila.ui.screens.statuspoints

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds every piece of screen state and passes it on without reading any of it. pageRef and
 * pagerState are shared references, so writes made further down are visible to whoever created
 * them.
 */
class StatusPointsEffect(
    private val viewModel: StatusPointsViewModel,
    private val tierState: MutableState<Any?>,
    private val pointsState: MutableState<Any?>,
    private val progressState: MutableState<Any?>,
    private val pageState: MutableState<Any?>,
    private val rewardState: MutableState<Any?>,
    private val historyState: MutableState<Any?>,
    private val badgeState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val levelState: MutableState<Any?>,
    private val nextTierState: MutableState<Any?>,
    private val bannerState: MutableState<Any?>,
    private val dialogState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val refreshState: MutableState<Any?>,
    private val expandedState: MutableState<Any?>,
    private val sheetState: MutableState<Any?>,
    private val scrollState: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val pageRef: Ref.ObjectRef<Any?>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val itemsState: MutableState<Any?>,
    private val pagerState: PagerState,
    private val filterState: MutableState<Any?>,
    private val sortState: MutableState<Any?>,
    private val visibleState: MutableState<Any?>,
    private val countState: MutableState<Any?>,
    private val offsetState: MutableState<Any?>,
    private val sizeState: MutableState<Any?>,
    private val colorState: MutableState<Any?>,
    private val contentState: MutableState<Any?>,
    private val browserState: MutableState<Any?>,
    private val activeState: MutableState<Any?>,
    private val introState: MutableState<String>,
    private val headerState: MutableState<String>,
    private val footerState: MutableState<Boolean>
) {
    // Both collectors run in the effect's scope; the captured screen scope is handed on to the status points collector
    suspend operator fun invoke(effectScope: CoroutineScope) {
        // launch does not suspend, so invoke returns right after starting both children. Each
        // collector runs until effectScope is cancelled or its flow completes, so a slow status
        // points handler never holds back tier block messages.
        effectScope.launch {
            (StatusPointsCollector(
                viewModel = viewModel,
                tierState = tierState,
                pointsState = pointsState,
                progressState = progressState,
                pageState = pageState,
                rewardState = rewardState,
                historyState = historyState,
                badgeState = badgeState,
                statusState = statusState,
                levelState = levelState,
                nextTierState = nextTierState,
                bannerState = bannerState,
                dialogState = dialogState,
                loadingState = loadingState,
                errorState = errorState,
                refreshState = refreshState,
                expandedState = expandedState,
                sheetState = sheetState,
                scrollState = scrollState,
                selectionState = selectionState,
                pageRef = pageRef,
                context = context,
                scope = scope,
                itemsState = itemsState,
                pagerState = pagerState,
                filterState = filterState,
                sortState = sortState,
                visibleState = visibleState,
                countState = countState,
                offsetState = offsetState,
                sizeState = sizeState,
                colorState = colorState,
                contentState = contentState,
                browserState = browserState,
                activeState = activeState
            )).invoke()
        }
        // The string and boolean states are renamed here: introState gets content, headerState
        // gets browser and footerState gets isActive. They are separate from the contentState,
        // browserState and activeState given to the first collector.
        effectScope.launch {
            (TierBlockMessagesCollector(
                viewModel = viewModel,
                contentState = introState,
                browserState = headerState,
                activeState = footerState
            )).invoke()
        }
    }
}
