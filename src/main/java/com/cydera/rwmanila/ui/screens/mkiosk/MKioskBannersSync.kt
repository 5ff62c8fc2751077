/*
 * Copies a banners response into three Compose states: the top and bottom banner lists, with a
 * null list becoming an empty list, and the active flag, which stays nullable.
 */
package com.cydera.rwmanila.ui.screens.mkiosk

import androidx.compose.runtime.MutableState
import com.cydera.rwmanila.data.remote.model.getMkioskBanners.Banner
import com.cydera.rwmanila.data.remote.model.getMkioskBanners.GetMkioskBannersResponse

fun syncBanners(
    getMkioskBannersResponse: GetMkioskBannersResponse,
    topBannersState: MutableState<List<Banner>>,
    bottomBannersState: MutableState<List<Banner>>,
    bannersIsActiveState: MutableState<Boolean?>
) {
        // Every sync replaces the previous values outright; banners from an earlier response are
        // not merged with these.
        topBannersState.value = getMkioskBannersResponse.topBanners ?: emptyList()
        bottomBannersState.value = getMkioskBannersResponse.bottomBanners ?: emptyList()
        bannersIsActiveState.value = getMkioskBannersResponse.isActive
}
