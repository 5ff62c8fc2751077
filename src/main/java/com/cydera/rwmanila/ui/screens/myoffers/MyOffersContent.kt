/*
 * Lays out the body of the offers screen. A box pushed below the top bar holds an optional loader
 * and a pull-to-refresh container, whose indicator and list come from shared components. All data
 * and callbacks arrive through the constructor, so the class only renders. Refreshing, item
 * selection and retry are handed back to the caller.
 */
package com.cydera.rwmanila.ui.screens.myoffers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.cydera.rwmanila.data.remote.model.getpromotions.GetPromotions
import com.cydera.rwmanila.ui.components.CustomLoader
import com.cydera.rwmanila.ui.screens.eventsparties.RefreshBoxContent
import com.cydera.rwmanila.ui.screens.messageus.MessageUsContentLambda

/** Scaffold body of the offers screen: a loader above a pull-to-refresh list. */
@OptIn(ExperimentalMaterial3Api::class)
class MyOffersContent(
    private val loading: Boolean,
    private val isRefreshing: Boolean,
    private val onRefresh: () -> Unit,
    private val pullToRefreshState: PullToRefreshState,
    private val promotions: List<GetPromotions>,
    private val onItemClick: (GetPromotions) -> Unit,
    private val onRetry: () -> Unit,
) {

    /**
     * Called with the scaffold's padding, and renders purely from the constructor values on each
     * recomposition.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Only the top inset is applied, so the scaffold's bottom and side padding have no effect
        // on this layout.
        Box(
            modifier = Modifier
                .padding(
                    top = paddingValues.calculateTopPadding()
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The loader is the first child of the Box, so the refresh container is drawn over it
            // rather than replacing it. Both are aligned to the top start.
            if (loading) {
                CustomLoader(text = "")
            }
            // The list component takes a selection callback over Any?, so onItemClick is passed
            // with an unchecked cast and expects the selected item to be a GetPromotions.
            // MessageUsContentLambda is built and invoked with Unit at once inside the content
            // slot. It also gets the loading flag and the retry callback.
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
                state = pullToRefreshState,
                indicator = {
                    // we provide our Indicator Implementation
                    RefreshBoxContent(pullToRefreshState, isRefreshing)
                },
                content = {
                    @Suppress("UNCHECKED_CAST")
                    MessageUsContentLambda(
                        items = promotions,
                        onItemSelected = onItemClick as (Any?) -> Unit,
                        flag = loading,
                        onClick = onRetry,
                    )(Unit)
                }
            )
        }
    }

}
