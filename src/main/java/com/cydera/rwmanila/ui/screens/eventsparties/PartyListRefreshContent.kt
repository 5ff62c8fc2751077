/*
 * Renders the events and parties list in two layouts, each with a way to refresh it.
 * EventsPartiesRefreshScaffoldContent wraps the list in a Material 3 PullToRefreshBox whose
 * indicator is drawn by RefreshBoxContent, and adds a loading backdrop while isLoading is true.
 * PartyListRefreshContent instead builds its rows with MyOffersPromotionLazyListContent and pins a
 * refresh button below them. Neither composable does the refresh itself: each only forwards
 * onRefresh and draws the isLoading and isRefreshing flags it is given.
 */
package com.cydera.rwmanila.ui.screens.eventsparties

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cydera.rwmanila.MyOffersPromotion
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.CustomLoaderBackdrop
import com.cydera.rwmanila.ui.components.PrimaryButton
import com.cydera.rwmanila.ui.screens.myofferspromotion.MyOffersPromotionLazyListContent
import com.cydera.rwmanila.ui.theme.getCustomColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventsPartiesRefreshScaffoldContent(
    paddingValues: PaddingValues,
    isLoading: Boolean,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    state: PullToRefreshState,
    items: List<EventParty>,
    onItemClick: (EventParty) -> Unit
) {
    // Only the top inset of the scaffold is applied
    Box(modifier = Modifier.padding(top = paddingValues.calculateTopPadding())) {
        // The backdrop is declared before the PullToRefreshBox, so inside the Box it is drawn
        // underneath the list rather than on top of it.
        if (isLoading) {
            CustomLoaderBackdrop(null)
        }
        // The caller owns both state and isRefreshing; pulling past the threshold calls onRefresh,
        // and the indicator stays shown until the caller sets isRefreshing back to false.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
            state = state,
            indicator = { RefreshBoxContent(state, isRefreshing) }
        ) {
            // The same isLoading flag that controls the backdrop is also passed to the list.
            EventPartyListContent(items, onItemClick, isLoading)
        }
    }
}

@Composable
fun BoxScope.PartyListRefreshContent(
    data: MyOffersPromotion,
    items: List<EventParty>,
    onItemClick: (EventParty) -> Unit,
    isLoading: Boolean,
    isRefreshing: Boolean,
    onRefresh: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all the height left after the button row is measured, which
        // keeps the row pinned at the bottom.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // MyOffersPromotionLazyListContent returns the LazyListScope block that becomes this
            // list's content; it does not add items itself.
            LazyColumn(
                content = MyOffersPromotionLazyListContent(
                    items = items,
                    isRefreshing = isRefreshing,
                    data = data,
                    onItemClick = onItemClick,
                    isLoading = isLoading
                )
            )
        }
        // The background is applied before the padding, so the coloured band also covers the 10 dp
        // of space around the button.
        Row(
            modifier = Modifier
                .background(getCustomColors().I, RectangleShape)
                .padding(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Every tap calls the same onRefresh as the pull gesture, whatever the value of
            // isRefreshing.
            PrimaryButton(text = stringResource(R.string.refresh), onClick = onRefresh)
        }
    }
}
