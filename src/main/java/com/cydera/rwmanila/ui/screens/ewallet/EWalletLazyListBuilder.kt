package com.cydera.rwmanila.ui.screens.ewallet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.snapshots.SnapshotStateList

fun EWalletLazyListBuilder(
    hasContent: Boolean,
    items: SnapshotStateList<Any>,
    contentItems: List<Any>,
    hasMore: Boolean,
    onItemSelected: (Any) -> Unit,
    onActionSelected: (Any) -> Unit,
    showLoader: Boolean,
    refreshing: Boolean,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit
): LazyListScope.() -> Unit = {
    item {
        // The section header is always the first list item, even when hasContent is false.
        EWalletSectionContent(
            contentItems,
            hasContent,
            hasMore,
            onItemSelected
        )
    }

    items(
        items = items
    ) { item ->
        when (item) {
            is PointsWalletModel -> {
                // Only PointsWalletModel entries render. Any other type in items becomes an empty
                // row.
                com.cydera.rwmanila.ui.screens.ewallet.PointsWalletItem(
                    point  = item,
                    actionHandler = { value ->
                        onActionSelected(value)
                    },
                )
            }
        }
    }

    item {
        // The footer is always the last item and handles loading, retry and load-more.
        EWalletFooterContent(
            showLoader,
            refreshing,
            onRetry,
            onLoadMore
        )
    }
}
