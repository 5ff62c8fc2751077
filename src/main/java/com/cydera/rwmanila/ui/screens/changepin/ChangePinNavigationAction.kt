/*
 * Maps an integer route id to one navigation step and runs it as a no-argument callback. Each id
 * pops the back stack through NavUtils, navigates to a typed destination (often single-top), or
 * does a multi-step pop and navigate. Any id not listed opens ChangePin single-top.
 */
package com.cydera.rwmanila.ui.screens.changepin

import androidx.navigation.NavController
import com.cydera.rwmanila.ChangePin
import com.cydera.rwmanila.EventsParties
import com.cydera.rwmanila.MyAccount
import com.cydera.rwmanila.MyOffers
import com.cydera.rwmanila.MyOffersPromotion
import com.cydera.rwmanila.MyVouchers
import com.cydera.rwmanila.QRClockIn
import com.cydera.rwmanila.Settings
import com.cydera.rwmanila.Tournaments
import com.cydera.rwmanila.TransactionHistory
import com.cydera.rwmanila.UpdateEmailAddress
import com.cydera.rwmanila.UpdateMobileNumber
import com.cydera.rwmanila.utils.NavUtils

class ChangePinNavigationAction(
        private val navController: NavController,
        private val routeId: Int
) : () -> Unit {
    override fun invoke() {
        when (routeId) {
            // All sixteen of these ids share one behaviour: return to the previous destination
            // instead of opening a new one.
            1, 5, 9, 20, 25, 18, 22, 16, 12, 2, 4, 0, 23, 28, 26, 27 -> {
                NavUtils.popBackStackSafely(navController)
            }
            3 -> navController.navigate(TransactionHistory)
            24 -> navController.navigate(MyAccount) { launchSingleTop = true }
            6 -> navController.navigate(EventsParties) { launchSingleTop = true }
            10 -> navController.navigate(Settings) { launchSingleTop = true }
            // popUpTo the same route with inclusive removes the nearest existing splash.login
            // entry, so the stack holds only the new copy.
            8 -> navController.navigate("splash.login") {
                popUpTo("splash.login") { inclusive = true }
            }
            // Popping Tournaments inclusively first makes re-entry replace an existing copy
            // instead of stacking a second one.
            7 -> navController.navigate(Tournaments) { popUpTo(Tournaments) { inclusive = true } }
            11 -> navController.navigate(QRClockIn)
            // Unlike the fallback for unlisted ids, this pushes ChangePin without launchSingleTop,
            // so a second copy can be stacked.
            13 -> navController.navigate(ChangePin)
            14 -> navController.navigate(UpdateMobileNumber)
            15 -> navController.navigate(UpdateEmailAddress)
            17 -> navController.navigate(MyVouchers) {
                launchSingleTop = true
            }
            19 -> navController.navigate(MyVouchers) {
                launchSingleTop = true
            }
            21 -> {
                // Clears MyOffersPromotion and everything above it if present, then MyVouchers
                // likewise, so MyOffers opens on what lay beneath them.
                navController.popBackStack<MyOffersPromotion>(inclusive = true)

                // Pop MyVouchers and everything above it, if it is on the back stack (popBackStack
                // itself tells the listeners of the new destination)
                navController.popBackStack(MyVouchers, inclusive = true, saveState = false)
                navController.navigate(MyOffers){
                    launchSingleTop = true
                }
            }
            else -> navController.navigate(ChangePin) { launchSingleTop = true }
        }
    }
}
