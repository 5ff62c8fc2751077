package app.dispatch2

import adapters.ActionThunk

import android.webkit.WebView

import androidx.compose.ui.geometry.Rect
import androidx.navigation.NavHostController

import com.cydera.rwmanila.utils.NavUtils

import kotlin.jvm.functions.Function0

/** Runs one of several small actions on [target], chosen by [kind]. */
class SwitchInvoker(
    val target: Any?,
    val kind: Int,
) : Function0<Any?> {
    /**
     * kind picks the branch; target must have the type cast there or a ClassCastException is
     * thrown. Kinds outside 0 to 28, negatives included, go to the else branch.
     */
    override fun invoke(): Any? = when (kind) {
        // Kinds 0 to 3, 5 to 13 and 15 to 26 called Braze, Compose, Room, coil, landscapist and
        // lifecycle internals under shrunk names that no library holds (26 a dialog library that
        // is not served); nothing builds them, so they are cut.
        // Returns target unchanged; the cast only checks that it is a Rect.
        4 -> target as Rect
        14 -> {
            (target as ActionThunk).invoke()
            Unit
        }
        27 -> {
            (target as WebView).reload()
            Unit
        }
        28 -> {
            NavUtils.popBackStackSafely2(target as NavHostController)
            Unit
        }
        else -> (target as Array<Any?>).iterator()
    }
}
