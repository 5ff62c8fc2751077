/*
 * AppBarActionLambda turns a single onClick callback into a three-argument function for Compose,
 * with its behaviour chosen by variant. Variant 0 takes a Modifier in arg1 and returns the result
 * of ClickableKt.b applied to it. Every other variant takes the Composer in arg2 and an Int in
 * arg3, and when the bit test on that Int passes it emits an image with a clickable size modifier.
 * In each branch, a new ClickLambda wrapping onClick is built and handed to composer.s only when
 * O(onClick) returns true or z() returns Composer.Companion.a; otherwise the value z() returned is
 * reused. The non-zero branches differ only in the ClickLambda variant number.
 */
package app.ui.appbar

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.PainterResources_androidKt
import app.ui.click.ClickLambda

/**
 * onClick is the only state held. It is passed to O so that a new callback replaces the earlier
 * ClickLambda.
 */
class AppBarActionLambda(val variant: Int, val onClick: () -> Unit) :
    Function3<Any, Any, Any, Any> {
    /**
     * All arguments arrive as Any and are cast per branch. arg1 is ignored outside variant 0, and
     * arg3 is ignored in variant 0.
     */
    override fun invoke(arg1: Any, arg2: Any, arg3: Any): Any = when (variant) {
        0 -> {
            val modifier = arg1 as Modifier
            val composer = arg2 as Composer
            // P here is matched by J before the modifier is returned, so an early return between
            // them would skip J.
            composer.P(513313646)
            val remembered = composer.z()
            val empty = Composer.Companion.a
            // A new interaction source is created and passed to s only when z() returns the
            // Companion.a value; otherwise the returned value is cast and reused.
            val mutableInteractionSource = if (remembered == empty) InteractionSourceKt.a()
                .also(composer::s) else remembered as MutableInteractionSource
            // The two z() results are read in a fixed order and cast to different types, so
            // swapping the interaction and click blocks would mis-cast them.
            val changed = composer.O(onClick)
            val rememberedClick = composer.z()
            val clickAction =
                if (changed || rememberedClick == empty) ClickLambda(2, onClick).also(composer::s) else rememberedClick
            // The new modifier wraps the incoming one rather than replacing it, so modifiers
            // already on arg1 are kept.
            val clickableModifier = ClickableKt.b(
                modifier,
                mutableInteractionSource,
                null,
                false,
                null,
                clickAction as () -> Unit,
                28
            )
            composer.J()
            clickableModifier
        }

        1 -> {
            val composer = arg2 as Composer
            val intValue = (arg3 as Int)
            // The second argument is true when bit 0 is set or bit 4 is clear. For example, 16
            // gives false, while 17 and 0 give true. When r returns false, the image is not
            // emitted and H runs instead.
            if (composer.r(intValue and 1, (intValue and 0x00000011) != 0x00000010)) {
                val painter = PainterResources_androidKt.a(composer, 2131231266)
                val colorFilter = ColorFilter.Companion.a(
                    ColorResources_androidKt.a(composer, 2131099755)
                )
                val iconModifier = SizeKt.m(Modifier.Q, 32)
                val changed = composer.O(onClick)
                val remembered = composer.z()
                // Wraps onClick in ClickLambda variant 5; this number is the only thing that sets
                // this branch apart from variants 2, 3 and the default.
                val clickAction = if (changed || remembered == Composer.Companion.a) ClickLambda(
                    5,
                    onClick
                ).also(
                    composer::s
                ) else remembered
                ImageKt.a(
                    painter,
                    null,
                    ClickableKt.d(
                        iconModifier,
                        null,
                        clickAction as () -> Unit,
                        15
                    ),
                    null,
                    null,
                    0.0F,
                    colorFilter,
                    composer,
                    48,
                    56
                )
            } else {
                // Reached only when r returns false, so no image or click handler is set up on
                // this call.
                composer.H()
            }
        }

        2 -> {
            val composer = arg2 as Composer
            val intValue = (arg3 as Int)
            if (composer.r(intValue and 1, (intValue and 0x00000011) != 0x00000010)) {
                val painter = PainterResources_androidKt.a(composer, 2131231266)
                val colorFilter = ColorFilter.Companion.a(
                    ColorResources_androidKt.a(composer, 2131099755)
                )
                val iconModifier = SizeKt.m(Modifier.Q, 32)
                val changed = composer.O(onClick)
                val remembered = composer.z()
                // Same as variant 1 except for ClickLambda variant 14; keep the branches in step
                // when editing the icon.
                val clickAction = if (changed || remembered == Composer.Companion.a) ClickLambda(
                    14,
                    onClick
                ).also(
                    composer::s
                ) else remembered
                ImageKt.a(
                    painter,
                    null,
                    ClickableKt.d(
                        iconModifier,
                        null,
                        clickAction as () -> Unit,
                        15
                    ),
                    null,
                    null,
                    0.0F,
                    colorFilter,
                    composer,
                    48,
                    56
                )
            } else {
                composer.H()
            }
        }

        3 -> {
            val composer = arg2 as Composer
            val intValue = (arg3 as Int)
            if (composer.r(intValue and 1, (intValue and 0x00000011) != 0x00000010)) {
                val painter = PainterResources_androidKt.a(composer, 2131231266)
                val colorFilter = ColorFilter.Companion.a(
                    ColorResources_androidKt.a(composer, 2131099755)
                )
                val iconModifier = SizeKt.m(Modifier.Q, 32)
                val changed = composer.O(onClick)
                val remembered = composer.z()
                // Same as variant 1 except for ClickLambda variant 21.
                val clickAction = if (changed || remembered == Composer.Companion.a) ClickLambda(
                    21,
                    onClick
                ).also(
                    composer::s
                ) else remembered
                ImageKt.a(
                    painter,
                    null,
                    ClickableKt.d(
                        iconModifier,
                        null,
                        clickAction as () -> Unit,
                        15
                    ),
                    null,
                    null,
                    0.0F,
                    colorFilter,
                    composer,
                    48,
                    56
                )
            } else {
                composer.H()
            }
        }

        else -> {
            val composer = arg2 as Composer
            val intValue = (arg3 as Int)
            if (composer.r(intValue and 1, (intValue and 0x00000011) != 0x00000010)) {
                val painter = PainterResources_androidKt.a(composer, 2131231266)
                val colorFilter = ColorFilter.Companion.a(
                    ColorResources_androidKt.a(composer, 2131099755)
                )
                val iconModifier = SizeKt.m(Modifier.Q, 32)
                val changed = composer.O(onClick)
                val remembered = composer.z()
                // Every variant above 3 lands here and uses ClickLambda variant 29, so unknown
                // variant numbers still draw the icon.
                val clickAction = if (changed || remembered == Composer.Companion.a) ClickLambda(
                    29,
                    onClick
                ).also(
                    composer::s
                ) else remembered
                ImageKt.a(
                    painter,
                    null,
                    ClickableKt.d(
                        iconModifier,
                        null,
                        clickAction as () -> Unit,
                        15
                    ),
                    null,
                    null,
                    0.0F,
                    colorFilter,
                    composer,
                    48,
                    56
                )
            } else {
                // As in the other image branches, this path skips both the image and the click
                // wrapper.
                composer.H()
            }
        }
    }
}
