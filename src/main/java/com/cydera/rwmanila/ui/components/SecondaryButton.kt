/*
 * Mirrors PrimaryButton on an OutlinedButton, reusing ButtonLabel and the same enabled && isEnable
 * test, so a call site can switch between the two by name. They differ only in their defaults:
 * here there is no elevation, and the content is primary-coloured on the outlined button's
 * transparent face.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The outlined counterpart of PrimaryButton, with the same parameters. */
@Composable
@JvmName("SecondaryButton")
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: ButtonElevation? = null,
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.primary),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    height: Dp = 48.dp,
    icon: Int? = null,
    iconRes: Int? = null,
    isEnable: Boolean = true
) {
    // The border is always 1 dp in the primary colour, even while the button is disabled, and it
    // does not follow the colors argument.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(height),
        enabled = enabled && isEnable,
        shape = RoundedCornerShape(10.dp),
        colors = colors,
        elevation = elevation,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
        contentPadding = contentPadding
    ) {
        // Icons follow the same tint rule as PrimaryButton: they take disabledContentColor as soon
        // as either flag is false.
        ButtonLabel(text, icon, iconRes, ColorFilter.tint(if (enabled && isEnable) colors.contentColor else colors.disabledContentColor))
    }
}
