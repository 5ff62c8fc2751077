/*
 * Two-argument callback with two modes chosen by constructor. Kind 0 takes animation progress and
 * seeks a SeekableTransitionState toward the held back-stack entry inside a launched coroutine, so
 * the seek runs after the call returns rather than within it. Kind 1 is a composable body: it
 * takes the Composer and changed flags, then renders the held content inside the entry's local
 * owners using the saveable state holder.
 */
package androidx.navigation.compose

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class j_2 private constructor(
    private val kind: Int,
    private val backStackEntry: NavBackStackEntry,
    private val scopeOrStateHolder: Any?,
    private val stateOrContent: Any?,
) : (Any?, Any?) -> Any? {

    constructor(
        scope: CoroutineScope,
        state: SeekableTransitionState<NavBackStackEntry?>,
        backStackEntry: NavBackStackEntry,
    ) : this(
        kind = 0,
        backStackEntry = backStackEntry,
        scopeOrStateHolder = scope,
        stateOrContent = state
    )

    /**
     * variant only distinguishes this constructor's signature and is not stored.
     */
    constructor(
        backStackEntry: NavBackStackEntry,
        holder: SaveableStateHolder,
        content: ComposableLambdaImpl,
        @Suppress("UNUSED_PARAMETER") variant: Int,
    ) : this(
        kind = 1,
        backStackEntry = backStackEntry,
        scopeOrStateHolder = holder,
        stateOrContent = content
    )

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        progress: Any?, linearProgress: Any?,
    ): Any? {
        return when (kind) {
            0 -> {
                // Only the first argument becomes the seek fraction; the second is cast to Float
                // and otherwise unused, so a non-Float value still throws.
                val fraction = progress as Float
                linearProgress as Float
                // Seeks the transition toward this entry on the given scope
                (scopeOrStateHolder as CoroutineScope).launch {
                    (stateOrContent as SeekableTransitionState<NavBackStackEntry?>).seekTo(
                        fraction,
                        backStackEntry
                    )
                }
                Unit
            }
            else -> {
                val composer = progress as Composer
                // The incoming flags are only cast; LocalOwnersProvider receives flags derived
                // from a fixed value through updateChangedFlags instead.
                linearProgress as Int
                NavBackStackEntryProviderKt.LocalOwnersProvider(
                    backStackEntry,
                    scopeOrStateHolder as SaveableStateHolder,
                    stateOrContent as ComposableLambdaImpl,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(385)
                )
                Unit
            }
        }
    }
}
