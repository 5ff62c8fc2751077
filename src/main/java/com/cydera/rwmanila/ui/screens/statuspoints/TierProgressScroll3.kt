/*
 * Animates the pager to zero-based page 4, suspending until the animation ends or is cancelled.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

import androidx.compose.foundation.pager.PagerState

class TierProgressScroll3(private val pagerState: PagerState) {
    suspend operator fun invoke() {
        pagerState.animateScrollToPage(4)
    }
}
