/*
 * Fills a lazy list with the rows for one of four invitation categories, chosen by the list type
 * given to the constructor. Each category emits its own header, then either one row per invitation
 * wired to the click callback or its own empty-state composable. Because the class implements
 * Function1<LazyListScope, Unit>, an instance can be passed directly as LazyColumn content.
 */
package com.cydera.rwmanila.ui.screens.eventsparties

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed

import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation

/**
 * Selects which header, row and empty-state composables are used, both here and in
 * PullToRefreshContent.
 */
enum class ListType {
    EVENTS_PARTIES,
    MY_OFFERS,
    RAFFLE_DRAW,
    TOURNAMENTS
}

class LazyListContent(
    private val listType: ListType,
    private val events: List<ActiveInvitation>,
    private val onItemClick: (ActiveInvitation) -> Unit,
    private val showEmptyPlaceholder: Boolean
) : Function1<LazyListScope, Unit> {
    // The header item is always added; the empty-state item only when the list is empty and the flag is off.
    override fun invoke(scope: LazyListScope) {
        // The four branches share one shape and differ only in the composables they call, so a new
        // ListType needs its own branch here to produce any rows.
        when (listType) {
            ListType.EVENTS_PARTIES -> {
                scope.item { EventsPartiesHeader() }
                if (events.isNotEmpty()) {
                    scope.items(events) { event ->
                        EventsPartiesItemContent(event, onItemClick)
                    }
                } else if (!showEmptyPlaceholder) {
                    scope.item { EventsPartiesEmptyState() }
                }
            }

            ListType.MY_OFFERS -> {
                scope.item { MyOffersHeader() }
                if (events.isNotEmpty()) {
                    // My offers rows also receive their zero-based position, so the first offer is
                    // drawn with index 0 and the third with index 2.
                    scope.itemsIndexed(events) { index, event ->
                        MyOffersItemContent(index, event, onItemClick)
                    }
                } else if (!showEmptyPlaceholder) {
                    scope.item { MyOffersEmptyState() }
                }
            }

            ListType.RAFFLE_DRAW -> {
                scope.item { RaffleDrawHeader() }
                if (events.isNotEmpty()) {
                    scope.items(events) { event ->
                        RaffleDrawItemContent(event, onItemClick)
                    }
                } else if (!showEmptyPlaceholder) {
                    scope.item { RaffleDrawEmptyState() }
                }
            }

            ListType.TOURNAMENTS -> {
                scope.item { TournamentsHeader() }
                if (events.isNotEmpty()) {
                    scope.items(events) { event ->
                        TournamentsItemContent(event, onItemClick)
                    }
                } else if (!showEmptyPlaceholder) {
                    scope.item { TournamentsEmptyState() }
                }
            }
        }
    }
}
