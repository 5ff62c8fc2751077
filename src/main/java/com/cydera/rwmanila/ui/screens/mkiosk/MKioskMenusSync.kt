/*
 * Merges remote app menus into the view model's profile menu list after an optional reset and a
 * call to updateMenusAndRoute with the caller's states. Each menu from an active response becomes
 * a ProfileMenus entry and is inserted just before the last two entries. Epic Millions menus also
 * update the main view model and shared preferences. No entries are inserted for cards "4" or
 * "W4", but their Epic Millions data is still stored.
 */
package com.cydera.rwmanila.ui.screens.mkiosk

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.data.model.Member
import com.cydera.rwmanila.data.remote.model.getappmenus.GetAppMenusResponse
import com.cydera.rwmanila.data.remote.model.getappmenus.Menu

fun syncAppMenus(
    viewModel: MKioskViewModel,
    getMenusResponse: GetAppMenusResponse,
    mutableMenusState: MutableState<List<Menu>>,
    member: State<Member?>,
    context: Context,
    memberIdBlackCard: MutableState<String>,
    profileType: MutableState<String>,
    showHiFai: MutableState<Boolean>,
    showGiftVouchers: MutableState<Boolean>,
    showVouchers: MutableState<Boolean>,
    showTiers: MutableState<Boolean>,
    showWallet: MutableState<Boolean>,
    showViewCard: MutableState<Boolean>,
    memberCardState: MutableState<String>,
    mainViewModel: MainViewModel,
    uri: State<Uri?>,
    navController: NavController,
    promoId: State<String>
) {
    val profileMenusList = viewModel.mutableProfileMenus
    // The reset depends on mutableMenusState, which this function never writes; when that state is
    // empty, existing profile menus are kept and new entries are added to them.
    if (mutableMenusState.value.isNotEmpty()) {
        profileMenusList.value = emptyList()
    }
    updateMenusAndRoute(
        member,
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

    // When the response is inactive or has no menus, nothing is added, but the reset and the
    // routing call above have already run.
    if (getMenusResponse.isActive && getMenusResponse.menus.isNotEmpty()) {
        getMenusResponse.menus.forEach { menu ->
            val profileMenuItem = ProfileMenus(
                label = menu.label,
                iconDrawable = 0,
                url = menu.url,
                iconUrl = menu.icon,
                browser = menu.browser,
                isNew = menu.isNewlyAdded,
                isUseGoogleChrome = menu.isUseGoogleChrome,
                isEpicMillions = menu.isEpicMillions,
                name = menu.name
            )
            if(menu.isEpicMillions) {
                mainViewModel.updateStoredValue(menu.url)
                viewModel.sharedPreference.setEpicMillionsLabel(menu.label)
                viewModel.sharedPreference.setEpicMillionsName(menu.name)
            }

            // The index is recomputed for each menu from the current list. For example, with 5
            // entries the first menu goes in at 3; the list then holds 6 entries, so the next goes
            // in at 4. Response order is kept and the last two entries stay last.
            val newindex = profileMenusList.value.size - 2
            if(!(memberCardState.value == "4" || memberCardState.value == "W4")) {
                // The upper bound always holds because size - 2 is less than size, so the else
                // branch runs only when the list has fewer than two entries.
                if (newindex >= 0 && newindex <= profileMenusList.value.size) {
                    // Create a copy of the list, add the item, and assign it back to the flow
                    profileMenusList.value = profileMenusList.value.toMutableList().apply {
                        this.add(newindex, profileMenuItem)
                    }
                } else {
                    // Let the view model add it when the index is out of bounds
                    viewModel.addProfileMenu(profileMenuItem)
                }
            }
        }
    }
}
