/*
 * Handles a tap on an active invitation while no dialog is shown. An invitation whose isConfirmed
 * field equals "Not" goes to the view model for confirmation. Any other invitation is serialized
 * to JSON with Gson and passed as the details route argument.
 */
package com.cydera.rwmanila.ui.screens.eventsparties

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.google.gson.Gson
import com.cydera.rwmanila.EventsPartiesDetails
import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation

class InvitationClickAction(
    private val isDialogShown: MutableState<Boolean>,
    private val viewModel: EventsPartiesViewModel,
    private val navController: NavController
) : Function1<ActiveInvitation, Unit> {
    override fun invoke(invitation: ActiveInvitation): Unit {
        if (!isDialogShown.value) {
            val isConfirmed = invitation.isConfirmed
            if (isConfirmed == "Not") {
                viewModel.inviteConfirmation(invitation)
            } else {
                val jsonString = Gson().toJson(invitation)
                navController.navigate(
                    route = EventsPartiesDetails(jsonString)
                ) {
                    // launchSingleTop keeps a second details destination from being stacked when
                    // one is already on top.
                    launchSingleTop = true
                }
            }
        }
    }
}
