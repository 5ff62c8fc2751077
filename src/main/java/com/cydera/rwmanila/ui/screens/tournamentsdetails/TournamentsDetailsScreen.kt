/*
 * Shows one invitation's details and lets the user decline attendance. One effect collects the
 * view model's cancel flows: a success shows a toast and leaves the screen, and an error shows its
 * message as a toast. A dialog, opened by the content's "can't attend" callback, sends the
 * cancellation through CancelInvitationAction. TournamentDetailsContent builds the table and seat
 * lines and passes them to the shared event-parties layout.
 */
package com.cydera.rwmanila.ui.screens.tournamentsdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation
import com.cydera.rwmanila.ui.components.ScreenContentRenderer
import com.cydera.rwmanila.ui.components.showCantAttendDialog
import com.cydera.rwmanila.ui.screens.eventspartiesdetails.EventPartiesDetailsContent
import com.cydera.rwmanila.utils.NavUtils
import com.cydera.rwmanila.utils.ToastUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun TournamentsDetailsScreen(
    invitation: ActiveInvitation?,
    navController: NavController,
    model: TournamentsDetailsViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // remember keeps the view model's own state object, so reading isLoading.value below
    // recomposes when loading changes.
    val isLoading = remember { model.isLoading }
    val showDialog = remember { mutableStateOf(false) }

    // Keyed on Unit, so the collectors start once when the screen enters composition and stop when
    // it leaves. Each flow gets its own launch because collectLatest suspends, and the second
    // collector would otherwise never start.
    LaunchedEffect(Unit) {

        launch {
            model.cancelSuccessFlow.collectLatest { _ ->
                ToastUtils.showToast(
                    context,
                    context.getString(R.string.cancel_invitation_successfully_message)
                )

                // Pops back only after the toast is queued, so the confirmation stays visible once
                // the screen is gone.
                NavUtils.popBackStackSafely(navController)
            }
        }

        launch {
            model.cancelErrorFlow.collectLatest { error ->
                ToastUtils.showToast(
                    context,
                    error.message
                )
            }
        }
    }

    // With a null invitation nothing is drawn, not even the top bar or the dialog.
    if (invitation != null) {

        if (showDialog.value) {
            showCantAttendDialog(
                onSubmit = CancelInvitationAction(model, invitation, showDialog),
                onClose = { showDialog.value = false }
            )
        }

        TournamentDetailsContent(
            isLoading = isLoading.value,
            onBackPressed = { navController.popBackStack() },
            onCantAttendClick = { showDialog.value = true },
            item = invitation,
        )
    }
}

@Composable
fun TournamentDetailsContent(
    isLoading: Boolean,
    onBackPressed: () -> Unit,
    onCantAttendClick: () -> Unit,
    item: ActiveInvitation
) {
    val showTableSection = remember { mutableStateOf(false) }
    val tableName = remember { mutableStateOf("") }
    val seatName = remember { mutableStateOf("") }

    val tName = item.tableName
    val sName = item.seatName

    // The section shows only when all three values are present. For example, tableName "A",
    // tableNumber 5 and seatName "3" give "<table_name> A 5" and "<seat_name> 3". A blank seat
    // name hides the section.
    if (!tName.isNullOrBlank() && item.tableNumber != null && !sName.isNullOrBlank()) {
        showTableSection.value = true
        tableName.value = stringResource(id = R.string.table_name) + " " + item.tableName + " " + item.tableNumber
        seatName.value = stringResource(id = R.string.seat_name) + " " + item.seatName
    } else {
        showTableSection.value = false
    }

    Scaffold(
        topBar = { ScreenContentRenderer(19, onBackPressed)() },
        content = { padding ->
            EventPartiesDetailsContent(
                modifier = Modifier.padding(padding),
                loading = isLoading,
                invitation = item,
                companionsExpanded = showTableSection,
                firstLine = tableName,
                secondLine = seatName,
                onRedeem = onCantAttendClick
            )
        }
    )
}
