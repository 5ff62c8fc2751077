package com.cydera.rwmanila.ui.screens.statuspoints

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

/*
 * What StatusPointsHandler does for the member's tier: the card pager scrolls to the tier's card
 * (crystal 0 ... diamond 5, epic 6), and the tier states are written.
 */

suspend fun initCurrentTierProgressEpic(pagerState: PagerState) = TierProgressScroll1(pagerState)()

suspend fun initCurrentTierProgressDiamond(pagerState: PagerState) = TierProgressScroll2(pagerState)()

suspend fun initCurrentTierProgressTitanium(pagerState: PagerState) = TierProgressScroll3(pagerState)()

suspend fun initCurrentTierProgressPlatinum(pagerState: PagerState) = scrollToPage3(pagerState)

suspend fun initCurrentTierProgressRoseGold(pagerState: PagerState) = scrollToPage2(pagerState)

suspend fun initCurrentTierProgressGold(pagerState: PagerState) = scrollToPage1(pagerState)

suspend fun initCurrentTierProgressCrystal(pagerState: PagerState) = scrollToPage0(pagerState)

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
