/*
 * Bundles several no-argument actions into one Function0, and kind chooses which one runs against
 * target. The runtime type of target must match the kind, or the cast throws ClassCastException.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.cydera.rwmanila.utils.NavUtils
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref

class StatusPointsActionLambda(
    val target: Any,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val viewModel = target as StatusPointsViewModel
                viewModel.getStatusPoints()
                return Unit
            }
            1 -> {
                // The list is read through the Ref at each call, so this returns the size of
                // whatever list the Ref holds at that moment.
                return ((target as Ref.ObjectRef<*>).element as SnapshotStateList<*>).size
            }
            2 -> {
                NavUtils.popBackStackSafely(target as NavController)
                return Unit
            }
            else -> {
                (target as Function0<*>).invoke()
                return Unit
            }
        }
    }
}
