package com.cydera.rwmanila.utils

import androidx.navigation.NavController

object NavUtils {

    /** Pops the current screen only when there is one under it, so the graph's start is never left empty. */
    @JvmStatic
    fun popBackStackSafely(navController: NavController) {
        if (navController.previousBackStackEntry != null) {
            navController.popBackStack()
        }
    }

    @JvmStatic
    fun popBackStackSafely2(navController: NavController) = popBackStackSafely(navController)

    @JvmStatic
    fun navigateBack(navController: NavController) = popBackStackSafely(navController)

    /** Navigates to a destination id; an id the current graph does not hold is ignored. */
    @JvmStatic
    fun navigateSafely(navController: NavController, destinationId: Int) {
        try {
            navController.navigate(destinationId)
        } catch (e: IllegalArgumentException) {
            // not a destination of this graph
        }
    }
}
