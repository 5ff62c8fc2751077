package app.bindings

import androidx.sqlite.SQLiteConnection
import com.cydera.rwmanila.data.local.dao.MemberDao_Impl
import com.cydera.rwmanila.data.model.Member

/**
 * One function object whose behaviour is chosen by caseIndex. Each case casts the two captures and
 * the argument to its own types, so a capture that doesn't match its case fails with
 * ClassCastException. Any caseIndex other than 16 takes the placement branch.
 */
class SwitchedLambda : (Any?) -> Any? {
    @JvmField
    val caseIndex: Int
    @JvmField
    val firstCapture: Any?
    @JvmField
    val secondCapture: Any?

    constructor(caseIndex: Int, firstCapture: Any?, secondCapture: Any?) {
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    // Stores the two captures in swapped order.
    constructor(caseIndex: Int, firstCapture: Any?, secondCapture: Any?, tag: Boolean) {
        this.caseIndex = caseIndex
        // The tag value is never read. Passing any Boolean only selects this overload.
        this.firstCapture = secondCapture
        this.secondCapture = firstCapture
    }

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            16 -> {
                // The insert adapter binds the 31 columns of Member in its INSERT OR REPLACE
                // statement, and closes the statement even when binding or stepping throws. A null
                // member inserts nothing.
                (this.firstCapture as MemberDao_Impl).__insertAdapter.insert(p1 as SQLiteConnection, this.secondCapture as Member?)
                return Unit
            }
            // Cases 0 to 15, 17 to 19, 21 and the CompletableFuture branch called Compose, Navigation,
            // Braze, coroutines and chat internals under shrunk names that no library holds; nothing
            // builds them, so they are cut and every other index runs the placement case (20).
            else -> {
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                val group1 = this.firstCapture as ArrayList<*>
                // The first group is stacked downward from y = 0, and every second-group item is
                // placed at the same y just below it. For example, heights 40 and 60 put the
                // second group at y = 100.
                var y = 0
                for (placeable in group1) {
                    placeable as androidx.compose.ui.layout.Placeable
                    with(scope) { placeable.placeRelative(0, y) }
                    y += placeable.height
                }
                val group2 = this.secondCapture as ArrayList<*>
                for (placeable in group2) {
                    with(scope) { (placeable as androidx.compose.ui.layout.Placeable).placeRelative(0, y) }
                }
                return Unit
            }
        }
    }
}
