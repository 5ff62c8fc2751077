/*
 * Composes the wallet screen body from the padding given to it. A Box applies only the top
 * padding, then holds the loader backdrop and a pull-to-refresh container whose content is the
 * wallet list. The refreshing flag is read by the container, the indicator and the list, while
 * onRefresh fires when the user pulls. Clearing the flag afterwards is left to whoever supplies
 * it.
 */
package com.cydera.rwmanila.ui.screens.ewallet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cydera.rwmanila.data.remote.model.getMkioskBanners.Banner
import com.cydera.rwmanila.ui.components.CustomLoaderBackdrop
import com.cydera.rwmanila.ui.screens.eventsparties.RefreshBoxContent

/**
 * Returns a lambda that takes PaddingValues, matching a content slot that receives padding; bottom
 * and side padding are ignored.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EWalletRefreshContent(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    pullToRefreshState: PullToRefreshState,
    contentItems: List<Banner>,
    hasContent: Boolean,
    hasMore: Boolean,
    onItemSelected: (Banner) -> Unit,
    items: SnapshotStateList<PointsWalletModel>,
    onActionSelected: (PointsWalletModel) -> Unit,
    showLoader: Boolean,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Box(
        modifier = Modifier
            .padding(top = paddingValues.calculateTopPadding())
    ) {
        // Loading state display
        if (showLoader) {
            // A Box draws later children on top, so this backdrop sits beneath the refresh box and
            // list rather than over them.
            CustomLoaderBackdrop()
        }

        // The custom indicator reads the same state and flag as the box, so the spinner stays in
        // step with the pull gesture and refresh status.
        PullToRefreshBox(
            isRefreshing = refreshing,
            onRefresh = onRefresh,
            state = pullToRefreshState,
            indicator = {
                RefreshBoxContent(
                    state = pullToRefreshState,
                    isRefreshing = refreshing
                )
            },
            content = EWalletListContent(
                contentItems,
                hasContent,
                showLoader,
                items,
                refreshing,
                hasMore,
                onItemSelected,
                onRetry,
                onActionSelected,
                onLoadMore
            )
        )
    }
}
