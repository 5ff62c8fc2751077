/*
 * Builds the app's filled button and shares its inner layout with the outlined SecondaryButton
 * through ButtonLabel, so both place icons and text the same way. The icon tint is worked out from
 * the same enabled && isEnable test the Button uses, so the icons dim together with the text.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The app's filled button: a label with an optional icon before it (icon) and after it (iconRes).
 * It is enabled only while both enabled and isEnable are true.
 */
@Composable
@JvmName("PrimaryButton")
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    height: Dp = 48.dp,
    icon: Int? = null,
    iconRes: Int? = null,
    isEnable: Boolean = true
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        enabled = enabled && isEnable,
        shape = RoundedCornerShape(10.dp),
        colors = colors,
        elevation = elevation,
        contentPadding = contentPadding
    ) {
        // Image does not pick up the Button's content colour on its own, which is why the tint is
        // passed in explicitly. For example, enabled = true with isEnable = false gives a disabled
        // button whose icons use disabledContentColor.
        ButtonLabel(text, icon, iconRes, ColorFilter.tint(if (enabled && isEnable) colors.contentColor else colors.disabledContentColor))
    }
}

/**
 * Lays out an optional icon, an 8 dp gap, the text, then another 8 dp gap and an optional trailing
 * icon. Each gap appears only with its icon, so a text-only label has no stray spacing. Both Int
 * values are drawable resource ids.
 */
@Composable
internal fun ButtonLabel(text: String, icon: Int?, iconRes: Int?, tint: ColorFilter) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            ButtonIcon(painterResource(icon), tint)
            Spacer(Modifier.width(8.dp))
        }
        Text(text = text, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        if (iconRes != null) {
            Spacer(Modifier.width(8.dp))
            ButtonIcon(painterResource(iconRes), tint)
        }
    }
}

@Composable
private fun ButtonIcon(painter: Painter, tint: ColorFilter) {
    // With a null contentDescription, accessibility services read only the label text.
    Image(painter = painter, contentDescription = null, modifier = Modifier.size(20.dp), colorFilter = tint)
}
