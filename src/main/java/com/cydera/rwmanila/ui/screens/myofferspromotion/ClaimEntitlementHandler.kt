/*
 * Handles a tap on an offer: it drops the tap while isClaiming is true, and raises
 * showNotClaimable for an offer that is not claimable. Otherwise, when the device is online, it
 * stores the chosen entitlement's name and description in the shared screen state and asks the
 * view model to claim that entitlement for this promotion.
 */
package com.cydera.rwmanila.ui.screens.myofferspromotion

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.cydera.rwmanila.MyOffersPromotion
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.getentitlements.Entitlement
import com.cydera.rwmanila.utils.NetworkUtils

class ClaimEntitlementHandler(
    val isClaiming: MutableState<Boolean>,
    val showNotClaimable: MutableState<Boolean>,
    val context: Context,
    val viewModel: MyOffersPromotionViewModel,
    val screen: MyOffersPromotion,
    val selectedEntitlementName: MutableState<String>,
    val selectedEntitlementDescription: MutableState<String>,
) : (Entitlement) -> Unit {
    override fun invoke(offer: Entitlement) {
        if (isClaiming.value) {
            return
        }
        // claimable is nullable, so null is treated the same as false here.
        if (offer.claimable != true) {
            showNotClaimable.value = true
            return
        }
        if (NetworkUtils.isOnline(context)) {
            selectedEntitlementName.value = offer.entitlementName
            selectedEntitlementDescription.value = offer.entitlementDescription
            viewModel.claimEntitlement(screen.promotionId, offer.entitlementId.toString())
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
        }
    }
}
