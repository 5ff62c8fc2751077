/*
 * Wraps the lazy-list builder in a LazyColumn, returned as a BoxScope content lambda. The builder
 * is remembered with all ten inputs as keys, so it is rebuilt only when one of them changes.
 * Because the keys include the callbacks, a caller that passes new lambda instances on each
 * composition forces a rebuild each time.
 */
package com.cydera.rwmanila.ui.screens.ewallet

import com.cydera.rwmanila.data.remote.model.getMkioskBanners.Banner

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun EWalletListContent(
    contentItems: List<Banner>,
    hasContent: Boolean,
    showLoader: Boolean,
    items: SnapshotStateList<PointsWalletModel>,
    refreshing: Boolean,
    hasMore: Boolean,
    onItemSelected: (Banner) -> Unit,
    onRetry: () -> Unit,
    onActionSelected: (PointsWalletModel) -> Unit,
    onLoadMore: () -> Unit
): @Composable BoxScope.() -> Unit = {
    val lazyListBuilder = remember(
        hasContent, contentItems, hasMore, onItemSelected, items, onActionSelected, showLoader, refreshing, onRetry, onLoadMore
    ) {
        // The builder takes hasContent, items, contentItems and so on in its own order, which
        // differs from this function's parameter order.
        EWalletLazyListBuilder(
            hasContent,items, contentItems, hasMore, onItemSelected,onActionSelected,showLoader, refreshing,onRetry,onLoadMore)
    }
    LazyColumn(
        modifier = Modifier
            .padding(start = 10.dp, end = 10.dp, top = 5.dp, bottom = 17.dp),
        content = lazyListBuilder
    )
}
