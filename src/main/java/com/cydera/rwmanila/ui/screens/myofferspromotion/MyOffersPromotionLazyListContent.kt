/*
 * Builds the rows of the offers list as a LazyListScope lambda: a promotion header first, then one
 * card per claimable offer. When there are no offers and loading has finished, it shows an
 * empty-state text instead. The pull-refresh screen passes it as LazyColumn content and supplies
 * the offers, loading flag, screen and click callback.
 */
package com.cydera.rwmanila.ui.screens.myofferspromotion

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cydera.rwmanila.MyOffersPromotion
import com.cydera.rwmanila.data.remote.model.getentitlements.Entitlement
import com.cydera.rwmanila.ui.internalweb.InternalWebLambda
import com.cydera.rwmanila.ui.screens.myofferspromotion.components.claimableEntitlementItem

class MyOffersPromotionLazyListContent(
    val offers: List<Entitlement>,
    val isLoading: Boolean,
    val screen: MyOffersPromotion,
    val onItemClick: (Entitlement) -> Unit,
    val showEmpty: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Promotion header, drawn by the shared header lambda for this screen
        lazyColumn.item { InternalWebLambda(screen, 1)(this, null, null) }
        if (!offers.isEmpty()) {
            // Offers whose claimable is false or null still take a list slot but draw nothing, so
            // a list with no claimable offers shows neither cards nor the empty text.
            lazyColumn.items(offers) { offer ->
                if (offer.claimable == true) {
                    claimableEntitlementItem(offer, onItemClick)
                }
            }
        } else if (!isLoading) {
            // Empty state is only shown once loading has finished
            lazyColumn.item {
                Text(
                    "No offer to show",
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.fillMaxWidth().padding(top = 48.dp),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
