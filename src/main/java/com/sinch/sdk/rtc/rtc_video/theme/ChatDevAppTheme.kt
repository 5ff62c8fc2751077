/*
 * Wraps content in MaterialTheme, replacing only primary and secondary with the brand colours;
 * every other colour keeps Material's light or dark default.
 */
package com.sinch.sdk.rtc.rtc_video.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.sinch.sdk.rtc.plugin.R

/**
 * The call screens' theme: the chat's brand colours on Material's light or dark colours.
 */
@Composable
fun ChatDevAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val primary = colorResource(id = R.color.sinch_sdk_brand_primary)
    val secondary = colorResource(id = R.color.sinch_sdk_brand_secondary)
    // The dark palette follows the system setting unless the caller passes darkTheme.
    val colors = if (darkTheme) {
        darkColors(primary = primary, secondary = secondary)
    } else {
        lightColors(primary = primary, secondary = secondary)
    }
    MaterialTheme(colors = colors, content = content)
}
