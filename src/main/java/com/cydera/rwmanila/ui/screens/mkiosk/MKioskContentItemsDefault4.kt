/*
 * Renders one row of a lazy list by looking up the menu at the given index and passing it, with
 * the shared click handler, to ProfileMenuItem.
 */
package com.cydera.rwmanila.ui.screens.mkiosk

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cydera.rwmanila.ui.screens.mkiosk.components.ProfileMenuItem

class MKioskContentItemsDefault4 {
    constructor(itemContent: Function1<ProfileMenus, Unit>, items: List<ProfileMenus?>) {
        this.itemContent = itemContent
        this.items = items
    }

    @Composable
    fun LazyItemScope.Item(index: Int) {
        // The !! throws NullPointerException when the entry at this index is null, so the list
        // must hold no nulls at any index that is rendered.
        ProfileMenuItem(items.get(index)!!, itemContent)
    }

    val itemContent: Function1<ProfileMenus, Unit>
    val items: List<ProfileMenus?>
}
