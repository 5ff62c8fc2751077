/*
 * Holds the app's extra theme colours in one immutable data class that screens read through
 * CustomColors.current. The constructor fields carry the values. The getters in the class body
 * give other names that forward to those fields, so several names can share one colour. The
 * companion's current getter reads LocalCustomColors, so it only works inside composition.
 */
package com.cydera.rwmanila.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

@Immutable
data class CustomColors(
    val extraColor1: Color,
    val extraColor2: Color,
    val extraColor3: Color,
    val buttonRipple: Color,
    val navigationActive: Color,
    val navigationInactive: Color,
    val navigationBackground: Color,
    val tfLabel: Color,
    val tfHint: Color,
    val tfInput: Color,
    val tfBackground: Color,
    val tfDescription: Color,
    val itemBackground: Color,
    val itemBorder: Color,
    val textHighlight: Color,
    val myAccountSecondaryBackground: Color,
    val secondaryBackground: Color,
    val activePageIndicator: Color,
    val inactivePageIndicator: Color,
    val itemSecondaryBackground: Color,
    val itemSecondaryHorizontalDivider: Color,
    val textSecondary: Color,
    val cardSecondaryBackground: Color,
    val cardSecondaryPrimaryText: Color,
    val cardSecondaryRegularText: Color,
    val ewalletCardBackground: Color,
    val tertiaryBackground: Color,
    val brazeBackground: Color,
    val brazeCardBackground: Color,
    val brazeCardText: Color,
    val itemTertiaryBackground: Color,
    val focusedMessageUsBottomBorder: Color,
    val unfocusedMessageUsBottomBorder: Color,
    val menuArrowColor: Color,
    val background2: Color,
    val mkioskBackgroundGradient1: Color,
    val mkioskBackgroundGradient2: Color,
    val topBarBackground: Color,
    val textColor: Color,
    val background: Color,
    val progressIndicator: Color,
    val uATONColor: Color,
    val onPrimaryColor: Color,
    val ImperialRed: Color
) {
    // The names the screens read, over the fields above.
    val primaryText: Color get() = textColor
    // theme_text returns textColor, like primaryText. These getters are computed on each read and
    // are not constructor fields, so equals, hashCode, copy and componentN ignore them. To change
    // one, change the field it forwards to.
    val theme_text: Color get() = textColor
    val screenBackground: Color get() = background
    val fieldFocused: Color get() = focusedMessageUsBottomBorder
    val fieldUnfocused: Color get() = unfocusedMessageUsBottomBorder
    val indicatorSelected: Color get() = activePageIndicator
    val indicatorUnselected: Color get() = inactivePageIndicator
    val gradientStart: Color get() = mkioskBackgroundGradient1
    val gradientEnd: Color get() = mkioskBackgroundGradient2
    val bottomBarBackground: Color get() = navigationBackground
    val barBackground: Color get() = topBarBackground
    val buttonBarBackground: Color get() = secondaryBackground
    val cardBackground: Color get() = ewalletCardBackground
    val sectionBackground: Color get() = myAccountSecondaryBackground
    val surface: Color get() = itemBackground
    val dialogBackground: Color get() = cardSecondaryBackground
    val voucherDetailsBackground: Color get() = itemSecondaryBackground
    // The pairs fieldHint and hintColor, fieldLabel and labelColor, and fieldBorder and
    // borderColor each forward to one field, so the two names in a pair can never differ.
    val fieldHint: Color get() = tfHint
    val hintColor: Color get() = tfHint
    val fieldLabel: Color get() = tfLabel
    val labelColor: Color get() = tfLabel
    val fieldBackground: Color get() = tfBackground
    val fieldBorder: Color get() = itemBorder
    val borderColor: Color get() = itemBorder
    val dividerColor: Color get() = itemSecondaryHorizontalDivider
    val emptyTextColor: Color get() = textSecondary

    // @ReadOnlyComposable lets composables call this getter without adding a restartable group,
    // since the getter only reads a composition local.
    companion object {
        /** The colours of the enclosing AppTheme. */
        val current: CustomColors
            @Composable
            @ReadOnlyComposable
            get() = LocalCustomColors.current
    }
}
