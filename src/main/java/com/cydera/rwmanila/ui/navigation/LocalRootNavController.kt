package com.cydera.rwmanila.ui.navigation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavController

/** The root graph's controller, for screens inside the main screen's inner graph. */
val LocalRootNavController = staticCompositionLocalOf<NavController> {
    error("LocalRootNavController is provided by MainScreen")
}
