/*
 * Animates the given pager to its second page, suspending until the scroll ends.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToPage1(pagerState: PagerState) {
    pagerState.animateScrollToPage(1)
}
