/*
 * Starts two independent collectors as child coroutines of the scope it is given: one for status
 * points and one for tier block messages. Because launch returns at once, invoke finishes right
 * after starting them, and both collectors keep running until that scope is cancelled. The status
 * points collector receives the same states this class holds. introState, headerState and
 * footerState go only to the tier block messages collector.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Most parameters are passed unchanged to StatusPointsCollector. contentState, browserState and
 * activeState here belong to that collector. They are distinct from introState, headerState and
 * footerState, which the tier block messages collector receives under those same parameter names.
 */
class StatusPointsEffect(
    private val viewModel: StatusPointsViewModel,
    private val tierState: MutableState<String>,
    private val pointsState: MutableState<Int>,
    private val progressState: MutableState<Int>,
    private val pageState: MutableState<Int>,
    private val rewardState: MutableState<Int>,
    private val historyState: MutableState<Int>,
    private val badgeState: MutableState<Int>,
    private val statusState: MutableState<Int>,
    private val levelState: MutableState<Int>,
    private val nextTierState: MutableState<Int>,
    private val bannerState: MutableState<Int>,
    private val dialogState: MutableState<Int>,
    private val loadingState: MutableState<Int>,
    private val errorState: MutableState<Int>,
    private val refreshState: MutableState<String>,
    private val expandedState: MutableState<Int>,
    private val sheetState: MutableState<String>,
    private val scrollState: MutableState<String>,
    private val selectionState: MutableState<String>,
    private val pageRef: Ref.ObjectRef<SnapshotStateList<CardModel>>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val itemsState: MutableState<Int>,
    private val pagerState: PagerState,
    private val filterState: MutableState<Int>,
    private val sortState: MutableState<String>,
    private val visibleState: MutableState<Boolean>,
    private val countState: MutableState<Boolean>,
    private val offsetState: MutableState<Boolean>,
    private val sizeState: MutableState<Boolean>,
    private val colorState: MutableState<Boolean>,
    private val contentState: MutableState<Int>,
    private val browserState: MutableState<Int>,
    private val activeState: MutableState<String>,
    private val introState: MutableState<String>,
    private val headerState: MutableState<String>,
    private val footerState: MutableState<Boolean>
) {
    // Both collectors run in the effect's scope; the captured screen scope is handed on to the status points collector
    suspend operator fun invoke(effectScope: CoroutineScope) {
        // This collector gets its own coroutine because it does not return until the status points
        // flow completes. If it were awaited inline, the second collector would never start.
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
        // introState receives the response content, headerState the browser value and footerState
        // the isActive flag, as TierBlockMessagesHandler writes them. Swapping these named
        // arguments would put the values into the wrong screen states.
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
