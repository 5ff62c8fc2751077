package com.cydera.rwmanila.ui.screens.eventsparties

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation
import com.cydera.rwmanila.data.remote.model.getpromotions.Promotion
import com.cydera.rwmanila.ui.screens.eventsparties.components.EventsPartiesItem
import com.cydera.rwmanila.ui.screens.myoffers.components.PromotionItem

/**
 * LazyColumn content of a list screen (MessageUsContentLambda kind 1): one row per item, an offer
 * as PromotionItem and an invitation as EventsPartiesItem; a tap hands the item to onItemSelected.
 * kind and flag are kept as the caller gives them.
 */
class EventsPartiesListContent(
    private val kind: Int,
    private val items: List<Any?>,
    private val onItemSelected: (Any?) -> Unit,
    private val flag: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items) { item ->
            when (item) {
                is Promotion -> PromotionItem(item, onItemSelected)
                is ActiveInvitation -> EventsPartiesItem(item, onItemSelected)
            }
        }
    }
}
