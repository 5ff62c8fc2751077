/*
 * Draws full-screen loading overlays: CustomLoader shows a spinner and a message in a white card,
 * and CustomLoaderBackdrop shows only a centered spinner. Both fill the space they are given with
 * opaque blue, which hides whatever lies beneath. Both also raise their z-index so they sit above
 * sibling content. The caller shows or hides an overlay by including or omitting it.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

@Composable
fun CustomLoader(modifier: Modifier = Modifier, text: String) {
    // zIndex(100f) only orders this Box against siblings in the same parent layout, and it does
    // not lift it above other windows or dialogs.
    Box(
        modifier
            .fillMaxSize()
            .background(Color.Blue)
            .zIndex(100f),
        contentAlignment = Alignment.Center
    ) {
        // Padding comes before height, so the 50dp is the content height. The card is therefore
        // 90dp tall (20 + 50 + 20) and 80% of the overlay's width.
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth(0.8f)
                .padding(20.dp)
                .height(50.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(
                    color = MaterialTheme.colorScheme.primary
                )
                Text(text = text, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

@Composable
fun CustomLoaderBackdrop(modifier: Modifier = Modifier) {
    Box(
        modifier
            .fillMaxSize()
            .background(Color.Blue)
            .zIndex(100f),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = MaterialTheme.colorScheme.primary
        )
    }
}
