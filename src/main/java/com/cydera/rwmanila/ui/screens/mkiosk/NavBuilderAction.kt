/*
 * Supplies small configuration blocks for navigation options, popUpTo, a GraphicsLayerScope and a
 * ContentDrawScope, casting arg according to the variant. Most variants only set launchSingleTop,
 * so a route already on top is not stacked again. Variants 6, 8, 17, 19, 20 and 27 also pop the
 * back stack to a named route. The paired popUpTo variants 9, 18, 21, 22 and 28 set inclusive. A
 * variant given the wrong argument type throws ClassCastException.
 */
package com.cydera.rwmanila.ui.screens.mkiosk

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

// One class serves several small option blocks; the variant picks which one runs.
class NavBuilderAction(
    private val variant: Int
) : Function1<Any, Unit> {
    override operator fun invoke(arg: Any) {
        when (variant) {
            // Variants 0 to 5, 7, 10 to 16 and 25 all do exactly this.
            0 -> {
                val builder = arg as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            1 -> {
                val builder = arg as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            2 -> {
                val builder = arg as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            3 -> {
                val builder = arg as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            4 -> {
                val builder = arg as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            5 -> {
                val builder = arg as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            6 -> {
                val builder = arg as NavOptionsBuilder
                // Popping to main inclusively removes main itself as well. Variants 8, 17 and 27
                // get the same result by passing a NavBuilderAction popUpTo variant instead of a
                // lambda.
                builder.popUpTo("main") { inclusive = true }
                builder.launchSingleTop = true
            }
            7 -> {
                val builder = arg as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            8 -> {
                val builder = arg as NavOptionsBuilder
                builder.popUpTo("main", NavBuilderAction(9))
                builder.launchSingleTop = true
            }
            9 -> {
                val popUpToBuilder = arg as PopUpToBuilder
                popUpToBuilder.inclusive = true
            }
            10 -> {
                val builder = arg as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            11 -> {
                val builder = arg as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            12 -> {
                val builder = arg as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            13 -> {
                val builder = arg as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            14 -> {
                val builder = arg as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            15 -> {
                val builder = arg as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            16 -> {
                val builder = arg as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            17 -> {
                val builder = arg as NavOptionsBuilder
                builder.popUpTo("main", NavBuilderAction(18))
                builder.launchSingleTop = true
            }
            18 -> {
                val popUpToBuilder = arg as PopUpToBuilder
                popUpToBuilder.inclusive = true
            }
            19 -> {
                val builder = arg as NavOptionsBuilder
                // Variant 19 pairs with 22, and 20 pairs with 21. Both pairs clear the stack
                // through splash.login, including that route.
                builder.popUpTo("splash.login", NavBuilderAction(22))
                builder.launchSingleTop = true
            }
            20 -> {
                val builder = arg as NavOptionsBuilder
                builder.popUpTo("splash.login", NavBuilderAction(21))
                builder.launchSingleTop = true
            }
            21 -> {
                val popUpToBuilder = arg as PopUpToBuilder
                popUpToBuilder.inclusive = true
            }
            22 -> {
                val popUpToBuilder = arg as PopUpToBuilder
                popUpToBuilder.inclusive = true
            }
            23 -> {
                val graphicsLayerScope = arg as GraphicsLayerScope
                // A 180-degree rotation about Z turns the content upside down and mirrors it, and
                // 180 degrees about Y mirrors it back horizontally, so the net effect is a
                // vertical flip. An alpha just below 1 makes the layer draw offscreen, so blend
                // modes inside it act on this layer only.
                graphicsLayerScope.alpha = 0.99f
                graphicsLayerScope.rotationZ = 180.0f
                graphicsLayerScope.rotationY = 180.0f
            }
            24 -> {
                val contentDrawScope = arg as ContentDrawScope
                val colors = listOf(Color.Black, Color.Transparent)
                // The content is drawn first, then DstIn keeps it only where the gradient is
                // opaque: fully visible at the top, fading to transparent. The infinite end offset
                // stretches the gradient to the bottom edge of the drawing area.
                contentDrawScope.drawContent()
                // Masks the drawn content with a vertical gradient.
                contentDrawScope.drawRect(
                    Brush.linearGradient(
                        colors,
                        Offset(0.0f, 0.0f),
                        Offset(0.0f, Float.POSITIVE_INFINITY)
                    ),
                    blendMode = BlendMode.DstIn
                )
            }
            25 -> {
                val builder = arg as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            26 -> {
                // This only casts arg; a non-String throws ClassCastException, and nothing else
                // happens. The else branch behaves the same for any variant not listed.
                arg as String
            }
            27 -> {
                val builder = arg as NavOptionsBuilder
                builder.popUpTo("main", NavBuilderAction(28))
                builder.launchSingleTop = true
            }
            28 -> {
                val popUpToBuilder = arg as PopUpToBuilder
                popUpToBuilder.inclusive = true
            }
            else -> {
                arg as String
            }
        }
    }
}
