/*
 * A function from an Int to Any? that ignores its argument and always returns null.
 */
package com.cydera.rwmanila.ui.screens.mkiosk

class MKioskContentItemsDefault1 : kotlin.jvm.functions.Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return null
    }
}
