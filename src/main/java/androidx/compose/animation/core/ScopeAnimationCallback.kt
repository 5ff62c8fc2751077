/*
 * Handles each later frame of a suspended animation: it takes the scope already stored in `a` and
 * steps it through `SuspendAnimationKt.i` with the frame time.
 */
package androidx.compose.animation.core

import kotlin.jvm.internal.Ref

// Frame callback that advances the animation scope already held in [a].
class i(
    @JvmField val a: Ref.ObjectRef<Any?>,
    @JvmField val b: Float,
    @JvmField val c: Animation<Any?, AnimationVector>,
    @JvmField val d: AnimationState<Any?, AnimationVector>,
    @JvmField val e: (Any?) -> Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTime: Any?): Any? {
        val frameTimeNanos = frameTime as Long
        // The `!!` throws if this runs before a scope has been stored in `a`.
        val scope = a.element!!
        SuspendAnimationKt.i(scope as AnimationScope<Any?, AnimationVector>, frameTimeNanos, b, c, d, e)
        return Unit
    }
}
