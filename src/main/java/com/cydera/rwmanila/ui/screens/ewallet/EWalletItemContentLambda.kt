/*
 * Renders one lazy-list row: looks up the wallet at the given index in the shared state list and
 * draws it with EWalletItem, passing the selection callback through.
 */
package com.cydera.rwmanila.ui.screens.ewallet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.cydera.rwmanila.ui.screens.ewallet.components.EWalletItem

class EWalletItemContentLambda(
    private val items: SnapshotStateList<PointsWalletModel>,
    private val onItemSelected: (PointsWalletModel) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        EWalletItem(onItemSelected, item)
    }
}
