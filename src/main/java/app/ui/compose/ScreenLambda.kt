/*
 * Supplies the body of a four-parameter composable lambda, and the integer chosen at construction
 * selects one branch on every call. Each branch casts the four untyped arguments to a scope, a
 * per-item value, the Composer and the changed-flags integer. It then tests bits of that integer
 * before either emitting content or calling composer.H(). Branches 0 to 5 draw the same black
 * drawable for Glide loading and failure states at two sizes, branch 6 draws nothing, and every
 * other value renders a StatusPointCard for a CardModel.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.navigation.NavBackStackEntry
import com.skydoves.landscapist.glide.GlideImageState
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.screens.statuspoints.CardModel
import com.cydera.rwmanila.ui.screens.statuspoints.StatusPointCard

// Composable content for image placeholders, an empty navigation destination and the status card pager.
class ScreenLambda(@JvmField val type: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Arguments arrive as Any? so one class can stand in for differently typed lambdas. The caller
     * must pass the types the chosen branch casts to, or the cast throws ClassCastException before
     * anything is drawn.
     */
    override operator fun invoke(scopeArg: Any?, itemArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (type) {
            // Branches 0 and 1 differ only in whether the item is a Loading or a Failure state,
            // and both emit exactly the same image. A change to one placeholder usually needs the
            // same change in the other.
            0 -> {
                val scope = scopeArg as BoxScope
                val loading = itemArg as GlideImageState.Loading
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The second argument is false only when bit 0x80 is set and bit 0x01 is clear:
                // changed = 128 gives false, while 0, 1 and 129 all give true. Bit 0x01 alone is
                // the first argument. When composer.r returns true the image is emitted, otherwise
                // composer.H() runs instead.
                if (composer.r(changed and 1, (changed and 0x81) != 128)) {
                    val painter = PainterResources_androidKt.a(composer, R.drawable.black)
                    val contentScale = ContentScale.Companion.a
                    ImageKt.a(
                        painter, null,
                        ClipKt.a(SizeKt.d(SizeKt.f(Modifier.Q, 200f), 1.0f), RoundedCornerShapeKt.a(10)), null,
                        contentScale, 0.0f, null, composer, 24624, 104
                    )
                } else {
                    composer.H()
                }
            }
            1 -> {
                val scope = scopeArg as BoxScope
                val failure = itemArg as GlideImageState.Failure
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.r(changed and 1, (changed and 0x81) != 128)) {
                    val painter = PainterResources_androidKt.a(composer, R.drawable.black)
                    val contentScale = ContentScale.Companion.a
                    ImageKt.a(
                        painter, null,
                        ClipKt.a(SizeKt.d(SizeKt.f(Modifier.Q, 200f), 1.0f), RoundedCornerShapeKt.a(10)), null,
                        contentScale, 0.0f, null, composer, 24624, 104
                    )
                } else {
                    composer.H()
                }
            }
            // Branches 2 to 5 share one smaller form. Branches 2 and 4 take Loading and branches 3
            // and 5 take Failure, but all four emit the same image.
            2 -> {
                val scope = scopeArg as BoxScope
                val loading = itemArg as GlideImageState.Loading
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.r(changed and 1, (changed and 0x81) != 128)) {
                    val painter = PainterResources_androidKt.a(composer, R.drawable.black)
                    val contentScale = ContentScale.Companion.a
                    // Unlike branches 0 and 1, ClipKt.a is applied to Modifier.Q before the size
                    // calls, so the modifier order is reversed relative to those branches.
                    val modifier = ClipKt.a(Modifier.Q, RoundedCornerShapeKt.a(10))
                    // One value feeds both SizeKt.f and SizeKt.r, so editing it changes both calls
                    // at once.
                    val size = 110f
                    ImageKt.a(
                        painter, null, SizeKt.r(SizeKt.f(modifier, size), size), null, contentScale, 0.0f, null,
                        composer, 24624, 104
                    )
                } else {
                    composer.H()
                }
            }
            3 -> {
                val scope = scopeArg as BoxScope
                val failure = itemArg as GlideImageState.Failure
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.r(changed and 1, (changed and 0x81) != 128)) {
                    val painter = PainterResources_androidKt.a(composer, R.drawable.black)
                    val contentScale = ContentScale.Companion.a
                    val modifier = ClipKt.a(Modifier.Q, RoundedCornerShapeKt.a(10))
                    val size = 110f
                    ImageKt.a(
                        painter, null, SizeKt.r(SizeKt.f(modifier, size), size), null, contentScale, 0.0f, null,
                        composer, 24624, 104
                    )
                } else {
                    composer.H()
                }
            }
            4 -> {
                val scope = scopeArg as BoxScope
                val loading = itemArg as GlideImageState.Loading
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.r(changed and 1, (changed and 0x81) != 128)) {
                    val painter = PainterResources_androidKt.a(composer, R.drawable.black)
                    val contentScale = ContentScale.Companion.a
                    val modifier = ClipKt.a(Modifier.Q, RoundedCornerShapeKt.a(10))
                    val size = 110f
                    ImageKt.a(
                        painter, null, SizeKt.r(SizeKt.f(modifier, size), size), null, contentScale, 0.0f, null,
                        composer, 24624, 104
                    )
                } else {
                    composer.H()
                }
            }
            5 -> {
                val scope = scopeArg as BoxScope
                val failure = itemArg as GlideImageState.Failure
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.r(changed and 1, (changed and 0x81) != 128)) {
                    val painter = PainterResources_androidKt.a(composer, R.drawable.black)
                    val contentScale = ContentScale.Companion.a
                    val modifier = ClipKt.a(Modifier.Q, RoundedCornerShapeKt.a(10))
                    val size = 110f
                    ImageKt.a(
                        painter, null, SizeKt.r(SizeKt.f(modifier, size), size), null, contentScale, 0.0f, null,
                        composer, 24624, 104
                    )
                } else {
                    composer.H()
                }
            }
            // Branch 6 only casts its arguments and emits nothing. Its composer is cast to
            // nullable Composer, which makes it the only branch that accepts a null composer
            // without throwing.
            6 -> {
                val animatedContentScope = scopeArg as AnimatedContentScope
                val navBackStackEntry = itemArg as NavBackStackEntry
                val composer = composerArg as Composer?
                val changed = changedArg as Int
            }
            else -> {
                // Any type value other than 0 to 6, including negatives, lands here and renders a
                // card.
                val scope = scopeArg as BoxScope
                val cardModel = itemArg as CardModel
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When bits 0x10 and 0x20 are both clear, composer.O(cardModel) decides whether 32
                // or 16 is merged in. If either bit is already set, the caller's value is kept.
                // For example, changed = 0 becomes 32 when O returns true and 16 when it returns
                // false.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.O(cardModel)) 32 else 16
                }
                // The second argument is false only when bits 0x80 and 0x10 are set and 0x01 is
                // clear. So changed = 144 (0x90) calls composer.H(), while 32 or 145 draws the
                // card.
                if (composer.r(changed and 1, (changed and 0x91) != 144)) {
                    // The flags are shifted right by 3 and masked with 0xe, which moves bits 4 to
                    // 6 down to bits 1 to 3. For example, changed = 32 passes 4 and changed = 48
                    // passes 6, while bit 3 is dropped by the mask.
                    StatusPointCard(cardModel, composer, changed shr 3 and 0xe)
                } else {
                    composer.H()
                }
            }
        }
        // Unit is returned after every branch, so callers get the same value whatever was drawn.
        return Unit
    }
}
