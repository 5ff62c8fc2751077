/*
 * Subscribes to the view model's status points flow and hands every emitted value to one
 * StatusPointsHandler. That handler receives this collector's full set of Compose states, the
 * pager, the context, the card list holder and the screen scope, all unchanged. The collector only
 * wires these together; any work on the values happens in the handler. Collection runs until the
 * flow ends, so callers launch invoke in its own coroutine, as StatusPointsEffect does.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Every constructor value is stored only to be passed on. pageRef is handed over as the holder
 * itself, so the handler gets the holder rather than a copy of the list it currently points to.
 */
class StatusPointsCollector(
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
    private val activeState: MutableState<String>
) {
    suspend operator fun invoke() {
        // The handler is built once per invoke call, so every emission goes to the same instance.
        // collectLatest cancels a handler call that is still running when a newer value arrives,
        // so only the latest value is sure to be handled to the end.
        viewModel.statusPointsSharedFlow.collectLatest((StatusPointsHandler(
            viewModel,
            tierState,
            pointsState,
            progressState,
            pageState,
            rewardState,
            historyState,
            badgeState,
            statusState,
            levelState,
            nextTierState,
            bannerState,
            dialogState,
            loadingState,
            errorState,
            refreshState,
            expandedState,
            sheetState,
            scrollState,
            selectionState,
            pageRef,
            context,
            scope,
            itemsState,
            pagerState,
            filterState,
            sortState,
            visibleState,
            countState,
            offsetState,
            sizeState,
            colorState,
            contentState,
            browserState,
            activeState
        )::invoke))
    }
}
