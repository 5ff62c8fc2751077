/*
 * Tap handling without the ripple, as an extension and as a static wrapper for Java.
 */
package com.cydera.rwmanila.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

object ModifierUtils {

    /** The modifier made clickable without a ripple. */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.customClickable(onClick)
}

/** Clickable without a ripple. */
fun Modifier.customClickable(onClick: () -> Unit): Modifier = composed {
    // composed gives each use of the modifier its own remembered interaction source. indication =
    // null removes the visual feedback.
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}
