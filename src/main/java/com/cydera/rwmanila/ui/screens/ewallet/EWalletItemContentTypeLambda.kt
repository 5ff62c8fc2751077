/*
 * Content-type function for the wallet list: it reads the indexed item, then returns null for
 * every row.
 */
package com.cydera.rwmanila.ui.screens.ewallet

import androidx.compose.runtime.snapshots.SnapshotStateList

class EWalletItemContentTypeLambda(private val items: SnapshotStateList<PointsWalletModel>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
