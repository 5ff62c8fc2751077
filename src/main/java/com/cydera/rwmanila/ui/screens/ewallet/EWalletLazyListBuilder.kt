/*
 * Builds the content lambda for the wallet LazyColumn: a section item first, then one row per
 * wallet, then a footer. The inputs are remapped on the way in: hasMore sets whether banners show,
 * hasContent sets whether the placeholder shows, onRetry becomes the connect action and onLoadMore
 * the cashout action. The same two callbacks also go to the footer.
 */
package com.cydera.rwmanila.ui.screens.ewallet

import com.cydera.rwmanila.data.remote.model.getMkioskBanners.Banner
import com.cydera.rwmanila.ui.screens.ewallet.components.EWalletItem

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.snapshots.SnapshotStateList

fun EWalletLazyListBuilder(
    hasContent: Boolean,
    items: SnapshotStateList<PointsWalletModel>,
    contentItems: List<Banner>,
    hasMore: Boolean,
    onItemSelected: (Banner) -> Unit,
    onActionSelected: (PointsWalletModel) -> Unit,
    showLoader: Boolean,
    refreshing: Boolean,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit
): LazyListScope.() -> Unit = {
    // The section (placeholder or banners) is the first list item when it shows anything.
    eWalletSectionContent(
        showBanners = hasMore,
        showPlaceholder = hasContent,
        banners = contentItems,
        onBannerClick = onItemSelected,
        onConnectClick = onRetry,
        onCashoutClick = onLoadMore,
        selectedOrdinal = 0,
        isUserLoggedIn = true
    )

    items(
        items = items
    ) { item ->
        when (item) {
            is PointsWalletModel -> {
                // Every element is already a PointsWalletModel, so this branch always matches; a
                // tap passes the row's model to onActionSelected.
                EWalletItem(
                    item = item,
                    onClick = { value ->
                        onActionSelected(value)
                    },
                )
            }
        }
    }

    item {
        // Added as the last item, after all wallet rows, so it appears only once the list is
        // scrolled to the end.
        EWalletFooterContent(
            showLoader,
            refreshing,
            onRetry,
            onLoadMore
        )
    }
}
