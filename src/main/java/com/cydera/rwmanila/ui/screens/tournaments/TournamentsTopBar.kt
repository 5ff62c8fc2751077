/*
 * The app bar for the tournaments screen, built on CustomAppBar: it shows the localized title,
 * passes back presses to the caller and adds one image action whose tap calls onRefresh.
 */
package com.cydera.rwmanila.ui.screens.tournaments

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.CustomAppBar

/**
 * The tournaments app bar (TournamentsLambda kind 0): the title, back, and the 32dp tinted action
 * icon (AppBarActionLambda kind 4) that refreshes the list.
 */
@Composable
fun TournamentsTopBar(onBackPressed: () -> Unit, onRefresh: () -> Unit) {
    // The whole 32dp image is the tap target, and it is tinted with the app_bar_title colour
    // resource whatever colours the drawable holds.
    CustomAppBar(
        title = stringResource(R.string.tournaments_title),
        onBackPressed = onBackPressed,
        actions = {
            Image(
                painter = painterResource(R.drawable.ic_app_bar_action),
                contentDescription = null,
                modifier = Modifier.size(32.dp).clickable(onClick = onRefresh),
                colorFilter = ColorFilter.tint(colorResource(R.color.app_bar_title))
            )
        }
    )
}
