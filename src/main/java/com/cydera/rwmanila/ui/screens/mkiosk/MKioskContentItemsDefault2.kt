/*
 * A function from an Int to Any? that throws NullPointerException for every input and never
 * returns.
 */
package com.cydera.rwmanila.ui.screens.mkiosk

class MKioskContentItemsDefault2 : kotlin.jvm.functions.Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        throw NullPointerException()
    }
}
