package com.cydera.rwmanila.ui.theme

import androidx.compose.runtime.Immutable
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
    val topBarBackground: Color
)
