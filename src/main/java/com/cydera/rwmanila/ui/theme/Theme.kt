/*
 * The app's two colour palettes and the theme that installs them. Each mode has a Material
 * ColorScheme and a matching CustomColors set for roles Material does not name. AppTheme picks
 * both from one darkTheme flag, so the Material colours and the custom ones never come from
 * different modes. Composables read the custom set through LocalCustomColors, either with
 * getCustomColors() or with the customColors property.
 */
package com.cydera.rwmanila.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.darkColorScheme as materialDarkColorScheme
import androidx.compose.material3.lightColorScheme as materialLightColorScheme

/**
 * Only the roles listed here are set; every other ColorScheme role keeps Material's dark default.
 */
val darkColorScheme: ColorScheme = materialDarkColorScheme(
    primary = red,
    onPrimary = Color.White,
    secondary = goldenTan,
    tertiary = amber,
    background = nearBlack,
    onBackground = Color.White,
    surface = darkGray,
    onSurface = Color.White,
    error = coralRed
)

/**
 * Same accent roles as the dark scheme (primary, secondary, tertiary), so the brand colours stay
 * the same in both modes. Only the backgrounds, the text colours and error change.
 */
val lightColorScheme: ColorScheme = materialLightColorScheme(
    primary = red,
    onPrimary = Color.White,
    secondary = goldenTan,
    tertiary = amber,
    background = Color.White,
    onBackground = black,
    // Not white: a checked switch is a white thumb on the surface colour (the settings' switches).
    surface = lightGray,
    onSurface = black,
    error = deepRed
)

/**
 * Material's default Typography, shared by both modes.
 */
val appTypography = Typography()

/**
 * Light values for every CustomColors role. Each role also has a dark value in darkCustomColors,
 * and a role used for new UI must be given a value in both sets.
 */
val lightCustomColors = CustomColors(
    extraColor1 = goldenTan, extraColor2 = amber, extraColor3 = teal,
    buttonRipple = lightSilver,
    navigationActive = red, navigationInactive = dimGray, navigationBackground = Color.White,
    tfLabel = charcoal, tfHint = mediumGray, tfInput = black, tfBackground = Color.White, tfDescription = dimGray,
    itemBackground = Color.White, itemBorder = lightGray, textHighlight = red,
    myAccountSecondaryBackground = whiteSmoke, secondaryBackground = snowGray,
    activePageIndicator = red, inactivePageIndicator = lightGray,
    itemSecondaryBackground = offWhite, itemSecondaryHorizontalDivider = silver, textSecondary = dimGray,
    cardSecondaryBackground = Color.White, cardSecondaryPrimaryText = black, cardSecondaryRegularText = charcoal,
    ewalletCardBackground = Color.White, tertiaryBackground = mistGray,
    brazeBackground = whiteSmoke, brazeCardBackground = Color.White, brazeCardText = black,
    itemTertiaryBackground = platinum,
    focusedMessageUsBottomBorder = red, unfocusedMessageUsBottomBorder = lightGray,
    menuArrowColor = dimGray, background2 = whiteSmoke,
    mkioskBackgroundGradient1 = red, mkioskBackgroundGradient2 = darkRed,
    topBarBackground = red,
    textColor = black, background = Color.White, progressIndicator = red, uATONColor = red,
    onPrimaryColor = Color.White, ImperialRed = imperialRed
)

/**
 * Several roles keep their light value here (the red highlights, the page indicator, imperialRed).
 * Backgrounds and text turn dark and light respectively.
 */
val darkCustomColors = CustomColors(
    extraColor1 = goldenTan, extraColor2 = amber, extraColor3 = teal,
    buttonRipple = dimGray,
    navigationActive = red, navigationInactive = mediumGray, navigationBackground = nearBlack,
    tfLabel = platinum, tfHint = mediumGray, tfInput = Color.White, tfBackground = darkCharcoal, tfDescription = lightGray,
    itemBackground = darkGray, itemBorder = charcoal, textHighlight = red,
    myAccountSecondaryBackground = darkCharcoal, secondaryBackground = jet,
    activePageIndicator = red, inactivePageIndicator = dimGray,
    itemSecondaryBackground = onyx, itemSecondaryHorizontalDivider = dimGray, textSecondary = lightGray,
    cardSecondaryBackground = darkGray, cardSecondaryPrimaryText = Color.White, cardSecondaryRegularText = lightGray,
    ewalletCardBackground = darkGray, tertiaryBackground = charcoal,
    brazeBackground = nearBlack, brazeCardBackground = darkGray, brazeCardText = Color.White,
    itemTertiaryBackground = charcoal,
    focusedMessageUsBottomBorder = red, unfocusedMessageUsBottomBorder = dimGray,
    menuArrowColor = lightGray, background2 = darkCharcoal,
    mkioskBackgroundGradient1 = darkRed, mkioskBackgroundGradient2 = nearBlack,
    topBarBackground = darkRed,
    textColor = Color.White, background = nearBlack, progressIndicator = red, uATONColor = red,
    onPrimaryColor = Color.White, ImperialRed = imperialRed
)

/**
 * Composables outside any AppTheme get the light set. Because this is a static local, changing the
 * provided value recomposes the whole provided content rather than only the readers.
 */
val LocalCustomColors = staticCompositionLocalOf { lightCustomColors }

/** The colours of the enclosing AppTheme. */
@Composable
@ReadOnlyComposable
fun getCustomColors(): CustomColors = LocalCustomColors.current

val customColors: CustomColors
    @JvmName("customColors")
    @Composable
    @ReadOnlyComposable
    get() = LocalCustomColors.current

/** The app's theme: the dark or light colour scheme and the matching custom colours. */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    // The custom colours are provided outside MaterialTheme, so both are in place for everything
    // in content.
    CompositionLocalProvider(LocalCustomColors provides if (darkTheme) darkCustomColors else lightCustomColors) {
        MaterialTheme(
            colorScheme = if (darkTheme) darkColorScheme else lightColorScheme,
            typography = appTypography,
            content = content
        )
    }
}
