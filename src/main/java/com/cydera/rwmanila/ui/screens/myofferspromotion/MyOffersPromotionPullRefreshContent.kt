/*
 * Lays out the offers screen body below the scaffold's top padding: a loader while loading, and a
 * pull-to-refresh area holding the offers list above a fixed bottom button row. Pulling down calls
 * onRefresh, and the indicator follows the given state and the isRefreshing flag. The list rows
 * come from MyOffersPromotionLazyListContent, fed the same offers, loading flag, screen and click
 * callback. The bottom button calls onClose.
 */
package com.cydera.rwmanila.ui.screens.myofferspromotion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cydera.rwmanila.MyOffersPromotion
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.getentitlements.Entitlement
import com.cydera.rwmanila.ui.components.CustomLoader
import com.cydera.rwmanila.ui.components.PrimaryButton
import com.cydera.rwmanila.ui.theme.getCustomColors

@OptIn(ExperimentalMaterial3Api::class)
class MyOffersPromotionPullRefreshContent(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val onRefresh: () -> Unit,
    val pullToRefreshState: PullToRefreshState,
    val screen: MyOffersPromotion,
    val offers: List<Entitlement>,
    val onItemClick: (Entitlement) -> Unit,
    val showHeader: Boolean,
    val onClose: () -> Unit,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Only the top padding from the scaffold is applied; bottom and side insets are not, so
        // the button row reaches the bottom edge.
        Box(modifier = Modifier.padding(top = padding.calculateTopPadding()), contentAlignment = Alignment.TopStart) {
            // The loader is the first child of the Box, so the pull-refresh content is drawn over
            // it; it stays composed for as long as isLoading is true, next to the list.
            if (isLoading) {
                CustomLoader(text = "")
            }
            // A custom indicator replaces the default one so it can be aligned top center inside
            // the Box and colored black on white; it reads the same state object that drives the
            // pull gesture.
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
                state = pullToRefreshState,
                indicator = {
                    PullToRefreshDefaults.Indicator(
                        state = pullToRefreshState,
                        isRefreshing = isRefreshing,
                        modifier = Modifier.align(Alignment.TopCenter),
                        containerColor = Color.Black,
                        color = Color.White,
                    )
                },
            ) {
                Column {
                    // The list takes the height left over the button row, which stays at the bottom.
                    Column(Modifier.weight(1f)) {
                        // showHeader is passed into the showEmpty slot of the list content.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(24.dp),
                            contentPadding = PaddingValues(16.dp),
                            content = MyOffersPromotionLazyListContent(offers, isLoading, screen, onItemClick, showHeader),
                        )
                    }
                    Row(modifier = Modifier.background(getCustomColors().bottomBarBackground, RectangleShape).padding(10.dp)) {
                        PrimaryButton(text = stringResource(R.string.view_my_vouchers), onClick = onClose)
                    }
                }
            }
        }
    }
}
