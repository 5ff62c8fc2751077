/*
 * Declares the app's named Compose colours as top-level constants, each from a 0xAARRGGBB literal.
 * Most are fully opaque, and a few names share the same value.
 */
package com.cydera.rwmanila.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Read 0xFFD0BCFF as alpha FF (opaque), red D0, green BC and blue FF.
 */
val lavender = Color(0xFFD0BCFF)
val grayishLavender = Color(0xFFCCC2DC)
val pastelPink = Color(0xFFEFB8C8)
val purple = Color(0xFF6650A4)
val grayishPurple = Color(0xFF625B71)
val dustyRose = Color(0xFF7D5260)
val darkRed = Color(0xFFA61F25)
val red = Color(0xFFD0272E)
val scarlet = Color(0xFFCE2121)
val black = Color(0xFF000000)
val nearBlack = Color(0xFF111111)
// Only the lower 32 bits are used, so this is black at 0x8A alpha
val translucentBlack = Color(0xFF8A000000)
val darkGray = Color(0xFF1F1F1F)
val lightGray = Color(0xFFCCCCCC)
val lightSilver = Color(0xFFD9D9D9)
val mediumGray = Color(0xFF999999)
val slateGray = Color(0xFF8E8E93)
val lightSlateGray = Color(0xFFE5E5EA)
val charcoal = Color(0xFF333333)
val darkCharcoal = Color(0xFF222222)
val silver = Color(0xFFD8D8D8)
val dimGray = Color(0xFF666666)
val whiteSmoke = Color(0xFFEBEBEC)
val platinum = Color(0xFFDDDDDD)
// Only the lower 32 bits are used, so this is fully transparent white
val transparentWhite = Color(0xFF00FFFFFF)
val offWhite = Color(0xFFEDEDED)
val mistGray = Color(0xFFEBEBEB)
val snowGray = Color(0xFFEEEEEE)
/**
 * jet and onyx hold the same values as darkCharcoal and charcoal. Changing one leaves its twin
 * unchanged.
 */
val jet = Color(0xFF222222)
val onyx = Color(0xFF333333)
val goldenTan = Color(0xFFC89552)
val lightBlue = Color(0xFF29B6F6)
val teal = Color(0xFF26A69A)
val coralRed = Color(0xFFEF5350)
val oceanBlue = Color(0xFF0277BD)
val darkTeal = Color(0xFF00695C)
val deepRed = Color(0xFFC62828)
val amber = Color(0xFFFFC23A)
val imperialRed = Color(0xFFED2939)
val PoppyRed = Color(0xFFDC343B)
val VeryLightGray = Color(0xFFF5F5F5)
val paletteColor11 = Color(0xFF9E9E9E)
/**
 * This has the same value as goldenTan, but the two are separate constants and don't track each
 * other.
 */
val paletteColor25 = Color(0xFFC89552)
