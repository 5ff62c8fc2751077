/*
 * Returns a value computed from the captured list on each invoke, with the constant kind picking
 * the branch; kinds 4 and 5 return the list's third element as an Int.
 */
package adapters

import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import com.braze.location.GooglePlayLocationUtils
import kotlin.jvm.functions.Function0

/**
 * Supplier over a list; [kind] selects which value is produced from [items].
 */
class ListSupplier2(val items: List<*>, val kind: Int) : Function0<Any?> {
    /**
     * Kinds other than 0 to 6 fall to the last branch: a list of two or more items yields
     * Int.MAX_VALUE, and a one-item or empty list yields 1.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> com.braze.managers.g_2.b(items)
        1 -> com.braze.managers.z.a(items)
        2 -> com.braze.models.outgoing.e.a(items)
        3 -> com.braze.triggers.managers.f.b(items)
        4 -> {
            CarouselPagerState.K
            items[2] as Int
        }
        5 -> {
            CarouselState.b
            items[2] as Int
        }
        6 -> GooglePlayLocationUtils.q(items)
        else -> if (items.size > 1) Int.MAX_VALUE else 1
    }
}
