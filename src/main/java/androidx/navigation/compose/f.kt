/*
 * Chooses the enter or exit animation for a navigation transition by delegating to one of two
 * supplied transition functions. Kind 0 returns an ExitTransition based on the outgoing entry, and
 * any other kind returns an EnterTransition based on the incoming entry. The primary function
 * handles forward navigation. The fallback is used whenever the navigator's isPop flag or the
 * shared poppingState is true, so both flags must be current before the animation is queried.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy

class f(
    private val navigator: ComposeNavigator,
    private val fallbackTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?,
    private val primaryTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?,
    private val poppingState: MutableState<Boolean>,
    private val kind: Int,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {

    override operator fun invoke(
        seg: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): Any? {
        return when (kind) {
            0 -> {
                // The cast requires the outgoing entry's destination to be a
                // ComposeNavigator.Destination; any other destination type throws
                // ClassCastException.
                val destination = seg.initialState.destination as ComposeNavigator.Destination
                val navigatorState = navigator.isPop.value
                // Either pop flag being true routes to the fallback, so isPop false with
                // poppingState true still counts as popping.
                if (!navigatorState && !poppingState.value) {
                    // Walks the hierarchy; no destination supplies its own transition here
                    destination.hierarchy.forEach { it ->
                        if (it is ComposeNavigator.Destination) {
                        } else if (it is ComposeNavGraphNavigator.ComposeNavGraph) {
                        }
                    }
                    // primaryTransition must return an ExitTransition in this mode, or the cast
                    // throws.
                    primaryTransition(seg) as ExitTransition
                } else {
                    destination.hierarchy.forEach { it ->
                        if (it is ComposeNavigator.Destination) {
                        } else if (it is ComposeNavGraphNavigator.ComposeNavGraph) {
                        }
                    }
                    fallbackTransition(seg) as ExitTransition
                }
            }
            else -> {
                // Same cast rule as the exit branch, but applied to the incoming entry's
                // destination.
                val destination = seg.targetState.destination as ComposeNavigator.Destination
                val navigatorState = navigator.isPop.value
                if (!navigatorState && !poppingState.value) {
                    // Walks the hierarchy; no destination supplies its own transition here
                    destination.hierarchy.forEach { it ->
                        if (it is ComposeNavigator.Destination) {
                        } else if (it is ComposeNavGraphNavigator.ComposeNavGraph) {
                        }
                    }
                    // In this mode each supplied function must return an EnterTransition, or the
                    // cast throws.
                    primaryTransition(seg) as EnterTransition
                } else {
                    destination.hierarchy.forEach { it ->
                        if (it is ComposeNavigator.Destination) {
                        } else if (it is ComposeNavGraphNavigator.ComposeNavGraph) {
                        }
                    }
                    fallbackTransition(seg) as EnterTransition
                }
            }
        }
    }
}
