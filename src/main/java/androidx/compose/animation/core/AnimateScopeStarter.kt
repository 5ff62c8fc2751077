/*
 * Handles the first frame of a suspended animation. From the frame time it builds an
 * AnimationScope with the animation's `e()` and `g()`, using that time for both time slots, and
 * steps it once through `SuspendAnimationKt.i`.
 */
package androidx.compose.animation.core

import kotlin.jvm.internal.Ref

// Frame callback that creates the animation scope on the first frame and runs that frame.
class g_2(
    @JvmField val a: Ref.ObjectRef<Any?>,
    @JvmField val b: Any?,
    @JvmField val c: Animation<Any?, AnimationVector>,
    @JvmField val d: AnimationVector,
    @JvmField val e: AnimationState<Any?, AnimationVector>,
    @JvmField val f: Float,
    @JvmField val g: (Any?) -> Any?
) : (Any?) -> Any? {

    override fun invoke(frameTime: Any?): Any? {
        val frameTimeNanos = frameTime as Long
        val animation = this.c
        val converter = animation.e()
        val targetValue = animation.g()
        val state = this.e
        val onCancel = h(1, state)
        val scope = AnimationScope(b, converter, d, frameTimeNanos, targetValue, frameTimeNanos, onCancel)
        SuspendAnimationKt.i(scope, frameTimeNanos, f, animation, state, g)
        // The scope is published only after this first step, so anything reading `a.element` sees
        // a scope that has already processed one frame.
        a.element = scope
        return Unit
    }
}
