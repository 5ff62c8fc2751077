/*
 * One Comparator whose kind, fixed at construction, picks the ordering; each branch casts both
 * arguments to its expected type, so inputs that don't fit the kind make compare throw.
 */
package app.sort

import androidx.camera.core.impl.Config
import androidx.camera.core.impl.OptionsBundle
import androidx.compose.ui.node.LayoutNode

import com.braze.models.cards.Card
import com.braze.triggers.actions.a_2
import com.braze.triggers.utils.b_2
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.contentcards.BrazeContentCardUtils
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence

import java.io.File

/** Compares two values in one of several ways, chosen by [kind]. */
class SwitchComparator(
    val kind: Int
) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> b_2.a(a as a_2, b as a_2)
        1 -> OptionsBundle.H.let { (a as Config.Option<*>).c().compareTo((b as Config.Option<*>).c()) }
        2 -> LayoutNode.r0.let {
            val node = a as LayoutNode
            val otherNode = b as LayoutNode
            val key = node.H.p.F
            val otherKey = otherNode.H.p.F
            // Equal keys fall through to the second comparison.
            if (key == otherKey) node.M().compareTo(otherNode.M()) else key.compareTo(otherKey)
        }
        // Orders pairs by second minus first: (2, 5) gives 3 and (1, 3) gives 2, so 3 − 2 = 1 puts
        // the first pair after the second.
        3 -> {
            val pair = a as Pair<*, *>
            val otherPair = b as Pair<*, *>
            (pair.second as Number).toInt() - (pair.first as Number).toInt() -
                ((otherPair.second as Number).toInt() - (otherPair.first as Number).toInt())
        }
        4 -> BrazeFeedFragment.k(a as Card, b as Card)
        5 -> BrazeContentCardUtils.e(a as Card, b as Card)
        // The arguments are swapped, so names sort descending: "b.txt" comes before "a.txt".
        6 -> CrashlyticsReportPersistence.e.let { (b as File).name.compareTo((a as File).name) }
        else -> CrashlyticsReportPersistence.e.let {
            // Compares only the leading `length` characters of each name; a name shorter than that
            // makes substring throw.
            val length = CrashlyticsReportPersistence.f
            (a as File).name.substring(0, length).compareTo((b as File).name.substring(0, length))
        }
    }
}
