/*
 * Acts as the function type (RaffleDrawEntitlement) -> Unit, so it can be passed wherever an
 * entitlement click callback is expected. Each click is ignored while the shared processing flag
 * is set. Otherwise it either serializes the entitlement to JSON for the details route or asks the
 * view model to join the draw.
 */
package com.cydera.rwmanila.ui.screens.raffledraw

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.google.gson.Gson
import com.cydera.rwmanila.RaffleDrawDetails
import com.cydera.rwmanila.data.remote.model.getraffledraw.RaffleDrawEntitlement
import com.cydera.rwmanila.ui.screens.mkiosk.NavBuilderAction

/**
 * Click handler for raffle draw entitlements
 */
class RaffleDrawEntitlementClickHandler(
    private val isProcessing: MutableState<Boolean>,
    private val viewModel: RaffleDrawViewModel,
    private val navController: NavController
) : (RaffleDrawEntitlement) -> Unit {
    
    override fun invoke(entitlement: RaffleDrawEntitlement) {
        // Prevent action if already processing
        if (isProcessing.value) return
        
        when {
            entitlement.button == "View" -> {
                // Navigate to raffle draw details
                val json = Gson().toJson(entitlement)
                navController.navigate(
                    route = RaffleDrawDetails(json),
                    builder = NavBuilderAction(15)
                )
            }
            // Join also needs buttonEnabled, while View navigates whatever the flag says. Any
            // other label matches no branch, so the click does nothing.
            entitlement.button == "Join" && entitlement.buttonEnabled -> {
                // Join the raffle draw
                viewModel.joinRaffleDraw(entitlement)
            }
        }
    }
}
