package com.cydera.rwmanila.ui.screens.statuspoints

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

/*
 * What StatusPointsHandler does for the member's tier: the card pager scrolls to the tier's card
 * (crystal 0 ... diamond 5, epic 6), and the tier states are written.
 */

suspend fun initCurrentTierProgressEpic(pagerState: PagerState) = pagerState.awaitPages().let { TierProgressScroll1(pagerState)() }

suspend fun initCurrentTierProgressDiamond(pagerState: PagerState) = pagerState.awaitPages().let { TierProgressScroll2(pagerState)() }

suspend fun initCurrentTierProgressTitanium(pagerState: PagerState) = pagerState.awaitPages().let { TierProgressScroll3(pagerState)() }

suspend fun initCurrentTierProgressPlatinum(pagerState: PagerState) = pagerState.awaitPages().let { scrollToPage3(pagerState) }

suspend fun initCurrentTierProgressRoseGold(pagerState: PagerState) = pagerState.awaitPages().let { scrollToPage2(pagerState) }

suspend fun initCurrentTierProgressGold(pagerState: PagerState) = pagerState.awaitPages().let { scrollToPage1(pagerState) }

suspend fun initCurrentTierProgressCrystal(pagerState: PagerState) = pagerState.awaitPages().let { scrollToPage0(pagerState) }

/**
 * Waits until the pager has laid out the cards just added: the response adds them and starts the
 * scroll at once, and the pager's animated scroll needs pages on screen (it fails on an empty
 * layout).
 */
private suspend fun PagerState.awaitPages() {
    snapshotFlow { layoutInfo.visiblePagesInfo.isNotEmpty() }.first { it }
}

/** The current tier's card index. */
fun MutableState<Int>.setCountState(value: Int) {
    this.value = value
}

/** The colour resource of the current tier. */
fun MutableState<Int>.setPointState(value: Int) {
    this.value = value
}

/** The points ceiling of the current tier. */
fun MutableState<Int>.setIntState(value: Int) {
    this.value = value
}

fun MutableState<Boolean>.setRefreshingState(value: Boolean) {
    this.value = value
}

fun MutableState<Boolean>.setVisibleState(value: Boolean) {
    this.value = value
}

fun MutableState<Boolean>.setExpandedState(value: Boolean) {
    this.value = value
}

fun MutableState<Boolean>.setLoadingState(value: Boolean) {
    this.value = value
}

fun MutableState<Boolean>.setDialogState(value: Boolean) {
    this.value = value
}
