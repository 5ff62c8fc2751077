package com.cydera.rwmanila.ui.screens.statuspoints

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp
import kotlin.math.abs

// Shrinks the current page and grows the others while the pager is dragged,
// pulling neighbouring pages towards the current one.
class PagerPageTransform(
    private val pageSpacing: Dp,
    private val page: Int,
    private val pagerState: PagerState,
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        val curSelect = pagerState.currentPage
        // currentPageOffsetFraction is doubled, clamped to [-1, 1] and then made positive, so any
        // |currentPageOffsetFraction| of 0.5 or more gives off = 1. For example, -0.2 gives 0.4.
        val off = abs((pagerState.currentPageOffsetFraction * 2f).coerceIn(-1f, 1f))
        // At off 0.4 the page matching currentPage scales to 0.92 and the other pages scale to 0.74.
        val scale = (if (curSelect == page) 1f - 0.2f * off else 0.7f + 0.1f * off).coerceIn(0f, 1f)
        scope.scaleX = scale
        scope.scaleY = scale
        var trans = (1f - off) * with(scope) { pageSpacing.toPx() }
        trans = if (page > curSelect) {
            -trans
        } else if (page < curSelect) {
            trans
        } else 0f
        scope.translationX = trans
    }
}
