/*
 * Builds the page lambda for the status points card pager. Each page reads its CardModel from
 * cards by page index, so the pager's page count must not exceed cards.size. The
 * PagerPageTransform is remembered per pager state, page and spacing, so it is rebuilt only when
 * one of those changes.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex

// Page content of the status points card pager: the current page is drawn above its neighbours.
fun StatusPointsPagerContent(
    cards: SnapshotStateList<CardModel>,
    pagerState: PagerState,
    pageSpacing: Dp,
): @Composable PagerScope.(Int) -> Unit = { page ->
    val model = cards[page]
    Box(
        modifier = Modifier.fillMaxSize()
            .zIndex(if (pagerState.currentPage == page) 1f else 0f)
            .graphicsLayer(remember(pagerState, page, pageSpacing) { PagerPageTransform(pageSpacing, page, pagerState) })
    ) {
        // The image sits inside the scaled and shifted layer, so it moves with the page transform.
        StatusPointsCardImage(model)
    }
}
