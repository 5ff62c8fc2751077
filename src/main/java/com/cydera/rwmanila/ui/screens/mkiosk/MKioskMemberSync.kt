package com.cydera.rwmanila.ui.screens.mkiosk

import android.content.Context
import androidx.navigation.NavController
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.data.model.Member

/**
 * Copies the loaded member into the screen's state holders, then refreshes menus and routing. Null
 * optional fields are stored as "", so none of these states ever holds null.
 */
fun syncMemberState(
    member: Member,
    memberIdState: androidx.compose.runtime.MutableState<String>,
    memberNameState: androidx.compose.runtime.MutableState<String>,
    memberEmailState: androidx.compose.runtime.MutableState<String>,
    memberMobileState: androidx.compose.runtime.MutableState<String>,
    memberCardState: androidx.compose.runtime.MutableState<String>,
    memberBirthdateState: androidx.compose.runtime.MutableState<String>,
    memberBirthMonthState: androidx.compose.runtime.MutableState<String>,
    memberCardTypeState: androidx.compose.runtime.MutableState<String>,
    viewModel: MKioskViewModel,
    context: Context,
    showLoadingState: androidx.compose.runtime.MutableState<Boolean>,
    showErrorState: androidx.compose.runtime.MutableState<Boolean>,
    showDialogState: androidx.compose.runtime.MutableState<Boolean>,
    showRetryState: androidx.compose.runtime.MutableState<Boolean>,
    showQrState: androidx.compose.runtime.MutableState<Boolean?>,
    showWebView: androidx.compose.runtime.MutableState<Boolean>,
    showMkioskButtonState: androidx.compose.runtime.MutableState<Boolean>,
    showZotDrawableState: androidx.compose.runtime.MutableState<Boolean>,
    mainViewModel: MainViewModel,
    startWebUrlState: androidx.compose.runtime.MutableState<String?>,
    navController: NavController,
    topScrollState: androidx.compose.runtime.MutableState<Int>
) {
    memberIdState.value = member.id
    memberNameState.value = member.name
    memberEmailState.value = member.picture ?: ""
    // The mobile state is always cleared here; it is never filled from the member.
    memberMobileState.value = ""
    memberCardState.value = member.card ?: ""
    memberBirthdateState.value = member.cardTypeDescription ?: ""
    memberBirthMonthState.value = member.dateAdded ?: ""

    // Refresh the menus and routing for the loaded member
    updateMenusAndRoute(
        memberCardTypeState,
        viewModel,
        context,
        showLoadingState,
        showErrorState,
        showDialogState,
        showRetryState,
        showQrState,
        showWebView,
        showMkioskButtonState,
        showZotDrawableState,
        memberCardState,
        mainViewModel,
        startWebUrlState,
        navController,
        topScrollState
    )
}
