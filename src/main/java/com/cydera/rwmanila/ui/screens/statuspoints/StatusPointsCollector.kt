package com.cydera.rwmanila.ui.screens.statuspoints

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Only gathers the status points states for a handler. It stores each one and passes it through
 * under the same name.
 */
class StatusPointsCollector(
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
    private val activeState: MutableState<Any?>
) {
    // Suspends while the flow is being collected. It returns only when the flow completes, and
    // throws if the calling coroutine is cancelled.
    suspend operator fun invoke() {
        // collectLatest cancels a handler call that is still running when a newer value arrives.
        // The handler may stop at any suspension point and must leave state usable if cut short.
        // One handler instance serves every emission of this call.
        viewModel.statusPointsSharedFlow.collectLatest((StatusPointsHandler(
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
        )::invoke))
    }
}
