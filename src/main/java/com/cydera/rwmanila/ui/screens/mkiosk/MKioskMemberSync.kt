/*
 * Writes a loaded member's fields into the profile screen's Compose states, then recomputes menus
 * and routing by passing the caller's states on to updateMenusAndRoute. Missing optional fields
 * become empty strings, and the mobile state is cleared on every call. The caller owns every state
 * object; this function only writes to them and forwards them. memberCardState is assigned before
 * the routing call, so that call receives the new card value instead of the previous one.
 */
package com.cydera.rwmanila.ui.screens.mkiosk

import android.content.Context
import androidx.navigation.NavController
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.data.model.Member

fun syncMemberState(
    member: Member,
    memberIdState: androidx.compose.runtime.MutableState<String>,
    memberNameState: androidx.compose.runtime.MutableState<String>,
    memberEmailState: androidx.compose.runtime.MutableState<String>,
    memberMobileState: androidx.compose.runtime.MutableState<String>,
    memberCardState: androidx.compose.runtime.MutableState<String>,
    memberBirthdateState: androidx.compose.runtime.MutableState<String>,
    memberBirthMonthState: androidx.compose.runtime.MutableState<String>,
    memberState: androidx.compose.runtime.State<Member?>,
    viewModel: MKioskViewModel,
    context: Context,
    memberIdBlackCard: androidx.compose.runtime.MutableState<String>,
    profileType: androidx.compose.runtime.MutableState<String>,
    showHiFai: androidx.compose.runtime.MutableState<Boolean>,
    showGiftVouchers: androidx.compose.runtime.MutableState<Boolean>,
    showVouchers: androidx.compose.runtime.MutableState<Boolean>,
    showTiers: androidx.compose.runtime.MutableState<Boolean>,
    showWallet: androidx.compose.runtime.MutableState<Boolean>,
    showViewCard: androidx.compose.runtime.MutableState<Boolean>,
    mainViewModel: MainViewModel,
    uri: androidx.compose.runtime.State<android.net.Uri?>,
    navController: NavController,
    promoId: androidx.compose.runtime.State<String>
) {
    // Fields are read from the member argument, while the routing call below is given memberState;
    // nothing here ties the two together, so they are separate inputs.
    memberIdState.value = member.id
    memberNameState.value = member.name
    memberEmailState.value = member.picture ?: ""
    // The mobile state is not read from the member and is always reset to an empty string.
    memberMobileState.value = ""
    // A null card falls back to an empty string, so memberCardState never holds null when it is
    // passed on to updateMenusAndRoute.
    memberCardState.value = member.card ?: ""
    memberBirthdateState.value = member.cardTypeDescription ?: ""
    memberBirthMonthState.value = member.dateAdded ?: ""

    // Refresh the menus and routing for the loaded member
    updateMenusAndRoute(
        memberState,
        viewModel,
        context,
        memberIdBlackCard,
        profileType,
        showHiFai,
        showGiftVouchers,
        showVouchers,
        showTiers,
        showWallet,
        showViewCard,
        memberCardState,
        mainViewModel,
        uri,
        navController,
        promoId
    )
}
