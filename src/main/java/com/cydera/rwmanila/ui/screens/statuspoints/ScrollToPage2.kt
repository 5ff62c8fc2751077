/*
 * Animates the given pager to its third page, suspending until the scroll ends.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToPage2(pagerState: PagerState) {
    pagerState.animateScrollToPage(2)
}
