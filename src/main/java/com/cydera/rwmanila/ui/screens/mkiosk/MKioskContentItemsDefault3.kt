/*
 * Holds a list of nullable ProfileMenus; invoking it with an index reads that element, which
 * throws for an index outside the list, and then returns null.
 */
package com.cydera.rwmanila.ui.screens.mkiosk

class MKioskContentItemsDefault3 : kotlin.jvm.functions.Function1<Int, Any?> {
    constructor(items: List<ProfileMenus?>) {
        this.items = items
    }

    override fun invoke(p1: Int): Any? {
        items.get(p1)
        return null
    }

    val items: List<ProfileMenus?>
}
