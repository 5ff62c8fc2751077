/*
 * Holds a target reference and a string so that one of three static calls can run later, with kind
 * choosing the call.
 */
package app.braze.deferred

import com.braze.storage.f0
import com.braze.support.ReflectionUtils
import com.braze.triggers.managers.a_2
import kotlin.jvm.internal.Ref

class DeferredBrazeCall(val target: Ref.ObjectRef<String>, val arg: String, val kind: Int) : () -> Any? {
    /**
     * Fixes kind at 1, the ReflectionUtils branch.
     */
    constructor(arg: String, target: Ref.ObjectRef<String>) : this(target, arg, 1)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> f0.a(target, arg)
            1 -> ReflectionUtils.e(arg, target)
            else -> a_2.a(target, arg)
        }
    }
}
