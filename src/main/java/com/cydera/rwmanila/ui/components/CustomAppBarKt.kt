/*
 * Three composables draw the same red header. Each has an outer column painted red behind the
 * status bar, then a centred inner column with a fixed text line above a Material 3 TopAppBar,
 * then a faint divider. They differ only in what fills the bar's slots. CustomAppBar takes an
 * optional back arrow and optional actions, CustomAppBarWithRefresh adds a fixed refresh button,
 * and CustomAppBarWithContent lets the caller supply both slots. None keeps state; callbacks are
 * only passed to buttons' onClick.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.theme.CustomColors

/**
 * The title may wrap to two lines here, while the other two bars cut it to one. A null actions
 * becomes an empty slot. showBack hides only the arrow, and the navigationIcon slot is still
 * passed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomAppBar(
    modifier: Modifier = Modifier,
    title: String,
    onBackPressed: () -> Unit,
    actions: (@Composable RowScope.() -> Unit)? = null,
    showBack :Boolean=true,
) {
    // background comes before statusBarsPadding in the chain, so the red also fills the status bar
    // area while the content starts below it. The caller's modifier is applied ahead of both.
    Column(
        modifier = modifier
            .background(CustomColors.current.ImperialRed)
            .statusBarsPadding()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // The 5 dp side padding covers the text line and the bar but not the divider, which sits
        // outside this column and spans the full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A fixed string shown in every bar, centred by the column and placed above the
            // TopAppBar.
            Text(
                text = "5.0.4",
                color = MaterialTheme.colorScheme.onPrimary,
            )

            // windowInsets is zero because the outer column already pads for the status bar. The
            // TopAppBar's default insets would add that height a second time.
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.titleLarge,
                        color = MaterialTheme.colorScheme.onPrimary,
                        maxLines = 2,
                        modifier = Modifier
                    )
                },
                navigationIcon = {
                    AnimatedVisibility(showBack) {
                        // The button sits inside AnimatedVisibility, so a change in showBack
                        // animates it in or out instead of swapping it in one frame.
                        IconButton(onClick = onBackPressed) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Default.ArrowBack,
                                contentDescription = "Back",
                                tint = MaterialTheme.colorScheme.onPrimary
                            )
                        }
                    }
                },
                actions = actions ?: {},
                windowInsets = WindowInsets(0),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = CustomColors.current.ImperialRed,
                    titleContentColor = colorResource(id = R.color.app_bar_title)
                ),
            )
        }

        // The theme surface colour at 40% alpha gives a faint line on the red. It is drawn after
        // the inner column, so it closes the bottom of the header.
        HorizontalDivider(
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.surface.copy(alpha = 0.4f)
        )

    }
}


/**
 * Same layout as CustomAppBar, except the title is held to one line with 10 dp side padding and
 * the actions slot always holds a refresh button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomAppBarWithRefresh(
    modifier: Modifier = Modifier,
    title: String,
    onBackPressed: () -> Unit,
    onRefresh: () -> Unit,
    showBack :Boolean=true,
) {
    Column(
        modifier = modifier
            .background(CustomColors.current.ImperialRed)
            .statusBarsPadding()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "5.0.4",
                color = MaterialTheme.colorScheme.onPrimary,
            )
            // Insets are zero here for the same reason as in CustomAppBar.
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.titleLarge,
                        color = MaterialTheme.colorScheme.onPrimary,
                        maxLines = 1,
                        modifier = Modifier.padding(horizontal = 10.dp)
                    )
                },
                navigationIcon = {
                    AnimatedVisibility(showBack) {
                        IconButton(onClick = onBackPressed) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Default.ArrowBack,
                                contentDescription = "Back",
                                tint = MaterialTheme.colorScheme.onPrimary
                            )
                        }
                    }

                },
                actions = {
                    IconButton(onClick = onRefresh) {
                        // This is the only action, and callers cannot add other buttons through
                        // this function.
                        Icon(
                            imageVector = Icons.Default.Refresh,
                            contentDescription = "Refresh",
                            tint = MaterialTheme.colorScheme.onPrimary
                        )
                    }
                },
                windowInsets = WindowInsets(0),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = CustomColors.current.ImperialRed,
                    titleContentColor = colorResource(id = R.color.app_bar_title)
                ),
            )
        }

        HorizontalDivider(
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.surface.copy(alpha = 0.4f)
        )
    }
}


/**
 * The caller owns both the navigation and action slots, so any back arrow, its visibility and its
 * click handling are up to them. Neither slot has a null default.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomAppBarWithContent(
    modifier: Modifier = Modifier,
    title: String,
    navIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .background(CustomColors.current.ImperialRed)
            .statusBarsPadding()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "5.0.4",
                color = MaterialTheme.colorScheme.onPrimary,
            )
            // The title is styled as in CustomAppBarWithRefresh, and navIcon and actions go to the
            // bar unchanged.
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.titleLarge,
                        color = MaterialTheme.colorScheme.onPrimary,
                        maxLines = 1,
                        modifier = Modifier.padding(horizontal = 10.dp)
                    )
                },
                navigationIcon = navIcon,
                actions = actions,
                windowInsets = WindowInsets(0),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = CustomColors.current.ImperialRed,
                    titleContentColor = colorResource(id = R.color.app_bar_title)
                ),
            )
        }

        // The same divider as in the other two bars.
        HorizontalDivider(
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.surface.copy(alpha = 0.4f)
        )
    }
}
