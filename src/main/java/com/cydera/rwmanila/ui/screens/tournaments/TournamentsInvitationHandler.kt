/*
 * Reacts to a tap on an active invitation, and only while no load is running. An invitation whose
 * isConfirmed is "Not" goes to the view model for confirmation. Any other invitation is turned
 * into JSON with Gson and passed as the argument of the details route.
 */
package com.cydera.rwmanila.ui.screens.tournaments

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.google.gson.Gson
import com.cydera.rwmanila.TournamentsDetails
import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation

class TournamentsInvitationHandler(
    private val loadingState: MutableState<Boolean>,
    private val viewModel: TournamentsViewModel,
    private val navController: NavController
) : (ActiveInvitation) -> Unit {

    override fun invoke(invitation: ActiveInvitation) {
        if (!loadingState.value) {
            if (invitation.isConfirmed == "Not") {
                viewModel.inviteConfirmation(invitation)
            } else {
                val gson = Gson()
                val invitationStr = gson.toJson(invitation)
                // launchSingleTop stops a repeated tap from pushing a second copy of the details
                // destination while one is already on top.
                navController.navigate(TournamentsDetails(invitationStr)) {
                    launchSingleTop = true
                }
            }
        }
    }
}
