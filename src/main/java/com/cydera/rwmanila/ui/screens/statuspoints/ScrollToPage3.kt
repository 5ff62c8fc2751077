/*
 * Animates the given pager to its fourth page, suspending until the scroll ends.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToPage3(pagerState: PagerState) {
    pagerState.animateScrollToPage(3)
}
