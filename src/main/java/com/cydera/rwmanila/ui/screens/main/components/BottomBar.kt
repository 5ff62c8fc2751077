/*
 * Draws the Material bottom navigation bar, but only while the current back-stack destination's
 * route exactly matches one of the five tab routes. On each composition, BottomBar builds the tab
 * list from string resources and class names, observes the back stack as state, and emits one
 * BottomBarItem per tab. Each item works out its selected state from the destination hierarchy and
 * navigates when clicked.
 */
package com.cydera.rwmanila.ui.screens.main.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.cydera.rwmanila.Directory
import com.cydera.rwmanila.Lifestyle
import com.cydera.rwmanila.LiveChat
import com.cydera.rwmanila.MKiosk
import com.cydera.rwmanila.R
import com.cydera.rwmanila.Shuttle
import com.cydera.rwmanila.ui.theme.getCustomColors

@Composable
fun RowScope.BottomBarItem(
    screen: BottomNavItem,
    currentDestination: NavDestination?,
    navController: NavHostController
) {
    // The check walks the whole destination hierarchy, so a tab also shows as selected when a
    // parent graph of the current destination has the tab's route. A null destination gives false.
    val selected = currentDestination?.hierarchy?.any { it.route == screen.route } == true
    BottomNavigationItem(
        selected = selected,
        onClick = {
            if (currentDestination?.route != screen.route) {
                // A click on the tab whose route is already current does nothing, so that screen
                // is not rebuilt.
                navController.navigate(screen.route) {
                    // Popping back to the graph's start destination stops the back stack growing
                    // with each tab switch. saveState keeps the popped screens' state so that
                    // restoreState can bring it back when the tab is reopened.
                    popUpTo(navController.graph.findStartDestination().id) {
                        saveState = true
                    }
                    // launchSingleTop prevents a second copy of the same destination on top of the
                    // stack.
                    launchSingleTop = true
                    restoreState = true
                }
            }
        },
        icon = { Icon(painter = painterResource(id = screen.icon), contentDescription = screen.name) },
        label = { Text(text = screen.name) },
        alwaysShowLabel = false,
    )
}

@Composable
fun BottomBar(navController: NavHostController) {
    val context = LocalContext.current
    // Each route is the qualified class name of a destination (the serial name of its typed route). If that name is null the route becomes
    // an empty string, and that tab can then only match a destination with an empty route.
    val items = listOf(
        BottomNavItem(
            R.drawable.ic_kiosk,
            context.getString(R.string.epic_rewards_mcity_kiosk),
            MKiosk::class.qualifiedName ?: "",
            0
        ),
        BottomNavItem(
            R.drawable.ic_lifestyle,
            context.getString(R.string.epic_rewards_lifestyle),
            Lifestyle::class.qualifiedName ?: "",
            23
        ),
        BottomNavItem(
            R.drawable.ic_livechat,
            context.getString(R.string.epic_rewards_create_ticket),
            LiveChat::class.qualifiedName ?: "",
            214
        ),
        BottomNavItem(
            R.drawable.ic_directory,
            context.getString(R.string.epic_rewards_directory),
            Directory::class.qualifiedName ?: "",
            214
        ),
        BottomNavItem(
            R.drawable.ic_shuttle,
            context.getString(R.string.epic_rewards_shuttle),
            Shuttle::class.qualifiedName ?: "",
            214
        )
    )
    // Reading the back stack as state recomposes the bar after every navigation, so visibility and
    // selection follow the current screen.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination
    // Only the exact current route is compared here. For example, a route equal to MKiosk's
    // qualified name shows the bar, while any other route, or no back-stack entry, hides it.
    val showBottomBar = items.any { it.route == currentDestination?.route }
    if (showBottomBar) {
        // Elevation is zero, so there is no shadow; the drawn line marks the bar's edge instead.
        BottomNavigation(
            modifier = Modifier.drawBehind {
                // Thin line along the top edge of the bar
                drawLine(
                    color = Color.LightGray,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = 1.dp.toPx()
                )
            },
            backgroundColor = getCustomColors().bottomBarBackground,
            elevation = 0.dp
        ) {
            items.forEach { item ->
                BottomBarItem(
                    screen = item,
                    currentDestination = currentDestination,
                    navController = navController
                )
            }
        }
    }
}
