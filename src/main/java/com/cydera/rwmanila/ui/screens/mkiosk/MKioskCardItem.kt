/*
 * Renders the top entry of the mKiosk list: a card, its info block, then either an app-block
 * message or a 10dp gap, then the card's banner strip. All inputs are plain constructor values,
 * and the instance is invoked from a LazyColumn item with that item's scope.
 */
package com.cydera.rwmanila.ui.screens.mkiosk

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cydera.rwmanila.data.remote.model.getMkioskBanners.Banner
import com.cydera.rwmanila.ui.screens.mkiosk.components.showAppBlockMessage
import com.cydera.rwmanila.ui.screens.mkiosk.components.showCardInfo
import com.cydera.rwmanila.ui.screens.mkiosk.components.MKioskCard
import com.cydera.rwmanila.ui.screens.mkiosk.components.MkioskBanners

class MKioskCardItem(
    val onCardClick: () -> Unit,
    val cardTitle: String,
    val cardSubtitle: String,
    val cardImageUrl: String,
    val cardActive: Boolean,
    val cardButtonLabel: String,
    val cardButtonUrl: String?,
    val infoTitle: String,
    val infoValue: String,
    val infoLabel: String,
    val hasBlockMessage: Boolean,
    val blockMessage: String,
    val hasBanners: Boolean,
    val banners: List<Banner>,
    val onBannerClick: (Banner) -> Unit,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // onCardClick is wired to the card's QR clock-in click, and cardActive decides whether the
        // QR is shown.
        MKioskCard(
            modifier = Modifier.padding(20.dp),
            cardImageUrl = cardTitle,
            memberId = cardSubtitle,
            card = cardImageUrl,
            showQr = cardActive,
            cardTypeDescription = cardButtonLabel,
            orientation = cardButtonUrl,
            onQRClockInClick = onCardClick
        )

        showCardInfo(cardSubtitle, infoTitle, infoValue, infoLabel)

        // The 10dp spacer appears only when there is no block message, so the spacing below the
        // info block changes when a message is present.
        if (hasBlockMessage) {
            showAppBlockMessage(appBlockMessage = blockMessage)
        } else {
            Spacer(modifier = Modifier.size(10.dp))
        }

        // The strip appears only when hasBanners is true and the list is non-empty. With
        // hasBanners set and an empty list, nothing is drawn, not even an empty row.
        if (hasBanners) {
            if (banners.isNotEmpty()) {
                Box(modifier = Modifier.padding(horizontal = 10.dp)) {
                    MkioskBanners(
                        mkioskBanners = banners,
                        onMkioskBannerClick = onBannerClick
                    )
                }
            }
        }
    }
}
