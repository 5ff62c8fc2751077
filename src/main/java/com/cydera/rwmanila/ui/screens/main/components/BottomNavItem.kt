/*
 * Holds one bottom-bar tab: its icon resource, label, the route compared with the current
 * destination, and a badge count. Equality stays generated; hashCode mixes the fields in name,
 * route, icon, badgeCount order.
 */
package com.cydera.rwmanila.ui.screens.main.components

data class BottomNavItem(
    val icon: Int,
    val name: String,
    val route: String,
    val badgeCount: Int,
) {
    // name and route come first in hashCode and toString
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + route.hashCode()
        result = 31 * result + icon.hashCode()
        return 31 * result + badgeCount.hashCode()
    }

    override fun toString(): String =
        "BottomNavItem(name=$name, route=$route, icon=$icon, badgeCount=$badgeCount)"
}
