/*
 * Adds the e-wallet section to a lazy list as up to two rows. The first is a content row that
 * shows either a reload placeholder image or the banner carousel, and the second is a button row
 * that is always added. The flags decide which content appears and whether the refresh/connect
 * button is enabled. Banner clicks and button taps go straight to the caller's callbacks.
 */
package com.cydera.rwmanila.ui.screens.ewallet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.getMkioskBanners.Banner
import com.cydera.rwmanila.ui.components.PrimaryButton
import com.cydera.rwmanila.ui.screens.mkiosk.components.MkioskBanners

fun LazyListScope.eWalletSectionContent(
    showBanners: Boolean,
    showPlaceholder: Boolean,
    banners: List<Banner>,
    onBannerClick: (Banner) -> Unit,
    onConnectClick: () -> Unit,
    onCashoutClick: () -> Unit,
    selectedOrdinal: Int,
    isUserLoggedIn: Boolean
) {
    // A section with nothing to show is left out: a lazy list takes a first row of no height as scrolled past, and the
    // banners coming after the first layout would stay above its top.
    if (showPlaceholder || (banners.isNotEmpty() && showBanners)) item(
        contentType = "wallet_content"
    ) {
        // The 10dp side padding applies to the placeholder and the banners alike.
        Column(
            modifier = Modifier.padding(horizontal = 10.dp),
        ) {
            // The placeholder takes priority, so when it shows, banners are not drawn even if the
            // list has some.
            if (showPlaceholder) {
                Image(
                    painter = painterResource(id = R.drawable.iv_default_reload),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.height(20.dp))
            } else {
                // Banners draw only when not in placeholder mode, the list is non-empty and
                // showBanners is true.
                if (banners.isNotEmpty()) {
                    if (showBanners) {
                        MkioskBanners(
                            mkioskBanners = banners,
                            onMkioskBannerClick = onBannerClick,
                            contentScale = ContentScale.FillWidth
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                }
            }
        }
    }

    // This row does not depend on any flag, so the list always has it even when the content row is
    // left out; contentType lets the lazy list reuse a composition only between rows of the same
    // type.
    item(
        contentType = "wallet_buttons"
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        // Refresh/connect is enabled only when neither the placeholder nor banners are shown; for
        // example, showPlaceholder false with showBanners true disables it, even if the banner
        // list is empty.
        PrimaryButton(
            text = stringResource(R.string.btn_refresh_connect),
            onClick = onConnectClick,
            isEnable = if (!showPlaceholder && !showBanners) true else false,
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Cashout passes no isEnable, so it takes PrimaryButton's default whatever the flags are.
        PrimaryButton(
            text = stringResource(R.string.btn_cashout),
            onClick = onCashoutClick,
        )
    }
}
