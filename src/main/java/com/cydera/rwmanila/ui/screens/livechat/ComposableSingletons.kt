/*
 * Holds one shared top-bar composable that shows the single-line title "Live Chat".
 */
package com.cydera.rwmanila.ui.screens.livechat

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletons {
    val topBar: @Composable () -> Unit = {
        Text(
            text = "Live Chat",
            maxLines = 1
        )
    }
}
