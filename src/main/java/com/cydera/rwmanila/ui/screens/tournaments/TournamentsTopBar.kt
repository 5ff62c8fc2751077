package com.cydera.rwmanila.ui.screens.tournaments

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.CustomAppBar

/**
 * The tournaments app bar (TournamentsLambda kind 0): the title, back, and a refresh action.
 */
@Composable
fun TournamentsTopBar(onBackPressed: () -> Unit, onRefresh: () -> Unit) {
    CustomAppBar(
        title = stringResource(R.string.tournaments),
        onBackPressed = onBackPressed,
        actions = {
            IconButton(onClick = onRefresh) {
                Icon(Icons.Filled.Refresh, contentDescription = null)
            }
        }
    )
}
