/*
 * Shows one active invitation's details and lets the user cancel attending it.
 * EventsPartiesDetailsScreen listens to the view model's success and error flows, owns the flag
 * that opens the can't-attend dialog, and passes the loading state and callbacks to
 * EventsPartiesDetailsScaffold. The scaffold builds the table and seat lines from the invitation
 * and hands them to the content composable. A successful cancellation shows a toast and pops the
 * back stack, and an error toasts its message.
 */
package com.cydera.rwmanila.ui.screens.eventspartiesdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation
import com.cydera.rwmanila.ui.components.ScreenContentRenderer
import com.cydera.rwmanila.ui.components.showCantAttendDialog
import com.cydera.rwmanila.utils.NavUtils
import com.cydera.rwmanila.utils.ToastUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@Composable
fun EventsPartiesDetailsScreen(
    invitation: ActiveInvitation?,
    navController: NavController,
    viewModel: EventsPartiesDetailsViewModel = hiltViewModel()
) {

    val context = LocalContext.current
    // Caches the view model's loading holder itself, so reading its value below still follows
    // later changes.
    val isLoading = remember { viewModel.isLoading }
    val showCantAttendDialog = remember { mutableStateOf(false) }

    // Runs once while the screen stays composed. Each flow gets its own child coroutine because a
    // collector usually never returns, so collecting both in sequence would leave the second one
    // unread.
    LaunchedEffect(Unit) {
        launch {
            viewModel.successFlow.collectLatest {
                ToastUtils.showToast(context,
                    context.getString(R.string.txt_company_invitation_cancelled_success))
                NavUtils.popBackStackSafely(navController)
            }
        }
        launch {
            viewModel.errorFlow.collectLatest { errorResponse ->
                ToastUtils.showToast(context,errorResponse.message)
            }
        }
    }


    // A null invitation renders nothing, while the flows above are still collected.
    if (invitation != null) {
        if (showCantAttendDialog.value) {
            // Confirming cancels by the invitation's voucher serial and closes the dialog (the
            // action clears the state it is given). The dialog then stays closed until the button
            // is pressed again.
            showCantAttendDialog(onSubmit = CancelInvitationAction(viewModel, invitation, showCantAttendDialog), onClose = { showCantAttendDialog.value = false })
        }

        EventsPartiesDetailsScaffold(
            isLoading = isLoading.value,
            onBackPressed =  { NavUtils.popBackStackSafely(navController) },
            onCantAttendClick = { showCantAttendDialog.value = true},
            item = invitation
        )
    }



}

@Composable
fun EventsPartiesDetailsScaffold(isLoading: Boolean, onBackPressed: () -> Unit, onCantAttendClick: () -> Unit, item: ActiveInvitation) {

    // These holders keep their objects across recompositions, but their values are rewritten on
    // every composition from item.
    val companionsExpanded = remember { mutableStateOf(false) }
    val firstLine = remember { mutableStateOf("") }
    val secondLine = remember { mutableStateOf("") }
    val tableName = item.tableName
    val seatName = item.seatName
    // Seat details are shown only when both a table and a seat are assigned
    if (!tableName.isNullOrBlank() && item.tableNumber != null && !seatName.isNullOrBlank()) {
        companionsExpanded.value = true
        // For example, tableName "VIP" with tableNumber 3 gives the table label followed by " VIP
        // 3".
        firstLine.value = stringResource(R.string.txt_table_number) + " " + item.tableName + " " + item.tableNumber

        secondLine.value = stringResource(R.string.txt_assigned_seat) + " " + item.seatName
    } else {
        // Only the flag is reset here, so firstLine and secondLine keep whatever text they held
        // before.
        companionsExpanded.value = false
    }


    // ScreenContentRenderer returns a composable, which the trailing () invokes as the top bar.
    Scaffold(topBar = {
        ScreenContentRenderer(
            variant = HEADER_DETAILS_ACTION_BACKONLY,
            onAction = onBackPressed
        )()
    }) { paddingValues ->
        EventPartiesDetailsContent(
            modifier = Modifier.padding(paddingValues),
            loading = isLoading,
            invitation = item,
            companionsExpanded = companionsExpanded,
            firstLine = firstLine,
            secondLine = secondLine,
            onRedeem = onCantAttendClick
        )
    }
}
