/*
 * Groups one-argument callbacks used by animation code. Branch 0 reports an animation scope's
 * current value and a converted velocity to a captured two-argument listener. Every other branch
 * builds a dispose object from the same captured pair, and all except branch 4 first register
 * something on a transition: a coroutine launch, an infinite-transition state, a child transition
 * or, for any tag above 4, a transition animation state.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.SnapshotMutableStateImpl

import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

// One-argument lambdas sharing one class; [a] selects the body, [b] and [c] are the captured values.
class j_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val c = this.c
        val b = this.b
        when (a) {
            0 -> {
                val scope = arg as AnimationScope<Any?, AnimationVector>
                val value = (scope.e as SnapshotMutableStateImpl<*>).value
                // The converter's `b` function is applied to the scope's `f`, and the result is
                // passed as the listener's second argument.
                val velocity = (c as TwoWayConverterImpl<Any?, AnimationVector>).b.invoke(scope.f)
                (b as (Any?, Any?) -> Any?).invoke(value, velocity)
                return Unit
            }
            1 -> {
                // UNDISPATCHED runs the animateTo block in the current thread up to its first
                // suspension before `launch` returns.
                val start = CoroutineStart.UNDISPATCHED
                val block = `Transition$animateTo$1$1$1`(c as Transition<*>, null)
                BuildersKt.`launch$default`(b as CoroutineScope, null, start, block, 1, null)
                return `Transition$animateTo$lambda$17$lambda$16$$inlined$onDispose$1`()
            }
            2 -> {
                val transition = b as InfiniteTransition
                val state = c as InfiniteTransition.TransitionAnimationState<*, *>
                // The state is handed to `transition.a.b`, and the transition's flag is set to
                // true, before the dispose object is returned with the same pair.
                transition.a.b(state)
                (transition.b as SnapshotMutableStateImpl<Any?>).value = true
                return `InfiniteTransitionKt$animateValue$lambda$6$lambda$5$$inlined$onDispose$1`(
                    transition,
                    state
                )
            }
            3 -> {
                val transition = b as Transition<*>
                val child = c as Transition<*>
                // The child is added to the parent's list here, and the returned dispose object
                // receives the same parent and child.
                transition.j.add(child)
                return `TransitionKt$createChildTransitionInternal$lambda$22$lambda$21$$inlined$onDispose$1`(
                    transition,
                    child
                )
            }
            4 -> {
                // Nothing is registered on this path. Only the dispose object is created.
                return `TransitionKt$createDeferredAnimation$lambda$17$lambda$16$$inlined$onDispose$1`(
                    b as Transition<*>,
                    c as Transition<*>.DeferredAnimation<*, *>
                )
            }
            else -> {
                val transition = b as Transition<*>
                val state = c as Transition<*>.TransitionAnimationState<*, *>
                // The state is added to the transition's list before the dispose object for the
                // same pair is returned.
                transition.i.add(state)
                return `TransitionKt$createTransitionAnimation$lambda$31$lambda$30$$inlined$onDispose$1`(
                    transition,
                    state
                )
            }
        }
    }
}
