/*
 * Two indeterminate spinners for loading states: the first is a BoxScope extension that positions
 * itself inside the caller's Box, and the second creates its own Box.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

@Composable
fun BoxScope.CenteredCircularProgresBar(
    strokeWidth: Dp = 4.dp,
    color: Color = MaterialTheme.colorScheme.primary,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so align and zIndex are applied on top of it, and the
    // spinner takes only its own size inside the parent Box.
    CircularProgressIndicator(
        modifier = modifier
            .align(Alignment.Center)
            .zIndex(100f),
        color = color,
        strokeWidth = strokeWidth
    )
}

/** A spinner centred over the whole space it is given, drawn above its siblings. */
@Composable
fun showCenteredCircularProgressBar() {
    Box(modifier = Modifier.fillMaxSize().zIndex(100f), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }
}
