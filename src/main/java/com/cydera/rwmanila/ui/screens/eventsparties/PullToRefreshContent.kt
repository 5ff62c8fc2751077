/*
 * Lays out an invitation list as a LazyColumn inside a weighted column, building the list content
 * from a LazyListContent chosen by the list type. The content object is remembered, so
 * recomposition reuses it until the items, the callback or the placeholder flag changes. Only the
 * events and raffle draw types map to their own content; every other type falls through to
 * tournament content.
 */
package com.cydera.rwmanila.ui.screens.eventsparties

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation

@Composable
fun BoxScope.PullToRefreshContent(
    items: List<ActiveInvitation>,
    onItemClick: (ActiveInvitation) -> Unit,
    showEmptyPlaceholder: Boolean,
    listType: ListType
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) lets the inner column take the height the outer column has left after its
        // other children.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when (listType) {
                ListType.EVENTS_PARTIES -> {
                    // The remember keys are the items, the callback and the flag; listType is not
                    // a key, but each branch fixes its own type, so switching branches creates a
                    // separate remembered object.
                    val content = remember(items, onItemClick, showEmptyPlaceholder) {
                        LazyListContent(
                            listType = ListType.EVENTS_PARTIES,
                            events = items,
                            onItemClick = onItemClick,
                            showEmptyPlaceholder = showEmptyPlaceholder
                        )
                    }
                    // The LazyListContent instance is accepted as the LazyListScope.() -> Unit
                    // content because it implements Function1<LazyListScope, Unit>.
                    LazyColumn(
                        content = content
                    )
                }

                ListType.RAFFLE_DRAW -> {
                    val content = remember(items, onItemClick, showEmptyPlaceholder) {
                        LazyListContent(
                            listType = ListType.RAFFLE_DRAW,
                            events = items,
                            onItemClick = onItemClick,
                            showEmptyPlaceholder = showEmptyPlaceholder
                        )
                    }
                    LazyColumn(
                        content = content
                    )
                }

                else -> {
                    // This fallback covers MY_OFFERS as well as TOURNAMENTS, and in both cases
                    // builds content with ListType.TOURNAMENTS, so the tournament header, rows and
                    // empty state are shown.
                    val content = remember(items, onItemClick, showEmptyPlaceholder) {
                        LazyListContent(
                            listType = ListType.TOURNAMENTS,
                            events = items,
                            onItemClick = onItemClick,
                            showEmptyPlaceholder = showEmptyPlaceholder
                        )
                    }
                    LazyColumn(
                        content = content
                    )
                }
            }
        }
    }
}
