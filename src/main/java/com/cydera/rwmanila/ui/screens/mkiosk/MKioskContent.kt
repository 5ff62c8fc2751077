/*
 * Builds the mKiosk screen body as one LazyColumn placed under the scaffold's top inset, with an
 * optional full loader backdrop. The list-building lambda is cached with remember and rebuilt only
 * when its keys change. The first item delegates to MKioskCardItem. Points summaries, profile
 * menus and a bottom banner strip follow it. One click handler serves both banner strips.
 */
package com.cydera.rwmanila.ui.screens.mkiosk

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cydera.rwmanila.data.remote.model.getMkioskBanners.Banner
import com.cydera.rwmanila.data.remote.model.getpointssummary.MKioskPointsSummary
import com.cydera.rwmanila.ui.screens.mkiosk.components.MkioskBanners
import com.cydera.rwmanila.ui.screens.mkiosk.components.PointsCard
import com.cydera.rwmanila.ui.screens.mkiosk.components.ProfileMenuItem
import com.cydera.rwmanila.ui.components.CustomLoaderBackdrop

class MKioskContent(
    val showLoader: Boolean,
    val onRefresh: () -> Unit,
    val titleText: String,
    val subtitleText: String,
    val footerText: String,
    val isEnabled: Boolean,
    val firstLabel: String,
    val secondLabel: String?,
    val thirdLabel: String,
    val fourthLabel: String,
    val fifthLabel: String,
    val hasAction: Boolean,
    val actionLabel: String,
    val hasDivider: Boolean,
    val itemsA: List<Banner>,
    val onItemAClick: (Banner) -> Unit,
    val itemsB: List<ProfileMenus>,
    val onItemBClick: (ProfileMenus) -> Unit,
    val pointsSummaries: List<MKioskPointsSummary>,
    val bottomBanners: List<Banner>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Only the top inset from paddingValues is applied; the bottom and side insets are not
        // used here.
        Box(
            modifier = Modifier.padding(
                top = paddingValues.calculateTopPadding()
            )
        ) {
            if (showLoader) {
                CustomLoaderBackdrop()
            }

            // The list content is rebuilt only when one of these keys changes. A new input left
            // out of the keys would leave stale list content. showLoader is not a key, so
            // toggling the loader never rebuilds the list content.
            val listContent = remember(
                onRefresh,
                titleText,
                subtitleText,
                footerText,
                isEnabled,
                firstLabel,
                secondLabel,
                thirdLabel,
                fourthLabel,
                fifthLabel,
                hasAction,
                actionLabel,
                hasDivider,
                itemsA,
                onItemAClick,
                itemsB,
                onItemBClick,
                pointsSummaries,
                bottomBanners
            ) {
                // The list: the card with its info, block message and top banners, the points
                // summaries, one row per menu, then the bottom banners.
                val content: LazyListScope.() -> Unit = {
                    item {
                        // The arguments are positional, so their order matters. onRefresh becomes
                        // onCardClick, footerText the card image URL, isEnabled cardActive,
                        // secondLabel the nullable button URL, hasAction hasBlockMessage,
                        // actionLabel blockMessage, hasDivider hasBanners, itemsA the top banners,
                        // and onItemAClick their click handler. Inserting or reordering a
                        // parameter of matching type in either class still compiles and shifts
                        // every later value. The trailing (this) invokes the item with the
                        // LazyItemScope.
                        MKioskCardItem(
                            onRefresh,
                            titleText,
                            subtitleText,
                            footerText,
                            isEnabled,
                            firstLabel,
                            secondLabel,
                            thirdLabel,
                            fourthLabel,
                            fifthLabel,
                            hasAction,
                            actionLabel,
                            hasDivider,
                            itemsA,
                            onItemAClick
                        )(this)
                    }
                    items(pointsSummaries) { summary ->
                        PointsCard(summary)
                    }
                    items(itemsB) { menu ->
                        ProfileMenuItem(menu, onItemBClick)
                    }
                    item {
                        // The bottom strip is always emitted, even when bottomBanners is empty. It
                        // reuses onItemAClick, so taps on bottom banners reach the same handler as
                        // taps on top banners.
                        Box(modifier = Modifier.padding(10.dp)) {
                            MkioskBanners(bottomBanners, onItemAClick)
                        }
                    }
                }
                // The lambda itself is the remembered value, so LazyColumn receives the same
                // instance until a key changes.
                content
            }

            LazyColumn(
                content = listContent
            )
        }
    }
}
