/*
 * Draws the dashboard's app bar. It holds no state of its own and only passes the refresh and
 * settings taps to the caller's lambdas, so the caller decides what those actions do.
 */
package com.cydera.rwmanila.ui.screens.mkiosk

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cydera.rwmanila.R

/**
 * The dashboard's top bar: the logo, then refresh and settings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MKioskTopBar(
    onSettingsClick: () -> Unit,
    onRefresh: () -> Unit
) {
    // The transparent container lets the screen's own background show through behind the bar.
    TopAppBar(
        title = {
            Image(
                painter = painterResource(R.drawable.rw_logo),
                contentDescription = null,
                modifier = Modifier.height(32.dp)
            )
        },
        actions = {
            IconButton(onClick = onRefresh) {
                // Both action icons get string-resource descriptions for accessibility, while the
                // logo has a null description and is treated as decoration.
                Icon(Icons.Filled.Refresh, contentDescription = stringResource(R.string.refresh))
            }
            IconButton(onClick = onSettingsClick) {
                Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.str_settings))
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
    )
}
