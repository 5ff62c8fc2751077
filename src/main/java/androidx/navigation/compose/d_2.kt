/*
 * Zero-argument function object whose kind picks the work: kind 0 builds a nav controller from the
 * held Context, and any other kind returns the held back stack filtered to entries whose navigator
 * is named "composable".
 */
package androidx.navigation.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry

class d_2(
    private val source: Any,
    private val kind: Int,
) : () -> Any? {

    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> createNavController(source as Context)
            else -> (source as MutableState<List<NavBackStackEntry>>).value.filter {
                it.destination.navigatorName == "composable"
            }
        }
    }
}
